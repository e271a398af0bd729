package com.ibm.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class ImageComponentsTest {

    static final int RED = Color.red.getRGB(), BLUE = Color.blue.getRGB(), GREEN = Color.green.getRGB();

    /** A 4 x 4 image, red on its left half and blue on its right. */
    static BufferedImage halves() {
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.red);
        g.fillRect(0, 0, 2, 4);
        g.setColor(Color.blue);
        g.fillRect(2, 0, 2, 4);
        return image;
    }

    /** Paints the component at 8 x 8 on green and returns the pixels of its first rows. */
    static String paint(Component c, int... xy) {
        BufferedImage screen = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        c.setBackground(Color.green);
        c.setSize(8, 8);
        c.paint(screen.getGraphics());
        String pixels = "";
        for (int i = 0; i < xy.length; i += 2) {
            int rgb = screen.getRGB(xy[i], xy[i + 1]);
            pixels += rgb == RED ? "R" : rgb == BLUE ? "B" : rgb == GREEN ? "G" : "?";
        }
        return pixels;
    }

    @Test
    void imagePanelPaintsCenteredTiledOrStretched() {
        ImagePanel panel = new ImagePanel(halves());
        assertEquals("GRB", paint(panel, 1, 1, 2, 2, 4, 2));
        panel.setMode(ImagePanel.TILED);
        assertEquals("RBRB", paint(panel, 0, 0, 2, 0, 4, 5, 6, 5));
        panel.setMode(ImagePanel.STRETCHED);
        assertEquals("RRBB", paint(panel, 0, 0, 3, 7, 4, 0, 7, 7));
    }

    @Test
    void imageLabelCentersItsImage() {
        assertEquals("GRBG", paint(new ImageLabel(halves()), 1, 1, 2, 2, 5, 5, 6, 6));
    }

    @Test
    void imageAnimatorStepsWrapsAndResets() {
        ImageAnimator animator = new ImageAnimator(new Image[] { halves(), halves(), halves() });
        animator.nextImage();
        assertEquals(1, animator.getImageIndex());
        animator.nextImage();
        animator.nextImage();
        assertEquals(0, animator.getImageIndex());
        animator.previousImage();
        assertEquals(2, animator.getImageIndex());
        animator.reset();
        assertEquals(0, animator.getImageIndex());
        animator.reset(1);
        assertEquals(1, animator.getImageIndex());
    }

    @Test
    void imageAnimatorLoadsAnImageResource() throws Exception {
        File resource = Paths.get(getClass().getResource("/").toURI()).resolve("animator-frame.png").toFile();
        ImageIO.write(halves(), "png", resource);
        assertEquals(4, new ImageAnimator().loadImage("animator-frame.png").getWidth(null));
    }
}
