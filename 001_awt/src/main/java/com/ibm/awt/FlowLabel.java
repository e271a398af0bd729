package com.ibm.awt;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * The FlowLabel class provides word-wrapped, multi-line labels,
 * and populates them with the help of the
 * StringWidthTokenizer class. 
 *
 *
 * @see         java.awt.Label
 * @see         com.ibm.awt.StringWidthTokenizer
 */


public class FlowLabel extends Component {
	/**
	  Alignment constant - used in the constructor and in the setAlignment
      method.
	  @see #setAlignment
	*/
	public static int LEFT 	 = 0;

	/**
	  Alignment constant - used in the constructor and in the setAlignment
      method.
	  @see #setAlignment
	*/
	public static int CENTER = 1;

	/**
	  Alignment constant - used in the constructor and in the setAlignment
      method.
	  @see #setAlignment
	*/
	public static int RIGHT  = 2;
	
	String text;
	String[] lines;
	int preferredWidth, preferredHeight;
	
	int alignment = LEFT;

	/*
	 * Constructs a FlowLabel that contains no text, left-justified.
	 */
	public FlowLabel() {
		this(null, LEFT);
	}

	/**
	 * Constructs a FlowLabel with the specified label text, 
     * left-justified.
     *
	 * @param text the text of the label
	 */
	public FlowLabel(String text) {
		this(text, LEFT);
	}
	
	/**
	 * Constructs a FlowLabel with the specified label text and alignment
	 *
	 * @param text the text of the label
	 * @param alignment the alignment of the text (ex: FlowLabel.CENTER)
	 */
	public FlowLabel(String text, int alignment) {
		try {
			setText(text);
			setAlignment(alignment);
		} catch (IllegalArgumentException e) {
		}
	}

	/**
 	 * Returns the label's text.
	 * @return the text of the label
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets the text of the label.
	 */
	public synchronized void setText(String text) {
		this.text = text;
		reconfigure();
		repaint();
	}

	/**
 	 * Returns the text alignment.
	 * @return the alignment of the text
	 */	
	public int getAlignment() {
		return alignment;
	}

	/**
	 * Sets the text alignment.  
     *
	 * @param alignment the alignment of the text - 
     * for example: FlowLabel.CENTER
	 */
	public void setAlignment(int alignment) {
		if (alignment == LEFT || alignment == CENTER || alignment == RIGHT)
			this.alignment = alignment;
	 }

	/**
 	 * Creates the peer of the FlowLabel and re-wraps its text.
	 */
	public void addNotify() {
		super.addNotify();
		reconfigure();
	}

	/**
	 * Paints this label.
	 * @param g the specified Graphics context
	 */
	public synchronized void paint(Graphics g) {
		try {
			Dimension d = getSize();
			int x = 0, y = 0;
			int textHeight;
			
			FontMetrics metrics = getFontMetrics(getFont());
			textHeight = lines.length * metrics.getHeight();

			if (d.height > textHeight) y = (d.height - textHeight) / 2;

			int h = metrics.getHeight();

			g.setFont(getFont());
			g.setColor(getForeground());

			y += metrics.getAscent();

			if (alignment == CENTER) {
				for(int i = 0; i < lines.length; i++) { 
					x = (d.width - metrics.stringWidth(lines[i])) / 2;

					g.drawString(lines[i], x, y);
					y += h;
				}
			} else if (alignment == RIGHT) {
				for(int i = 0; i < lines.length; i++) { 
					x = d.width - metrics.stringWidth(lines[i]);

					g.drawString(lines[i], x, y);
					y += h;
				}
			} else { //Default
				for(int i = 0; i < lines.length; i++) { 
					g.drawString(lines[i], x, y);
					y += h;
				}
			}
		} catch (NullPointerException e) {}
	}

	public void update(Graphics g) {
		Rectangle bounds = g.getClipBounds();
		
		g.clearRect(bounds.x, bounds.y, bounds.width, bounds.height);
		paint(g);
	}
	
	
	public void setFont(Font font) {
		super.setFont(font); reconfigure();
	}
	
	public synchronized void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height); reconfigure();
	}
	
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	public synchronized Dimension getPreferredSize() {
		FontMetrics metrics = getFontMetrics(getFont());
		String buffer = text;
		
		int height = metrics.getHeight();
		StringWidthTokenizer t;
		int i = 0, max = 0;
		int size = 0;
		int pos, l;
		
		try {
			if (preferredWidth > 0) {
				max = preferredWidth;
				t = new StringWidthTokenizer(buffer, metrics, preferredWidth);
				
				while (t.hasMoreElements()) {
					t.nextLine();
					size += height;
				}
			} else {
				while ((pos = buffer.indexOf('\n', i)) >= 0) {
					if ((l = metrics.stringWidth(buffer.substring(i, pos))) > max)
						max = l;
					size += height;
					i = pos + 1;
				}

				if (i < buffer.length()) {
					if ((l = metrics.stringWidth(buffer.substring(i, buffer.length()))) > max)
							max = l;
					size += height;
				}
			}
		} catch (NoSuchElementException e) {
		} catch (NullPointerException e) {}

		if (size < preferredHeight) size = preferredHeight;
		
		return new Dimension(max, size);
	}
	
	/**
	  Sets the preferred size of this FlowLabel.

	  @param d a Dimension containing the desired preferred width and
	  height
	*/
	public void setPreferredSize(Dimension d) {
		setPreferredSize(d.width, d.height);
	}
	
	/**
	  Sets the preferred size of this FlowLabel.
	  
	  @param width the desired preferred width
	  @param height the desired preferred height
	*/
	public void setPreferredSize(int width, int height) {
		preferredWidth = width;
		preferredHeight = height;
	}
	
	
	/**
	 * reconfigures the text parsing.
	 */
	protected synchronized void reconfigure() {
		try {
			Vector temp = new Vector();
			int width = this.getSize().width;
			
			StringWidthTokenizer t = 
				new StringWidthTokenizer(text, getFontMetrics(getFont()), width);

			while (t.hasMoreElements()) temp.addElement(t.nextLine());
			temp.copyInto((lines = new String[temp.size()]));
		} catch (NullPointerException e) {}
	}

}
