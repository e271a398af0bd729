/*
 * Checks that CenteredFrame and ErrorDialog put themselves at the screen's centre. Each window
 * overrides setLocation or setBounds to record the place it asks for. ErrorDialog.show runs on the
 * event thread with a task queued behind it. That task runs inside the modal loop, reads the label
 * and sends the OK action that lets show return.
 */
package com.ibm.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Without a window manager the X server may move a window back to the corner, so these tests
 * check where the windows ask to be placed.
 */
class WindowsTest {

    /**
     * The expected centre is worked out from this screen size.
     */
    static final Dimension SCREEN = Toolkit.getDefaultToolkit().getScreenSize();

    @Test
    void centeredFrameCentersWhenPacked() throws Exception {
        Point[] placed = new Point[1];
        CenteredFrame frame = new CenteredFrame("centered") {
            public void setLocation(Point p) {
                placed[0] = p;
                super.setLocation(p);
            }
        };
        Canvas content = new Canvas();
        content.setPreferredSize(new Dimension(200, 100));
        frame.add(content);
        Dimension[] size = new Dimension[1];
        EventQueue.invokeAndWait(() -> {
            frame.pack();
            size[0] = frame.getSize();
        });
        // The centre is half the leftover space on each axis. For example, a 1920 x 1080 screen
        // and a 220 x 130 frame give (850, 470).
        assertEquals(new Point((SCREEN.width - size[0].width) / 2, (SCREEN.height - size[0].height) / 2), placed[0]);
        frame.dispose();
    }

    @Test
    void showDisplaysTheMessageCenteredUntilOkIsClicked() throws Exception {
        Frame frame = new Frame();
        Rectangle[] placed = new Rectangle[1];
        ErrorDialog dialog = new ErrorDialog(frame, new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)) {
            public void setBounds(int x, int y, int width, int height) {
                placed[0] = new Rectangle(x, y, width, height);
                super.setBounds(x, y, width, height);
            }
        };
        String[] seen = new String[1];
        int[] labelRight = new int[1];
        // Cleared so that only a setBounds made after the dialog was built is compared.
        placed[0] = null;
        // shown on the event thread, so OK is clicked from inside the dialog's modal loop
        EventQueue.invokeAndWait(() -> {
            // Queued behind show, this runs once the modal dialog is up. It records the message
            // and the label's right edge, then dispatches an action with the B_OK command.
            EventQueue.invokeLater(() -> {
                seen[0] = dialog.isShowing() ? dialog.label.getText() : null;
                labelRight[0] = dialog.label.getX() + dialog.label.getWidth();
                dialog.button.dispatchEvent(new ActionEvent(dialog.button, ActionEvent.ACTION_PERFORMED,
                                                            ErrorDialog.B_OK));
            });
            dialog.show("Disk full");
        });

        assertEquals("Disk full", seen[0]);
        Dimension size = dialog.getPreferredSize();
        assertEquals(new Rectangle((SCREEN.width - size.width) / 2, (SCREEN.height - size.height) / 2,
                                   size.width, size.height), placed[0]);
        // The label's right edge within the preferred width shows the message wasn't cut off.
        assertTrue(labelRight[0] <= size.width, "the message fits in the dialog");
        // After OK the dialog is hidden and show has returned.
        assertFalse(dialog.isVisible());
        frame.dispose();
    }
}
