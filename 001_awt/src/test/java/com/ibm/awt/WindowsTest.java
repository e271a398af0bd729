package com.ibm.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class WindowsTest {

    @Test
    void centeredFrameCentersWhenPacked() {
        CenteredFrame frame = new CenteredFrame("centered");
        Canvas content = new Canvas();
        content.setPreferredSize(new Dimension(200, 100));
        frame.add(content);
        frame.pack();
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        assertEquals((screen.width - frame.getWidth()) / 2, frame.getX());
        assertEquals((screen.height - frame.getHeight()) / 2, frame.getY());
        frame.dispose();
    }

    @Test
    void showDisplaysTheMessageCenteredUntilOkIsClicked() throws Exception {
        Frame frame = new Frame();
        ErrorDialog dialog = new ErrorDialog(frame, new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB));
        String[] seen = new String[1];
        int[] bounds = new int[4];
        Thread closer = new Thread(() -> {
            while (!dialog.isShowing()) {
                Thread.onSpinWait();
            }
            seen[0] = dialog.label.getText();
            bounds[0] = dialog.getX();
            bounds[1] = dialog.getY();
            bounds[2] = dialog.getWidth();
            bounds[3] = dialog.getHeight();
            dialog.button.dispatchEvent(new ActionEvent(dialog.button, ActionEvent.ACTION_PERFORMED, ErrorDialog.B_OK));
        });
        closer.start();

        dialog.show("Disk full");

        closer.join(5000);
        assertEquals("Disk full", seen[0]);
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        assertEquals((screen.width - bounds[2]) / 2, bounds[0]);
        assertEquals((screen.height - bounds[3]) / 2, bounds[1]);
        assertFalse(dialog.isVisible());
        frame.dispose();
    }
}
