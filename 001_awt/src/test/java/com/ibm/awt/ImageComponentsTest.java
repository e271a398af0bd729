/*
 * Paints ImagePanel, ImageLabel and ImageAnimator into off-screen images and reads chosen pixels
 * back as letters. It uses a 4 x 4 image split into red and blue halves, so centring, tiling and
 * stretching show in the colours. Images made from PNG bytes through the Toolkit load
 * asynchronously, so those tests repaint or re-ask in a loop inside a preemptive timeout until the
 * pixels or size appear. ImageAnimator is also checked for wrapping index steps, painting an image
 * that never gets a size, and loading an image by resource name.
 */
package com.ibm.awt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;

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
        // The component is painted at 8 x 8 on a green background. Each pair in xy is an x, y
        // coordinate whose pixel becomes R, B, G, or '?' for any other colour.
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
        // Centred in 8 x 8, the 4 x 4 image covers 2 to 5. So (1,1) is green, (2,2) falls in the
        // red half and (4,2) in the blue half.
        assertEquals("GRB", paint(panel, 1, 1, 2, 2, 4, 2));
        panel.setMode(ImagePanel.TILED);
        // Tiles start at the corner, so columns 0-1 and 4-5 are red and columns 2-3 and 6-7 are
        // blue, in the first row of tiles and in the second at y 5.
        assertEquals("RBRB", paint(panel, 0, 0, 2, 0, 4, 5, 6, 5));
        panel.setMode(ImagePanel.STRETCHED);
        // Stretched to 8 x 8, each half becomes 4 pixels wide: columns 0-3 are red and 4-7 are
        // blue from top to bottom.
        assertEquals("RRBB", paint(panel, 0, 0, 3, 7, 4, 0, 7, 7));
    }

    /** The halves image from PNG bytes, loaded only once asked for its size. */
    static Image loading() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(halves(), "png", png);
        return Toolkit.getDefaultToolkit().createImage(png.toByteArray());
    }

    @Test
    void imagePanelTilesOnlyAnImageOfKnownSize() throws Exception {
        ImagePanel panel = new ImagePanel(null, ImagePanel.TILED);
        // With no image the tiled panel shows only the background. The timeout fails the test if
        // painting never returns.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> assertEquals("G", paint(panel, 0, 0)));
        panel.setImage(loading());
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            // Repaints until the Toolkit image has loaded and tiles like the in-memory one.
            while (!"RBRB".equals(paint(panel, 0, 0, 2, 0, 4, 5, 6, 5))) {
                Thread.sleep(20);
            }
        });
    }

    @Test
    void imageLabelTakesTheSizeOfItsImageOnceLoaded() throws Exception {
        ImageLabel label = new ImageLabel(loading());
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            // The preferred size becomes 4 x 4 only once the image reports its size, so the loop
            // waits for that.
            while (!new Dimension(4, 4).equals(label.getPreferredSize())) {
                Thread.sleep(20);
            }
        });
        label.setImage(null);
        // Once the image is removed, the preferred size drops to 0 x 0.
        assertEquals(new Dimension(0, 0), label.getPreferredSize());
    }

    @Test
    void imageLabelCentersItsImage() {
        // Centred at 2 to 5: (1,1) and (6,6) lie outside on green, (2,2) is in the red half and
        // (5,5) in the blue half.
        assertEquals("GRBG", paint(new ImageLabel(halves()), 1, 1, 2, 2, 5, 5, 6, 6));
    }

    @Test
    void imageAnimatorStepsWrapsAndResets() {
        // With three images, stepping forward from index 2 wraps to 0, stepping back from 0 wraps
        // to 2, and reset with an argument jumps to that index.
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
    void imageAnimatorTilesNoImageOfUnknownSize() {
        // Empty bytes give an image that never gets a size. The frame's addNotify creates native
        // peers before painting, and the timeout fails the test if paint waits for that size.
        Image broken = Toolkit.getDefaultToolkit().createImage(new byte[0]);
        ImageAnimator animator = new ImageAnimator(new Image[] { broken }, ImageAnimator.TILED);
        Frame frame = new Frame();
        frame.add(animator);
        frame.addNotify();
        animator.setBounds(0, 0, 8, 8);
        Graphics g = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).getGraphics();
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> animator.paint(g));
        frame.dispose();
    }

    @Test
    void imageAnimatorLoadsAnImageResource() throws Exception {
        // Writes the PNG into the root of the test classpath so loadImage can find it by bare
        // name. A width of 4 shows the file was read.
        File resource = Paths.get(getClass().getResource("/").toURI()).resolve("animator-frame.png").toFile();
        ImageIO.write(halves(), "png", resource);
        assertEquals(4, new ImageAnimator().loadImage("animator-frame.png").getWidth(null));
    }
}
