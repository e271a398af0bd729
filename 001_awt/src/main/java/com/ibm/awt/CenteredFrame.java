package com.ibm.awt;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;

/**
 * This class extends java.awt.Frame by adding support for centering
 * a frame window on the default screen.
 * <p>
 * The position of a frame window can be changed by a call to setBounds(),
 * or simply setLocation().  If the location is not set with one of these
 * calls the system typically places frame windows in the upper left corner
 * of the screen.
 * <p>
 * To re-center the frame on the screen after the window size  has changed,
 * simply call the pack() method.
 *
 */

public class CenteredFrame extends Frame
{
 /**
  * Creates a CenteredFrame with no title.
  */
	public CenteredFrame() {
		super();
	}

 /**
  * Creates a CenteredFrame with the specified title.
  * @param title a string naming the window title
  */
	public CenteredFrame(String title) {
		super(title);
	}

 /**
  * Causes this CenteredFrame to lay out its subcomponents
  * and position the frame in the center of the screen.
  */
	public void pack() {
		super.pack();
		Dimension screenSize =
			Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = getSize();

		int x = (screenSize.width - size.width) / 2;
		int y = (screenSize.height - size.height) / 2;
		setLocation(new Point(x, y));
	}
}
