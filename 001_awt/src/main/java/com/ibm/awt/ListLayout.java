/*
 * Stacks a container's components from top to bottom, each stretched to the inner width at its own
 * preferred height, using an internal array in insertion order. The array grows by a fixed
 * increment when full, and count marks how many leading slots are used. Adding or removing a
 * component clears valid, and layoutContainer skips its work while valid is set and the container
 * size is unchanged.
 */
package com.ibm.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * ListLayout is a specially-defined layout container. It is optimized for
 * scrolling behavior with a specifically defined preferred size.
 * <p>
 * It is used as any other layout manager. When a component is added, the
 * string passed may be null or any string; a string holding a valid index
 * inserts the component at that position.
 * <p>
 * Components are positioned sequentially from top to bottom, and the specified
 * widths are ignored.
 */

public class ListLayout implements LayoutManager
{

   public static final int        DEFAULT_INCREMENT = 16;

   protected Dimension            size              = new Dimension(0, 0);

   protected Component[]          components;

   protected boolean              valid             = false;

   /**
    * Number of leading slots of components in use; slots at or past it are never read.
    */
   protected int                  count;

   protected int                  increment;

   public ListLayout()
   {
      this(DEFAULT_INCREMENT);
   }

   public ListLayout(int i)
   {
      increment = ((i > 0) ? i : DEFAULT_INCREMENT);
      components = new Component[increment];
   }

   /**
    * The component is first stored at slot count, and the array grows to count + increment if that
    * slot is past the end. A name that parses to an index below count then moves it there. With
    * [A, B, C] and name "1", D is stored to give [A, B, C, D], and the copy shifts B, C, D up to
    * give [A, B, B, C, D]. Writing D at 1 then gives [A, D, B, C, D] with count 4. An empty,
    * non-numeric or out-of-range name leaves D at the end.
    */
   public synchronized void addLayoutComponent(String str, Component c)
   {
      try
      {
         components[count] = c;
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
         Component[] newComponents = new Component[count + increment];
         System.arraycopy(components, 0, newComponents, 0, count);
         newComponents[count] = c;
         components = newComponents;
      }
      if (str != null && str.length() > 0)
      {
         try
         {
            int index = Integer.parseInt(str);
            if (index >= 0 && index < count)
            {
               System.arraycopy(components, index, components, index + 1, count
                        - index);
               components[index] = c;
            }
         }
         catch (NumberFormatException e)
         {}
      }
      count++;
      valid = false;
   }

   public synchronized void removeLayoutComponent(Component comp)
   {
      int index = -1;
      for (int i = 0; i < count; i++)
      {
         if (components[i] == comp)
         {
            index = i;
            break;
         }
      }
      if (index >= 0)
      {
         try
         {
            // Shifts the later components down one slot to close the gap; the last old slot keeps
            // its reference but falls outside count.
            System.arraycopy(components, index + 1, components, index, count
                     - index - 1);
            count--;
            valid = false;
         }
         catch (ArrayStoreException e)
         {}
      }
   }

   /**
    * Width is the widest preferred width and height is the sum of preferred heights, plus insets;
    * parts of 100 by 20 and 80 by 30 with insets of 5 give 110 by 60. A null container, as passed
    * by toString, counts as zero insets.
    */
   public Dimension preferredLayoutSize(Container c)
   {
      Insets insets = null;
      try
      {
         insets = c.getInsets();
      }
      catch (NullPointerException e)
      {
         insets = new Insets(0, 0, 0, 0);
      }

      int width = 0;
      int height = 0;

      int i = count;

      while (i-- > 0)
      {
         Dimension psize = components[i].getPreferredSize();
         if (psize.width > width)
            width = psize.width;
         height += psize.height;
      }

      return new Dimension(width + insets.left + insets.right, height
               + insets.top + insets.bottom);
   }

   public Dimension minimumLayoutSize(Container c)
   {
      return preferredLayoutSize(c);
   }

   public void layoutContainer(Container c)
   {
      Dimension dim = c.getSize();

      if (valid && size.equals(dim))
      {
         return;
      }
      size = dim;

      Insets insets = null;
      try
      {
         insets = c.getInsets();
      }
      catch (NullPointerException e)
      {
         insets = new Insets(0, 0, 0, 0);
      }
      int x = insets.left;
      int y = insets.top;

      for (int i = 0; i < count; i++)
      {
         Component comp = components[i];
         Dimension compDim = comp.getPreferredSize();
         comp.setBounds(x, y, dim.width - insets.left - insets.right, compDim.height);
         y += compDim.height;
      }
      valid = true;
   }

   public String toString()
   {
      Dimension d = preferredLayoutSize(null);

      return getClass().getName() + " (" + count + " components, "
               + "array size " + components.length + ", preferred size "
               + d.width + " x " + d.height + ')';
   }
}
