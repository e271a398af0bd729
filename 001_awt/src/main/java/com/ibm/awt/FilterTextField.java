package com.ibm.awt;

import java.awt.AWTEvent;
import java.awt.TextField;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.KeyEvent;
import java.io.IOException;

/**
  This class extends TextField by providing support for restricting the input characters
	that the field will accept.  To do this, it will consult a filter object for every
  keystroke, and either suppress or allow the character to be added to the field.

  The filter that this class expects is always of type SimpleTextFilter.

  <p>@see TextField and SimpleTextFilter.
 */


public class FilterTextField extends TextField {
	protected SimpleTextFilter filter;
	/**
	  Default Constructor.
	*/
	public FilterTextField() {
		this.enableEvents(AWTEvent.KEY_EVENT_MASK);
	}
	
	/**
	  Instantiates a FilterTextField with the specified number of columns,
	  and no text.

	  @param columns the number of columns to be used in this TextField
	*/
	public FilterTextField(int columns) {
		super(columns);
		this.enableEvents(AWTEvent.KEY_EVENT_MASK);
	}
	
	/**
	  Instantiates a FilterTextField with the specified initial text,
	  and number of columns.

	  @param initial the initial text of this FilterTextField
	  @param columns the number of columns to be used in this FilterTextField
	*/
	public FilterTextField(String initial, int columns) {
		super(initial, columns);
		this.enableEvents(AWTEvent.KEY_EVENT_MASK);
	}

	/**
	  Instantiates a FilterTextField with the specified initial text,
	  number of columns, and text filter.

	  @param initial the initial text of this FilterTextField
	  @param columns the number of columns to be used in this FilterTextField
	  @param filter the SimpleTextFilter that is consulted for all of the incoming
	  KeyEvents.
	*/
	public FilterTextField(String initial, int columns, TextFilter filter) {
		super(initial, columns);
		this.filter = (SimpleTextFilter) filter;
		this.enableEvents(AWTEvent.KEY_EVENT_MASK);
	}

	/** 
 		Set the SimpleTextFilter object.
 		@see SimpleTextFilter
 	*/
	public void setFilter(TextFilter filter) {
		this.filter = (SimpleTextFilter)filter;
	}

	/**
	  Copies the selected text to the system clipboard.
	*/
	public synchronized void copyEvent() {
		Clipboard clipboard = getToolkit().getSystemClipboard();
		String selectedText = getSelectedText();
		StringSelection data = new StringSelection(selectedText);
		clipboard.setContents (data, data);
		
		this.select(0, 0);
	}
	
	/**
	  Pastes the text from the system clipboard to this FilterTextField.
	  The text in the clipboard is run through the filter by consulting on a 
	  per character basis - this is because pasting text that 
	  doesn't meet the FilterTextField's spec is illogical.
	  
	  <p>@see SimpleTextFilter
	*/
	public synchronized void pasteEvent() {
		Clipboard clipboard = getToolkit().getSystemClipboard();
		Transferable content = clipboard.getContents(this);

		if (content.isDataFlavorSupported(DataFlavor.stringFlavor)){
			try {
				String text = (String) content.getTransferData(DataFlavor.stringFlavor);
				char[] array = text.toCharArray();
				int length = filter == null ? Integer.MAX_VALUE : filter.length;
		
				for (int i = 0; i < array.length; i++) {
					if (filter != null && !filter.isAllowed(array[i]))
						return;
				} 
				
				String selectedText = getSelectedText();
				String globalText = getText();
				
				if (selectedText.length() >= 1) {
					String prefix = globalText.substring(0, getSelectionStart());
					String suffix = globalText.substring(getSelectionEnd());
					
					if ((prefix + text + suffix).length() <= length) 
						this.setText(prefix + text + suffix);
					return;
				}
				
				if (this.getCaretPosition() == 0 && globalText.length() > 0) { //paste before
					String newString = text + globalText;
					if (newString.length() <= length) this.setText(newString);
					return;
				}
				
				if (this.getCaretPosition() == globalText.length()) { //paste after
					String newString = globalText + text;
					if (newString.length() <= length) this.setText(newString);
					return;
				}

				String prefix = globalText.substring(0, getCaretPosition());
				String suffix = globalText.substring(getCaretPosition());
				
				String newString = prefix + text + suffix;
				if (newString.length() <= length) this.setText(newString);
				
			} catch (IOException e) {
			} catch (UnsupportedFlavorException uFE) {}
		}
	}
	
	/**
	  Called when a KeyEvent is dispatched, the decision is made here as to whether
	  or not to include the new character.  This decision is made by consulting the filter.
	*/
	public void processKeyEvent(KeyEvent e) {
		char keyChar = e.getKeyChar();
		int keyCode = e.getKeyCode();
		boolean copyOrCut = false, paste = false;
		
		if (e.isControlDown()) {
			if (		///CTRL + INSERT or CTRL + C
			   (keyCode == KeyEvent.VK_INSERT && e.getID() == KeyEvent.KEY_PRESSED) ||
			   (keyCode == KeyEvent.VK_C && e.getID() == KeyEvent.KEY_PRESSED)){
				copyOrCut = true;
		
			} else if (keyCode == KeyEvent.VK_V && e.getID() == KeyEvent.KEY_PRESSED)
					paste = true;
		} else { //SHIFT + INSERT pastes
			if (e.isShiftDown() && keyCode == KeyEvent.VK_INSERT && 
				e.getID() == KeyEvent.KEY_PRESSED) paste = true;
		}
		
		if (copyOrCut) this.copyEvent();
		else if (paste) this.pasteEvent();
		
		if (copyOrCut || paste) {
			e.consume();
			return;
		}	
		
		if (filter != null) {
			if (!filter.isAllowed(keyChar) &&  //modifier and arrow keys always pass
			     keyCode != KeyEvent.VK_SHIFT &&
			     keyCode != KeyEvent.VK_CONTROL &&
			     keyCode != KeyEvent.VK_ALT &&
			     keyCode != KeyEvent.VK_LEFT &&
			     keyCode != KeyEvent.VK_RIGHT) {
				e.consume();
				return;
			}
		} 
		
		super.processKeyEvent(e);
	}
}
