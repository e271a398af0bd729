/*
 * Shows a modal error dialog with an icon, a word-wrapped message and an OK button, arranged by
 * FormLayout. The constructor loads the icon, adds the three parts and packs once. show(message)
 * then sets the label text and opens the dialog. Every setVisible call re-centres it using
 * getPreferredSize, and the OK button hides it again.
 */
package com.ibm.awt;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
	Instances of this class are used to provide consistent and
	informative error message handling to the user.
 */


public class ErrorDialog extends Dialog
	{
	static final String B_OK = " OK ";
	
	FlowLabel label;
	Button button;
	
	/**
	 * Walks up the parent chain until it reaches a Frame, because a Dialog needs a Frame owner.
	 */
	static Frame getParentFrame(Component parent) {
		while (!(parent instanceof Frame)) {
			parent = parent.getParent();
		}
		
		return (Frame) parent;
	}
	
	public ErrorDialog(Component parent, Image icon) {
		super(getParentFrame(parent), true);
		
		try {
			// Blocks until the icon has fully loaded, so the ImageLabel has real dimensions before
			// pack(). Any load failure is ignored.
			MediaTracker media = new MediaTracker(this);
			media.addImage(icon, 0);
			media.waitForID(0);

		} catch (Exception e) { }

		setTitle("Error");
		
		setLayout(new FormLayout(5, 1));
		add("left pos 2 0, right pos 3 0, bottom 0 8", button = new Button(B_OK));
		add("top 0 8, left 0 8, bottom -1 8", new ImageLabel(icon));
		add("top 0 8, left -1 8, right 0 8, bottom -2 8", 
			label = new FlowLabel("message", FlowLabel.LEFT));

		// A preferred width above zero makes FlowLabel wrap the message at 250 pixels. The label
		// is also at least 100 pixels tall.
		label.setPreferredSize(250, 100);
	
		pack();
		
		button.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) { click(e); }});
	}
	
	public void click(ActionEvent e) {
		super.setVisible(false);
	}
	
	public void show(String message) {
		label.setText(message);
		setVisible(true);
	}

	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		Dimension s = label.getPreferredSize();
		Dimension bs = button.getPreferredSize();
		
		Insets insets = getInsets();
		
		// Height is recomputed from the label and button. The extra 24 matches the three 8-pixel
		// vertical margins in the constraints. Width stays whatever the superclass reports.
		d.height = s.height + bs.height + 24 + (insets == null? 0 : insets.top + insets.bottom);

		return d;
	}
	
    /** 
     * Centers the dialog on the screen, then shows or hides it
     * depending on the boolean flag 'flag'.
     * @param flag  if true, shows this component;
     * otherwise, hides this component
     */
	public void setVisible(boolean flag) {
		// Recentres on each call, e.g. a 1024x768 screen and a 300x200 dialog give (362, 284).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension d = getPreferredSize();
		
		setBounds((screenSize.width - d.width) / 2,
				  (screenSize.height - d.height) / 2,
				  d.width,
				  d.height);
				  
		super.setVisible(flag);
	}
	
	/**
	 * Draws a one-pixel bevel, dark on the right and bottom and white on the top and left. It then
	 * restores the foreground colour before the children paint.
	 */
	public void paint(Graphics g) {
		Dimension d = this.getSize();
		int maxY = d.height - 1;
		int maxX = d.width - 1;
		
		g.setColor(Color.darkGray);
		g.drawLine(maxX, 0, maxX, maxY);
		g.drawLine(0, maxY, maxX, maxY);
		g.setColor(Color.white);
		g.drawLine(0, 0, maxX, 0);
		g.drawLine(0, 0, 0, maxY);
			
		g.setColor(getForeground());
			
		super.paint(g);
	}



}
