/*
 * Lays out panels with FormLayout and ListLayout by calling getPreferredSize and doLayout
 * directly, without showing a window. It compares child bounds with values worked out by hand.
 * FormLayout children carry constraint strings that attach each side to the form or to another
 * child.
 */
package com.ibm.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

class LayoutTest {

    static Component sized(int width, int height) {
        Canvas c = new Canvas();
        c.setPreferredSize(new Dimension(width, height));
        return c;
    }

    @Test
    void formLayoutPlacesChildrenByTheErrorDialogConstraints() {
        Panel form = new Panel(new FormLayout(5, 1));
        Component button = sized(40, 20), icon = sized(32, 32), label = sized(100, 50);
        form.add("left pos 2 0, right pos 3 0, bottom 0 8", button);
        form.add("top 0 8, left 0 8, bottom -1 8", icon);
        form.add("top 0 8, left -1 8, right 0 8, bottom -2 8", label);
        form.getPreferredSize();
        form.setSize(300, 200);
        form.doLayout();

        // The form is split into 5 fractions of 60 pixels each across 300. Positions 2 and 3 give
        // x 120 and width 60, and the bottom sits 8 pixels up: 200 - 8 - 20 = 172.
        assertEquals(new Rectangle(120, 172, 60, 20), button.getBounds());
        // The icon's bottom is 8 above the button's top at 172, giving a height of 164 - 8 = 156.
        assertEquals(new Rectangle(8, 8, 32, 156), icon.getBounds());
        // The label starts 8 right of the icon's edge at 40, so x is 48. It ends 8 from the right
        // edge at 292, so its width is 244, and its bottom also stops 8 above the button.
        assertEquals(new Rectangle(48, 8, 244, 156), label.getBounds());
    }

    @Test
    void formLayoutLaysOutAgainAfterAddAndRemoveWithoutPack() {
        Panel form = new Panel(new FormLayout());
        Component tall = sized(40, 20), beside = sized(30, 20), added = sized(10, 10);
        form.add("left 0 10, top 0 10, bottom 0 10", tall);
        form.add("left 1 5, top 0 10", beside);
        form.setSize(200, 100);
        form.doLayout();
        // The tall child fills 100 minus 10 at top and bottom, giving height 80. "beside" starts 5
        // right of its edge at 50, so x is 55.
        assertEquals(new Rectangle(10, 10, 40, 80), tall.getBounds());
        assertEquals(new Rectangle(55, 10, 30, 20), beside.getBounds());

        form.remove(tall);
        form.add("left 0 100, top 0 50", added);
        form.doLayout();
        // After a child is removed and another added, doLayout alone places the children again by
        // the new list.
        assertEquals(new Rectangle(5, 10, 30, 20), beside.getBounds());
        assertEquals(new Rectangle(100, 50, 10, 10), added.getBounds());
    }

    @Test
    void formLayoutWidensAChildThatSpansTwoOfThreeFractions() {
        Panel form = new Panel(new FormLayout(3, 1));
        form.add("left pos 0 0, right pos 2 0", sized(100, 10));
        // A 100 pixel child spanning 2 of 3 fractions needs 50 pixels per fraction, so the form's
        // preferred width is 150.
        assertEquals(150, form.getPreferredSize().width);
    }

    @Test
    void listLayoutStacksAtFullWidthAndInsertsByIndex() {
        Panel list = new Panel(new ListLayout());
        Component first = sized(10, 10), last = sized(20, 20), inserted = sized(30, 30);
        list.add("", first);
        list.add("", last);
        list.add("1", inserted);
        list.setSize(100, 300);
        list.doLayout();

        assertEquals(new Rectangle(0, 0, 100, 10), first.getBounds());
        // The constraint "1" inserts at index 1. Heights stack as 10, 30 and 20, and every child
        // takes the full width of 100.
        assertEquals(new Rectangle(0, 10, 100, 30), inserted.getBounds());
        assertEquals(new Rectangle(0, 40, 100, 20), last.getBounds());
        // The preferred size is the widest child, 30, by the summed height, 60.
        assertEquals(new Dimension(30, 60), list.getPreferredSize());
    }
}
