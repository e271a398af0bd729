/*
 * Checks how FlowLabel wraps its text and repaints, and how StringWidthTokenizer splits lines.
 * Every width comes from the font's own metrics, so the expected breaks hold whatever fonts the
 * platform has.
 */
package com.ibm.awt;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class FlowLabelTest {

    static final Font FONT = new Font(Font.DIALOG, Font.PLAIN, 12);

    @Test
    void wrapsAtItsWidthAndAtLineBreaks() {
        FlowLabel label = new FlowLabel("aaa bbb ccc\nddd");
        label.setFont(FONT);
        FontMetrics metrics = label.getFontMetrics(FONT);
        // The first line is exactly as wide as "aaa bbb", so adding " ccc" overflows and "ccc"
        // goes to its own line. The '\n' then starts "ddd".
        int width = metrics.stringWidth("aaa bbb");

        label.setBounds(0, 0, width, 100);
        assertArrayEquals(new String[] { "aaa bbb", "ccc", "ddd" }, label.lines);

        label.setPreferredSize(width, 0);
        // Three wrapped lines at that width give a preferred height of three line heights.
        assertEquals(3 * metrics.getHeight(), label.getPreferredSize().height);
    }

    @Test
    void repaintsWhenItsTextChanges() {
        List<String> repainted = new ArrayList<>();
        FlowLabel label = new FlowLabel("old") {
            public void repaint(long tm, int x, int y, int width, int height) {
                repainted.add(getText());
            }
        };
        // Clearing drops any repaint made while the label was built, so only the repaint caused by
        // setText is counted.
        repainted.clear();
        label.setText("new");
        assertEquals(List.of("new"), repainted);
    }

    @Test
    void tokenizerPutsAWideWordAloneAndEndsAtWidthZero() {
        FontMetrics metrics = new FlowLabel().getFontMetrics(FONT);
        // "a extraordinarily" is wider than "a b", so the first line ends after "a".
        // "extraordinarily" is wider than the limit too, but the first word of a line is always
        // taken, so it stands alone.
        StringWidthTokenizer t = new StringWidthTokenizer("a extraordinarily b", metrics, metrics.stringWidth("a b"));
        assertEquals("a", t.nextLine());
        assertEquals("extraordinarily", t.nextLine());
        assertEquals("b", t.nextLine());
        assertThrows(NoSuchElementException.class, t::nextLine);

        // With width 0 every word after the first overflows, so each word becomes its own line.
        // The two '\n' in a row give an empty line "".
        t = new StringWidthTokenizer("one two\n\nthree", metrics, 0);
        String lines = "";
        while (t.hasMoreElements()) {
            lines += "[" + t.nextLine() + "]";
        }
        assertEquals("[one][two][][three]", lines);
    }
}
