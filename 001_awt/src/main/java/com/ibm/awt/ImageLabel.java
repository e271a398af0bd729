/*
 * A component that fills its area with the background color and draws one image centered on it.
 * Its preferred and minimum size is the image's size, which is refreshed on each imageUpdate and
 * on addNotify.
 */
package com.ibm.awt;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ImageLabel extends Component
{
  Image image;
  int 
		imageWidth,
		imageHeight,
		imageX,
		imageY;


  public ImageLabel() { this(null); }

  public ImageLabel(Image image) { setImage(image); }


  public void setImage(Image image)
  {
    this.image = image;
    reconfigure();
  }

  public Image getImage() { return image; }


  synchronized void reconfigure()
  {
    // Rerun on each imageUpdate so the stored size follows loading; a null image gives 0 by 0.
    try { imageWidth = image.getWidth(this); imageHeight = image.getHeight(this); }
    catch (NullPointerException e) { imageWidth = imageHeight = 0; }
  }


  public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
  {
    reconfigure();
    return super.imageUpdate(img, infoflags, x, y, width, height);
  }


  public void addNotify()
  {
    super.addNotify();
    reconfigure();
  }


  public void paint(Graphics g)
  {
    try {
      Dimension size = getSize();
      // Example: an area 100 wide with an image 40 wide puts the image at x = 30.
      imageX = (size.width - imageWidth) / 2;
      imageY = (size.height - imageHeight) / 2;
      g.setColor(getBackground());
      g.fillRect(0, 0, size.width, size.height);
      g.drawImage(image, imageX, imageY, this);
    } catch (NullPointerException e) {}
  }

  public Dimension getMinimumSize() { return getPreferredSize(); }

  public synchronized Dimension getPreferredSize() { return new Dimension(imageWidth, imageHeight); }
}
