/*
 * Lays out one component of a FormLayout by attaching each of its four sides. A side can attach to
 * the form, meaning a grid line taken from the layout's shared fraction arrays, or to another
 * FormComponent, meaning that neighbour's last computed edge. place() turns the preferred size,
 * margins and attachments into left/right/top/bottom. layout() applies those edges with setBounds.
 * preferredLayoutSize() grows a Dimension to the container size this component needs. A
 * neighbour's edges exist only after its own place() has run, so neighbours must be placed first.
 */
package com.ibm.awt;

import java.awt.Component;
import java.awt.Dimension;

/**
 * This contains the Component in the FormLayout.
 *
 */

final class FormComponent {
	static final int TOP = 0;
	static final int LEFT = 1;
	static final int RIGHT = 2;
	static final int BOTTOM = 3;
	static final int FLIP = 3;

	Component component;
	FormComponent form;
	/**
	 * Indexed by TOP, LEFT, RIGHT and BOTTOM. A null entry leaves that side free.
	 */
	FormComponent attachments[] = { null, null, null, null };
	int fraction_pos_x[];
	int fraction_pos_y[];
	int margins[] = new int[4];
	/**
	 * Grid-line index for each side. Top and left default to the first line, and the constructor
	 * points right and bottom at the last line.
	 */
	int positions[] = { 0, 0, 1, 1};
	int left, right, top, bottom;
	
	/**
	 * Create a new FormComponent.
	 * @param layout the FormLayout in which this component is layed out
	 * @param c java.awt.Component to layout
	 */
	FormComponent(FormLayout layout, Component c, FormComponent form) {
		this.component = c;
		this.form = form;
		this.fraction_pos_x = layout.fraction_pos_x;
		this.fraction_pos_y = layout.fraction_pos_y;
		this.positions[2] = this.fraction_pos_x.length - 1;
		this.positions[3] = this.fraction_pos_y.length - 1;
	}

	/**
	 * place this Component
	 */
	public void place() {
		FormComponent neighbor;
		int x = 0;
		int y = 0;
		Dimension d = component.getPreferredSize();
		int width = d.width;
		int height = d.height;

		// A left side attached to the form starts at its grid line plus the margin. Attached to a
		// neighbour, it starts at that neighbour's right edge plus the margin.
		if ((neighbor = attachments[LEFT]) != null) {
			if (neighbor == form) {
				x = fraction_pos_x[positions[LEFT]] + margins[LEFT];
			} else {
				x = neighbor.right + margins[LEFT];
			}
		}

		if ((neighbor = attachments[RIGHT]) != null) {
			if (neighbor == form) {
				if (attachments[LEFT] != null) {
					width = fraction_pos_x[positions[RIGHT]] - margins[RIGHT] - x;
				} else {
					x = fraction_pos_x[positions[RIGHT]] - margins[RIGHT] - width;
				}
			} else {
				if (attachments[LEFT] != null) {
					width = neighbor.left - margins[RIGHT] - x;
				} else {
					x = neighbor.left - margins[RIGHT] - width;
				}
			}
		}

		if ((neighbor = attachments[TOP]) != null) {
			if (neighbor == form) {
				y = fraction_pos_y[positions[TOP]] + margins[TOP];
			} else {
				y = neighbor.bottom + margins[TOP];
			}
		}

		if ((neighbor = attachments[BOTTOM]) != null) {
			if (neighbor == form) {
				if (attachments[TOP] != null) {
					height = fraction_pos_y[positions[BOTTOM]] - margins[BOTTOM] - y;
				} else {
					y = fraction_pos_y[positions[BOTTOM]] - margins[BOTTOM] - height;
				}
			} else {
				if (attachments[TOP] != null) {
					height = neighbor.top - margins[BOTTOM] - y;
				} else {
					y = neighbor.top - margins[BOTTOM] - height;
				}
			}
		}
		left = x;
		right = x + width;
		top = y;
		bottom = y + height;
	}

	void preferredLayoutSize(Dimension d) {
		int width = 0;
		int height = 0;

		place();

		// Works out the width this component is short of. If only one side is attached, that is
		// how far it spills past zero or its right edge. If both are attached, it is the preferred
		// width minus the placed width.
		width = attachments[LEFT] == null || attachments[RIGHT] == null ?
						attachments[LEFT] == null ? -left : right : 
						positions[RIGHT] == positions[LEFT] ?
						-margins[LEFT] - margins[RIGHT] :
						component.getPreferredSize().width + left - right;

		height = attachments[TOP] == null || attachments[BOTTOM] == null ?
						 attachments[TOP] == null ? -top : bottom : 
						 positions[TOP] == positions[BOTTOM] ?
						 -margins[TOP] - margins[BOTTOM] :
						 component.getPreferredSize().height + top - bottom;

		if (positions[RIGHT] != positions[LEFT]) {
			// Scales the shortfall from the spanned intervals to the whole grid, e.g. 30 pixels
			// over 2 of 4 intervals needs 60.
			width = width * form.positions[RIGHT] / (positions[RIGHT] - positions[LEFT]);
		}

		if (positions[TOP] != positions[BOTTOM]) {
			height = height * form.positions[BOTTOM] / (positions[BOTTOM] - positions[TOP]);
		}

		// Only ever enlarges d, so calling this for each component leaves the largest requirement.
		if (width > d.width) {
			d.width = width;
		}

		if (height > d.height) {
			d.height = height;
		}
	}

	/**
	 * layout this Component
	 * @see java.awt.Component#setBounds
	 */
	void layout() {
		place();
		component.setBounds(left, top, right - left, bottom - top);
	}

	static final void trace(Object s) {
		System.out.println(s);
	}
}
