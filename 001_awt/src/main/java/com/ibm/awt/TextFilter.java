package com.ibm.awt;

/**
  A TextFilter decides, one character at a time, which characters a
  FilterTextField accepts.

  <p>@see FilterTextField and SimpleTextFilter.
 */

public interface TextFilter {
	/**
	  Returns true when the character may be added to the field.

	  @param c the typed or pasted character
	*/
	public boolean isAllowed(char c);
}
