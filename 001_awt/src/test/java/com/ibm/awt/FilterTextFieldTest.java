/*
 * Checks that a FilterTextField with a digits-only SimpleTextFilter of length 4 lets a typed key
 * through only when the filter allows it, and pastes clipboard text only when every character
 * passes and the result still fits the length. A field built without a filter pastes anything. The
 * tests drive the field directly through processKeyEvent and pasteEvent, after putting the text on
 * the system clipboard.
 */
package com.ibm.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class FilterTextFieldTest {

    /**
     * The field starts with "12" and a paste may make at most 4 characters, so two more digits fit
     * but three don't.
     */
    final FilterTextField field = new FilterTextField("12", 10, new SimpleTextFilter("0123456789", 4));

    /**
     * A refused key is consumed, so reading isConsumed after processKeyEvent tells whether the
     * filter let the character in.
     */
    boolean consumed(char c) {
        KeyEvent e = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
        field.processKeyEvent(e);
        return e.isConsumed();
    }

    @Test
    void consumesOnlyKeysThatTheFilterRefuses() {
        assertTrue(consumed('x'));
        assertFalse(consumed('7'));
        // Backspace is an ISO control character, which SimpleTextFilter always allows, so it isn't
        // consumed and the field stays editable.
        assertFalse(consumed('\b'));
    }

    @Test
    void pastesOnlyAllowedTextWithinTheLength() {
        field.setCaretPosition(2);
        paste("3x");
        // "3x" holds a refused character, so the whole paste is dropped and the text stays "12".
        assertEquals("12", field.getText());
        paste("345");
        // "12" plus "345" would make 5 characters, over the length of 4, so nothing is pasted.
        assertEquals("12", field.getText());
        paste("34");
        assertEquals("1234", field.getText());
    }

    @Test
    void pastesAnyTextWithoutAFilter() {
        FilterTextField plain = new FilterTextField("ab", 10);
        plain.setCaretPosition(2);
        StringSelection data = new StringSelection("c!");
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(data, data);
        plain.pasteEvent();
        assertEquals("abc!", plain.getText());
    }

    void paste(String text) {
        StringSelection data = new StringSelection(text);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(data, data);
        field.pasteEvent();
    }
}
