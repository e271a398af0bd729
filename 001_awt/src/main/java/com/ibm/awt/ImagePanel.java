/*
 * Paints the panel's background colour and then one image over it: centered, repeated as tiles, or
 * scaled to fill the panel. The superclass then paints the child components on top. The image's
 * width and height are cached by reconfigure, which runs when the image or mode is set, when the
 * peer is created and on each image loading update, so painting uses the latest known size.
 */
package com.ibm.awt;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

/**
 * The ImagePanel is a panel whose background display is an image placed
 * according to a specified mode. It is fully functional with Button, Choice,
 * etc., (as opposed to RawComponent-based components)
 */

public class ImagePanel extends Panel
{

   public static final int CENTERED  = 0;
   public static final int TILED     = 1;
   public static final int STRETCHED = 2;

   Image image;
   int   imageWidth;
   int   imageHeight;
   int   mode;

   public ImagePanel()
   {
      this(null, CENTERED);
   }

   /**
    * @param i java.awt.Image
    */
   public ImagePanel(Image i)
   {
      setImage(i, CENTERED);
   }

   /**
    * @param i java.awt.Image
    * @param m int
    */
   public ImagePanel(Image i, int m)
   {
      setImage(i, m);
   }

   public void setImage(Image i)
   {
      image = i;
      reconfigure();
   }

   public void setMode(int m)
   {
      mode = m;
      reconfigure();
   }

   /**
    * Set the image and its tiling mode
    * @param i java.awt.Image
    * @param m int
    */
   public void setImage(Image i, int m)
   {
      image = i;
      mode = m;
      reconfigure();
   }

   public Image getImage()
   {
      return image;
   }

   /**
    * Any mode outside the three constants reads back as CENTERED, which matches paint, where such
    * a value falls to the default branch.
    */
   public int getMode()
   {
      return (mode == CENTERED || mode == TILED || mode == STRETCHED) ? mode
            : CENTERED;
   }

   /**
    * With a null image the caught NullPointerException is raised before either field is written,
    * so the previous sizes are kept.
    */
   synchronized void reconfigure()
   {
      try
      {
         imageWidth = image.getWidth(this);
         imageHeight = image.getHeight(this);
      }
      catch (NullPointerException e)
      {}
   }

   public void addNotify()
   {
      super.addNotify();
      reconfigure();
   }

   public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
   {
      reconfigure();
      return super.imageUpdate(img, infoflags, x, y, width, height);
   }

   public void paint(Graphics g)
   {
      try
      {
         Dimension size = getSize();
         int x, y;

         g.setColor(getBackground());
         g.fillRect(0, 0, size.width, size.height);

         switch (mode)
         {
            case TILED:
               // Without this check a zero or negative tile size would never advance the loop
               // counters, and the loops would not end.
               if (imageWidth <= 0 || imageHeight <= 0)
                  break;
               for (x = 0; x < size.width; x += imageWidth)
               {
                  for (y = 0; y < size.height; y += imageHeight)
                  {
                     g.drawImage(image, x, y, this);
                  }
               }
               break;
            case STRETCHED:
               g.drawImage(image, 0, 0, size.width, size.height, this);
               break;
            default:
               // For example, a 200 by 100 panel with a 50 by 20 image draws it at (75, 40); an
               // image larger than the panel gets negative offsets and is cropped evenly on both
               // sides.
               g.drawImage(image, (size.width - imageWidth) / 2, (size.height - imageHeight) / 2,
                        this);
               break;
         }
         super.paint(g);
      }
      catch (NullPointerException e)
      {}
   }
}
