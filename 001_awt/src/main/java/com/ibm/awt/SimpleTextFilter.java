package com.ibm.awt;

/**
  A SimpleTextFilter allows the characters of a given string, and the
  control characters (such as Backspace and Delete) that keep the field
  editable. Its length is the longest text that a paste may make.

  <p>@see FilterTextField and TextFilter.
 */

public class SimpleTextFilter implements TextFilter {
	protected String allowed;
	public int length;

	/**
	  Instantiates a SimpleTextFilter.

	  @param allowed the characters that the filter lets through
	  @param length the longest text that a paste may make
	*/
	public SimpleTextFilter(String allowed, int length) {
		this.allowed = allowed;
		this.length = length;
	}

	public boolean isAllowed(char c) {
		return Character.isISOControl(c) || allowed.indexOf(c) >= 0;
	}
}
