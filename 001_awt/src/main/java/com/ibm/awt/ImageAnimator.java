/*
 * A Canvas that shows one image at a time from an array, drawing it into an offscreen backstore
 * and copying that to the screen, either centered, tiled or stretched. Frames are stepped on the
 * caller's thread by showImage and the sequence methods, or by a background thread from start(),
 * which runs run() until stop(). The running and stopping flags are read and written under the
 * object lock, so start() during a pending stop keeps the existing thread instead of making a
 * second one. Many steps catch NullPointerException, so calls made before images or bounds exist
 * draw nothing.
 */
package com.ibm.awt;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

public class ImageAnimator
  extends Canvas
  implements Runnable
{
  public static final int
        CENTERED = 0,
        TILED    = 1,
        STRETCHED= 2;

  /**
   * Used only by loadImage, with a new id for each image loaded.
   */
  private MediaTracker mediaTracker = new MediaTracker(this);
  private Image[] images;
  /**
   * Created in setBounds; until then paint draws nothing.
   */
  private Image backstoreImage;
  private Graphics backstoreGraphics;
  private Dimension size;
  /**
   * Stays 32x32 until images are set; reconfigure and imageUpdate then track the largest image
   * width and height.
   */
  private Dimension preferredSize = new Dimension(32, 32);
  private int
        index,
        delay_ms = 100;
  private boolean
        running = false,
        stopping = false;
  private int imageId;
  private int mode = CENTERED;


  // ==========================================================================
  // ImageAnimator Image File Utilities
  // ==========================================================================


  public Image loadImage(String name)
  {
    Image img = null;
    // If the system loader lookup throws NullPointerException, the lookup is retried with this
    // class's loader.
    try { img = Toolkit.getDefaultToolkit().getImage(ClassLoader.getSystemResource(name)); }
    catch (NullPointerException e) {
      img = Toolkit.getDefaultToolkit().getImage(
        ImageAnimator.class.getClassLoader().getResource(name));
    }
    if (img != null) {
      int id = imageId++;
      mediaTracker.addImage(img, id);
      // Blocks until the image finishes loading or fails; an interrupt ends the wait early.
      try {  mediaTracker.waitForID(id); } catch (InterruptedException e) { }
    }
    return img;
  }




  // ==========================================================================
  // ImageAnimator Constructors
  // ==========================================================================

  public ImageAnimator() {}




  public ImageAnimator(Image[] images)
  {
    setImages(images);
  }

  public ImageAnimator(Image[] images, int mode)
  {
    this.mode = mode;
    setImages(images);
  }


  // ==========================================================================
  // ImageAnimator Methods
  // ==========================================================================

  public synchronized void setImages(Image[] images)
  {
    this.images = images;
    // prepareImage starts loading each image; null entries are skipped by the catch.
    for (int i = 0; i < images.length; ++i)
      try { prepareImage(images[i], this); } catch (NullPointerException e) {}
    reconfigure();
  }

  public void setMode(int newMode)
  {
    mode = newMode;
    reconfigure();
  }

  public int getImageIndex() { return index; }
  public Image[] getImages() { try { return images.clone(); } catch (NullPointerException e) { return null; } }

  public synchronized void showImage(int index)
  {
    try {
      // With 4 images, 2 stays 2, 4 and 0 become 0, and -1 becomes 3. This is what makes nextImage
      // and previousImage wrap around.
      if (index > 0 && index < images.length) this.index = index;
      else if (index < 0) this.index = images.length - 1;
      else this.index = 0;
      Graphics g;
      // Paints straight to the screen; if there are no graphics yet, only the index changes.
      paint((g = getGraphics()));
      g.dispose();
    } catch (NullPointerException e) { }
  }

  public synchronized void nextImage() { showImage(++index); }
  public synchronized void previousImage() { showImage(--index); }

  /**
   * Holds the lock and blocks the caller for about images.length * delay_ms, so start and stop
   * from other threads wait until it ends.
   */
  public synchronized void showSequence()
  {
    if (images != null)
      for (int i = 0; i < images.length; ++i) {
        showImage(i);
        try { Thread.sleep(delay_ms); } catch (InterruptedException e) {}
      }
  }


  public synchronized void reverseSequence()
  {
    if (images != null)
      for (int i = images.length; i-- > 0;) {
        showImage(i);
        try { Thread.sleep(delay_ms); } catch(InterruptedException e) { }
      }
  }


  public synchronized void showSequence(int start, int end)
  {
    if (images != null) {
      // Wraps forward: with 5 images, start 3 and end 1 shows 3, 4 and 0, then 1; if start equals
      // end, only end is shown.
      for (int i = start; i != end;) {
        showImage(i++);
        try { Thread.sleep(delay_ms); } catch(InterruptedException e) { }
        if (i == images.length) i = 0;
      }
      showImage(end);
    }
  }


  public synchronized void reverseSequence(int start, int end)
  {
    if (images != null) {
      // Wraps backwards: with 5 images, start 1 and end 3 shows 1, 0 and 4, then 3.
      for (int i = start; i != end;) {
        showImage(i--);
        try { Thread.sleep(delay_ms); } catch (InterruptedException e) { }
        if (i < 0) i = images.length - 1;
      }
      showImage(end);
    }
  }


  public synchronized void start()
  {
    // A pending stop is cancelled so the live thread continues; otherwise a new thread is started
    // in the caller's thread group.
    if (stopping) { running = true;  stopping = false; }
    else if (!running) { running = true; (new Thread(Thread.currentThread().getThreadGroup(), this)).start(); }
  }

  public synchronized void stop()
  {
    if (running) {
      // Only sets flags; the thread ends at its next isRunning check, after its current sleep.
      stopping = true;
      running = false;
    }
  }

  public synchronized void reset() { reset(0); }
  public synchronized void reset(int index)
  {
    stop();
    // Indices at or below 0, or past the end, restart at 0.
    if (images == null || index <= 0 || index >= images.length) index = 0;
    else this.index = index;
    showImage(index);
  }

  /**
   * Negative delays are stored as 0.
   */
  public void setDelay(int delay) { if (delay > 0) delay_ms = delay; else delay_ms = 0; }
  public int getDelay() { return delay_ms; }
  public int getMode() {
    switch (mode) {
      // Unknown modes are reported as CENTERED, matching the default branch in paint.
      case TILED: case CENTERED: case STRETCHED: return mode;
      default: return CENTERED;
    }
  }

  // ==========================================================================
  // ImageAnimator Helper Methods
  // ==========================================================================


  void reconfigure()
  {
    Image[] images = this.images;
    int
          i,
          image_size_mh = 0,
          image_size_mw = 0,
          image_size_w,
          image_size_h;
    if (images != null) {
      // getWidth and getHeight return -1 until they are known, so the maximum stays 0 until
      // loading reports sizes.
      for (i = 0; i < images.length; ++i)
        try {
          image_size_w = images[i].getWidth(this);
          image_size_h = images[i].getHeight(this);
          if (image_size_w > image_size_mw) image_size_mw = image_size_w;
          if (image_size_h > image_size_mh) image_size_mh = image_size_h;
        } catch (NullPointerException e) { }
      preferredSize.width = image_size_mw;
      preferredSize.height = image_size_mh;
    }
    // Clears the backstore to the background; this does nothing before setBounds has created it.
    try {
      backstoreGraphics.setColor(getBackground());
      backstoreGraphics.fillRect(0, 0, size.width, size.height);
    } catch (NullPointerException e) {}
  }


  // ==========================================================================
  // ImageAnimator Update Methods
  // ==========================================================================


  public void setBounds(int x, int y, int width, int height)
  {
    // Each resize makes a new backstore of the new size. If creation throws, size is still updated
    // but the old backstore is kept.
    super.setBounds(x, y, width, height);
    try {
      size = new Dimension(width, height);
      backstoreImage = createImage(width, height);
      backstoreGraphics = backstoreImage.getGraphics();
      backstoreGraphics.setColor(getBackground());
      backstoreGraphics.fillRect(0, 0, size.width, size.height);
    } catch (NullPointerException e) {}
    catch (IllegalArgumentException e) {}
  }


  /**
   * Skips the default clear before painting, because paint copies the whole backstore.
   */
  public final synchronized void update(Graphics g) { paint(g); }

  public void paint(Graphics g)
  {
    try {
      Image image = images[index];
      int
            image_size_w = image.getWidth(this),
            image_size_h = image.getHeight(this);
      switch (mode) {
        case TILED:
          // Skipped while the size is unknown, since a step of 0 would never end the loops.
          if (image_size_w <= 0 || image_size_h <= 0) break;
          for (int x = 0; x < size.width; x += image_size_w)
            for (int y = 0; y < size.height; y += image_size_h)
              backstoreGraphics.drawImage(image, x, y, this);
          break;
        case STRETCHED:
          backstoreGraphics.drawImage(image, 0, 0, size.width, size.height, this);
          break;
        case CENTERED: default:
          // Example: a canvas 100 wide with an image 40 wide gives x = 30.
          backstoreGraphics.drawImage(image,
            (size.width - image_size_w) / 2,
            (size.height - image_size_h) / 2, this);
          break;
      }
      // A missing image, backstore or valid index causes nothing to be drawn.
      g.drawImage(backstoreImage, 0, 0, null);
    } catch (NullPointerException e) { } catch (ArrayIndexOutOfBoundsException e) {}
  }


  public Dimension getPreferredSize()
  {
    // Each call recomputes the size and also clears the backstore.
    reconfigure();
    return preferredSize;
  }


  public boolean imageUpdate(
    Image newImage,
    int infoflags,
    int x,
    int y,
    int width,
    int height
    )
  {
    // The size only grows as image sizes arrive; it never shrinks here.
    if ((infoflags & WIDTH) == WIDTH && width > preferredSize.width) preferredSize.width = width;
    if ((infoflags & HEIGHT) == HEIGHT && height > preferredSize.height) preferredSize.height = height;
    return super.imageUpdate(newImage, infoflags, x, y, width, height);
  }


  private synchronized boolean isRunning()
  {
    // Clearing stopping once the thread sees the stop lets a later start() create a new thread.
    if (!running) stopping = false;
    return running;
  }


  public void run()
  {
    // Graphics are fetched once and reused for every frame.
    Graphics g = getGraphics();
    try {
      while (isRunning()) {
        paint(g);
        if (++index >= images.length) index = 0;
        try { Thread.sleep(delay_ms); } catch (InterruptedException e) {}
      }
    } catch (NullPointerException e) { synchronized (this) { running = false; stopping = false; } }
    if (g != null) g.dispose();
  }
}
