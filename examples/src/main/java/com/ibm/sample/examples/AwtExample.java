/*
 * Lays out one window that holds a sample of each com.ibm.awt control, with every image drawn in
 * memory by square and spoke rather than loaded from files. main builds the controls, adds each
 * one to the frame with a FormLayout constraint string, then packs and shows the frame, and starts
 * the animator last.
 */
package com.ibm.sample.examples;

import com.ibm.awt.CenteredFrame;
import com.ibm.awt.ErrorDialog;
import com.ibm.awt.FilterTextField;
import com.ibm.awt.FlowLabel;
import com.ibm.awt.FormLayout;
import com.ibm.awt.ImageAnimator;
import com.ibm.awt.ImageLabel;
import com.ibm.awt.ImageList;
import com.ibm.awt.ImageListItem;
import com.ibm.awt.ImagePanel;
import com.ibm.awt.ListLayout;
import com.ibm.awt.SimpleTextFilter;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

/**
 * One CenteredFrame holding each control of the AWT library; its images are drawn in code and a
 * button opens the ErrorDialog.
 */
public class AwtExample {

    public static void main(String[] args) {
        final CenteredFrame frame = new CenteredFrame("com.ibm.awt controls");
        frame.setLayout(new FormLayout(2, 1));

        ImageList list = new ImageList(4);
        Color[] colors = { Color.red, Color.green, Color.blue, Color.orange, Color.magenta, Color.cyan };
        for (int i = 0; i < colors.length; i++) {
            // Each item gets a 16-pixel square in its own colour and a label counting from 1:
            // "Item 1" to "Item 6".
            list.addItem(new ImageListItem(square(colors[i], 16), "Item " + (i + 1)));
        }
        Scrollbar scrollbar = new Scrollbar(Scrollbar.VERTICAL);
        // The list and scrollbar are registered with each other in both directions; the list
        // receives the scrollbar's adjustment events as its AdjustmentListener.
        list.addAdjustableListener(scrollbar);
        scrollbar.addAdjustmentListener(list);
        list.select(1);
        Panel listPanel = new Panel(new BorderLayout());
        listPanel.add(list, BorderLayout.CENTER);
        listPanel.add(scrollbar, BorderLayout.EAST);

        FlowLabel label = new FlowLabel("FlowLabel wraps a long text into as many lines as its width needs, "
                                        + "and starts a new line at each line break.\nLike this one.");
        label.setPreferredSize(260, 0);

        // The starting text is made only of digits, which are the characters given to the filter.
        FilterTextField digits = new FilterTextField("2026", 12, new SimpleTextFilter("0123456789", 12));

        final Image errorIcon = square(Color.red, 32);
        Button error = new Button("Show ErrorDialog");
        // A new ErrorDialog, owned by the frame, is made on each click, and they all reuse the one
        // icon drawn above.
        error.addActionListener(e -> new ErrorDialog(frame, errorIcon).show("Something went wrong: "
                                    + "this ErrorDialog shows a wrapped message beside its icon."));

        ImagePanel panel = new ImagePanel(square(Color.lightGray, 12), ImagePanel.TILED);
        panel.add(new Label("ImagePanel"));
        panel.setPreferredSize(new Dimension(200, 60));

        ImageLabel imageLabel = new ImageLabel(square(Color.blue, 40));

        Image[] frames = new Image[8];
        for (int i = 0; i < frames.length; i++) {
            // The angles step by π/8 from 0 to 7π/8, a half turn. A line through the centre looks
            // the same after a half turn, so looping the eight frames shows a steady spin.
            frames[i] = spoke(i * Math.PI / frames.length);
        }
        ImageAnimator animator = new ImageAnimator(frames);
        animator.setDelay(150);

        Panel rows = new Panel(new ListLayout());
        rows.add("", new Label("ListLayout row 1"));
        rows.add("", new Label("ListLayout row 3"));
        // Unlike the two adds before it, which pass an empty string, this one passes "1"; the
        // label texts name the row each label is meant to take.
        rows.add("1", new Label("ListLayout row 2, inserted at 1"));

        frame.add("top 0 8, left 0 8, right pos 1 4", listPanel);
        frame.add("top -1 8, left 0 8, right pos 1 4", label);
        frame.add("top -1 8, left 0 8, right pos 1 4", digits);
        frame.add("top -1 8, left 0 8", error);
        frame.add("top 0 8, left pos 1 4, right 0 8", panel);
        frame.add("top -1 8, left pos 1 4, right 0 8", imageLabel);
        frame.add("top -1 8, left pos 1 4, right 0 8", animator);
        frame.add("top -1 8, left pos 1 4, right 0 8", rows);

        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Ends the process when the window is asked to close.
                System.exit(0);
            }
        });
        // pack sizes the frame to its contents' preferred sizes before it is shown.
        frame.pack();
        frame.setVisible(true);
        // Started only once the frame is visible.
        animator.start();
    }

    /**
     * Fills a size by size image and outlines it in black.
     */
    static Image square(Color color, int size) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, size, size);
        g.setColor(Color.black);
        // drawRect covers width + 1 pixels, so size - 1 keeps the outline inside the image: for
        // size 16 it runs from pixel 0 to pixel 15.
        g.drawRect(0, 0, size - 1, size - 1);
        g.dispose();
        return image;
    }

    static Image spoke(double angle) {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 32, 32);
        g.setColor(Color.darkGray);
        // Draws a line of half-length 14 through the centre (16, 16). At angle 0 it runs from (2,
        // 16) to (30, 16). At π/2 the cosine part truncates to 0, giving (16, 2) to (16, 30).
        g.drawLine(16 - (int) (14 * Math.cos(angle)), 16 - (int) (14 * Math.sin(angle)),
                   16 + (int) (14 * Math.cos(angle)), 16 + (int) (14 * Math.sin(angle)));
        g.dispose();
        return image;
    }
}
