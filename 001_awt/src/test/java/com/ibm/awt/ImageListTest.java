/*
 * Exercises ImageList selection in single and multiple mode, item and action events, mouse clicks
 * through the old Event API, painting, and scrolling through an attached Scrollbar. Each list from
 * the helper holds three items sharing one 8 x 8 icon. An item listener logs each change as "+" or
 * "-" followed by the item's string, so a test can compare the order of selection changes.
 */
package com.ibm.awt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ImageListTest {

    final List<String> events = new ArrayList<>();
    final Image icon = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
    final ImageListItem[] items = { new ImageListItem(icon, "a"), new ImageListItem(icon, "b"),
                                    new ImageListItem(icon, "c") };

    ImageList list(boolean multiple) {
        ImageList list = new ImageList(3, multiple);
        for (ImageListItem item : items) {
            list.addItem(item);
        }
        // A selection logs as "+b" and a deselection as "-b", taking the string from the
        // ImageListItem carried by the event.
        list.addItemListener(e -> events.add((e.getStateChange() == ItemEvent.SELECTED ? "+" : "-")
                                             + ((ImageListItem) e.getItem()).string));
        return list;
    }

    @Test
    void singleModeKeepsOneSelection() {
        ImageList list = list(false);
        list.select(1);
        assertEquals(1, list.getSelectedIndex());
        assertSame(items[1], list.getSelectedItem());
        list.select(2);
        assertArrayEquals(new int[] { 2 }, list.getSelectedIndexes());
        assertArrayEquals(new Object[] { items[2] }, list.getSelectedObjects());
        // In single mode, selecting index 2 first deselects b, which is why "-b" comes before
        // "+c".
        assertEquals("[+b, -b, +c]", events.toString());
    }

    @Test
    void multipleModeCountsSelectionsThroughDeselectDeleteAndReplace() {
        ImageList list = list(true);
        list.select(0);
        list.select(2);
        // Selecting an already selected item fires "+c" again but leaves the selected indexes at 0
        // and 2.
        list.select(2);
        assertArrayEquals(new int[] { 0, 2 }, list.getSelectedIndexes());
        list.deselect(0);
        assertArrayEquals(new ImageListItem[] { items[2] }, list.getSelectedItems());
        list.delItems(1, 3);
        assertEquals(1, list.getItemCount());
        // After the deletion only one item is left, and getSelectedIndex reports -1 because that
        // item isn't selected.
        assertEquals(-1, list.getSelectedIndex());
        list.select(0);
        list.replaceItem(new ImageListItem(icon, "d"), 0);
        // Replacing the selected item with a new one leaves nothing selected.
        assertEquals(-1, list.getSelectedIndex());
        assertEquals("[+a, +c, +c, -c, +a]", events.toString());
    }

    @Test
    void mouseSelectsAndDoubleClickActs() {
        ImageList list = list(false);
        list.setFont(new Font(Font.DIALOG, Font.PLAIN, 12));
        List<String> actions = new ArrayList<>();
        list.addActionListener(e -> actions.add(e.getActionCommand()));
        // One pixel below the first row's height falls in the second row, index 1.
        int y = list.item_height + 1;

        list.handleEvent(new Event(list, 1000, Event.MOUSE_UP, 5, y, 0, 0));
        assertEquals(1, list.getSelectedIndex());
        // A second MOUSE_UP on the same row 100 ms after the first counts as a double click. It
        // fires an action whose command is the item's string "b".
        list.handleEvent(new Event(list, 1100, Event.MOUSE_UP, 5, y, 0, 0));
        assertEquals("[b]", actions.toString());

        list.setMultipleMode(true);
        // This click comes 5000 ms after the last one, so it isn't a double click. With Shift held
        // in multiple mode it selects the range from the earlier selection at 1 through row 2.
        list.handleEvent(new Event(list, 5000, Event.MOUSE_UP, 5, 2 * list.item_height + 1, 0, Event.SHIFT_MASK));
        assertArrayEquals(new int[] { 1, 2 }, list.getSelectedIndexes());
    }

    @Test
    void paintsItsFirstRowWhole() throws Exception {
        // A 30 pixel red image is taller than a text row, so the test can check that the first row
        // is painted at full height.
        BufferedImage tall = new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB);
        Graphics g = tall.getGraphics();
        g.setColor(Color.red);
        g.fillRect(0, 0, 30, 30);
        ImageList list = new ImageList(2);
        list.addItem(new ImageListItem(tall, "tall"));
        Frame frame = new Frame();
        frame.add(list);
        frame.setFont(new Font(Font.DIALOG, Font.PLAIN, 12));
        BufferedImage[] screen = new BufferedImage[1];
        // laid out and painted on the event thread, which may lay the frame out again
        EventQueue.invokeAndWait(() -> {
            frame.pack();
            screen[0] = new BufferedImage(list.getWidth(), list.getHeight(), BufferedImage.TYPE_INT_RGB);
            list.update(screen[0].getGraphics());
        });
        assertEquals(Color.red.getRGB(), screen[0].getRGB(list.margin + 5, list.margin));
        // Red at the top margin and 29 pixels below it shows that all 30 rows of the image are
        // painted in the first row.
        assertEquals(Color.red.getRGB(), screen[0].getRGB(list.margin + 5, list.margin + 29));
        frame.dispose();
    }

    @Test
    void scrollsThroughAnAttachedScrollbar() {
        ImageList list = list(false);
        Scrollbar scrollbar = new Scrollbar(Scrollbar.VERTICAL);
        // The list reports its range to the scrollbar, and the scrollbar sends adjustments back,
        // so the two listeners are registered both ways.
        list.addAdjustableListener(scrollbar);
        scrollbar.addAdjustmentListener(list);
        list.setFont(new Font(Font.DIALOG, Font.PLAIN, 12));
        // Setting the font fixes the row height, and the scrollbar's maximum becomes three rows
        // plus the margin.
        assertEquals(3 * list.item_height + list.margin, scrollbar.getMaximum());

        list.adjustmentValueChanged(new AdjustmentEvent(scrollbar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                                                        AdjustmentEvent.TRACK, 2 * list.item_height + 1));
        // A value one pixel into the third row makes index 2 the first visible item, with a
        // leftover offset of 1 pixel.
        assertEquals(2, list.getVisibleIndex());
        assertEquals(1, list.offset_y);
    }
}
