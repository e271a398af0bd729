package com.ibm.awt;

import java.awt.Image;

/**
 * An ImageListItem can have the following attributes:
 * <p>
 * <ul>
 * <li>Image - graphical representation of the item
 * <li>String - textual representation of the item
 * <li>Object - actual object to which the item is bound
 * </ul>
 * 
 * @see ImageList
 */
public class ImageListItem
{

   public Image   image;

   public String  string;

   public Object  data;

   public boolean selected = false;

   public ImageListItem()
   {
      image = null;
      string = null;
      data = null;
   }

   public ImageListItem(Image image, String label)
   {
      this.image = image;
      string = label;
      data = null;
   }

   public ImageListItem(Image im, String label, Object obj)
   {
      image = im;
      string = label;
      data = obj;
   }

   public String toString()
   {
      return getClass().getName() + ": " + string;
   }
}
