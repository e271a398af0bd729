package com.ibm.awt;

import java.awt.Adjustable;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * ImageList is a multi-line list component. Each individual entry of the list
 * represents an object and is composed of three parts:
 * 
 * <ul>
 * <li><b> an image to represent a graphical icon for the object </b>
 * <li><b> a string to represent a textual name for the object </b>
 * <li><b> a reference to the object instance itself </b>
 * </ul>
 * 
 * ImageList objects are very similar in nature to java.awt.List objects. Each
 * class is composed of a list of "ImageListItem" objects. The current list class only
 * supports one line of data per item.
 * <P>
 * This class has a large number of methods in common with the AWT List object.
 * However, this class cannot be used as a drop in replacement of java.awt.List because
 * most of the common methods have slightly different behavior and/or behave
 * differently at different times and in different configurations.
 * <P>
 * When the Canvas is reshaped, the number of visible rows is recomputed from the
 * current shape of the canvas.
 * <P>
 * 
 * @see ImageListItem
 */
public class ImageList extends Canvas implements ItemSelectable, AdjustmentListener
{

   static final int DOUBLE_CLICK_DELAY       = 200;

   static final int DEFAULT_ITEM_COUNT       = 7;

   /**
    * used to do double buffering
    */
   Image            backing_i;

   Graphics         backing_g;

   /**
    * list of all items contained by this component
    */
   Vector           items;

   /**
    * adjustables notified when the size or position changes
    */
   Vector           adjustable_listeners     = new Vector(2);

   /**
    * listeners of ItemEvent's
    */
   Vector           item_listeners           = new Vector(1);

   /**
    * listeners of ActionEvent's
    */
   Vector           action_listeners         = new Vector(1);

   Component        receiver;

   /**
    * number of rows held by the offscreen image
    */
   int              visible_count;

   /**
    * number of items currently selected
    */
   int              selection_count;

   /**
    * index of topmost item
    */
   int              top_item;

   /**
    * index of the topmost item as last painted into the offscreen image
    */
   int              current_top;

   /**
    * the number of rows that should be shown in the prefered size dimension
    */
   int              preferred_count          = DEFAULT_ITEM_COUNT;

   /**
    * dimensions of the container
    */
   int              overall_width;

   int              overall_height;

   /**
    * composite height of the filled portion of the canvas as well as the
    * offscreen image
    */
   int              visible_height;

   /**
    * dimensions of images in the container
    */
   int              image_width;

   int              image_height;

   /**
    * dimensions of each item
    */
   int              item_width;

   int              item_height;

   /**
    * dimensions of the text in the container
    */
   int              text_height;

   int              text_width;

   int              text_ascent;

   /**
    * offsets for text and images
    */
   int              text_offset;

   int              image_offset;

   /**
    * offset for horizontal scrolling
    */
   int              offset_x;

   /**
    * offset for vertical scrolling (essentially, the vertical distance from
    * top item to top pixel)
    */
   int              offset_y;

   /**
    * flag to determine if mulitiple selections are allowed
    */
   boolean          multiple_selections;

   /**
    * vertical and horizontal space between elements
    */
   int              margin                   = 2;

   /**
    * time mark for double click decisions
    */
   long             click_time               = -1;

   /**
    * Create an ImageList with seven preferred rows and without multiple selections.
    */
   public ImageList()
   {
      this(DEFAULT_ITEM_COUNT);
      setMultipleMode(false);
   }

   /**
    * Create an ImageList with specified number of rows and without multiple
    * selections.
    * 
    * @param rows
    *            int
    */
   public ImageList(int rows)
   {
      if ( rows > 0 )
         preferred_count = rows;
      else
         preferred_count = DEFAULT_ITEM_COUNT;
            
      items = new Vector(preferred_count);
      setMultipleMode(false);
   }

   /**
    * Create an ImageList with specified number of rows and possibly multiple selections.
    * 
    * @param rows
    *            int
    * @param multipleMode
    *            boolean
    */
   public ImageList(int rows, boolean multipleMode)
   {
      this(rows);
      setMultipleMode(multipleMode);
   }

   /**
    * add an adjustable class (presumably a Scrollbar) to the list of objects the
    * canvas notifies when it changes sizes or position.
    * 
    * @param a
    *            java.awt.Adjustable
    */
   public void addAdjustableListener(Adjustable a)
   {
      synchronized ( adjustable_listeners )
      {
         if ( !adjustable_listeners.contains(a) )
            adjustable_listeners.addElement(a);
      }
   }

   /**
    * remove a adjustable listener such as a Scrollbar or ScrollPane.
    * 
    * @param a
    *            java.awt.Adjustable
    */
   public void removeAdjustableListener(Adjustable a)
   {
      adjustable_listeners.removeElement(a);
   }

   /**
    * set the current array of items.
    * 
    * @param list
    *            ImageListItem[]
    */
   public synchronized void setItems(ImageListItem[] list)
   {
      if ( list != null )
      {
         int size = list.length;

         items.removeAllElements();
         for ( int i = 0; i < size; i++ )
         {
            items.addElement(list[i]);
            if ( list[i].selected )
               list[i].selected = false;
         }
         top_item = 0;
         selection_count = 0;
      }
      else
      {
         clear();
      }

      offset_x = 0;
      offset_y = 0;
      reconfigure();
   }

   /**
    * move the canvas to the specified offset of the frame (where offset zero is
    * the first pixel of the first [partial] element).
    * 
    * @param offset_x
    *            int
    * @param y
    *            int
    */
   void moveTo(int offset_x, int y)
   {
      try
      {
         top_item = y / item_height;
         offset_y = y % item_height;
         this.offset_x = offset_x;

         repaint();
      }
      catch (ArithmeticException e)
      {
         return;
      }
   }

   /**
    * reconfigure the original image array and the preferred sizes accordingly
    */
   void reconfigure()
   {
      FontMetrics fm;

      // getFontMetrics(getFont()) may fail with a NullPointerException (for
      // instance when no parent exists); this is ignored
      try
      {
         fm = getFontMetrics(getFont());
         Enumeration item_enum = items.elements();
         ImageListItem item;
         int w, h, tw;

         try
         {
            image_height = 0;
            image_width = 0;
            text_height = 0;
            text_width = 0;

            text_height = fm.getHeight();
            text_ascent = fm.getAscent();

            while ( item_enum.hasMoreElements() )
            {
               item = (ImageListItem) item_enum.nextElement();

               w = item.image == null ? 0 : item.image.getWidth(null);
               h = item.image == null ? 0 : item.image.getHeight(null);
               tw = fm.stringWidth(item.string);

               if ( w > image_width )
                  image_width = w;
               if ( h > image_height )
                  image_height = h;
               if ( tw > text_width )
                  text_width = tw;
            }

            item_width = margin + image_width + margin + text_width;
            item_height = margin + (image_height > text_height ? image_height : text_height);
         }
         catch (NoSuchElementException e)
         {}
         catch (NullPointerException e)
         {}
      }
      catch(NullPointerException e)
      {}

      try
      {
         Enumeration a_enum = adjustable_listeners.elements();
         Adjustable a;
         int orient;

         while ( a_enum.hasMoreElements() )
         {
            a = (Adjustable) a_enum.nextElement();
            orient = a.getOrientation();

            a.setMinimum(0);

            if ( orient == Adjustable.VERTICAL )
            {
               a.setMaximum(item_height * items.size() + margin);
               a.setUnitIncrement(item_height);
               a.setBlockIncrement(overall_height - item_height);
               a.setVisibleAmount(overall_height);
               a.setValue(top_item * item_height + offset_y);
            }
            else if ( orient == Adjustable.HORIZONTAL )
            {
               a.setMaximum(item_width + margin);
               a.setUnitIncrement(image_width);
               a.setBlockIncrement(overall_width - image_width);
               a.setVisibleAmount(overall_width);
               a.setValue(offset_x);
            }
         }
      }
      catch (NoSuchElementException e)
      {}
      catch (NullPointerException e)
      {}

      refresh();
   }

   /**
    * repaint() with the "do it all" flag set.
    */
   void refresh()
   {
      current_top = -visible_count;
      repaint();
   }

   /**
    * send an ItemEvent with the given state change to all item listeners.
    * 
    * @param item
    *            ImageListItem
    * @param status
    *            int
    */
   void sendItemEvent(ImageListItem item, int status)
   {
      try
      {
         Enumeration listener_enum = item_listeners.elements();
         ItemEvent   item_event    = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item, status);

         while ( listener_enum.hasMoreElements() )
         {
            ((ItemListener) listener_enum.nextElement()).itemStateChanged(item_event);
         }
      }
      catch (NoSuchElementException e)
      {}
      catch (NullPointerException e)
      {}
   }

   /**
    * send an ActionEvent to double click listeners.
    * 
    * @param item
    *            ImageListItem
    */
   void sendActionEvent(ImageListItem item)
   {
      try
      {
         Enumeration listener_enum = action_listeners.elements();
         ActionEvent action        = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, item.string);

         while ( listener_enum.hasMoreElements() )
         {
            ((ActionListener) listener_enum.nextElement()).actionPerformed(action);
         }
      }
      catch (NoSuchElementException e)
      {}
      catch (NullPointerException e)
      {}
   }

   /**
    * alias for addItem(ImageListItem new_item)
    * 
    * @param item
    *            ImageListItem
    */
   public void add(ImageListItem item)
   {
      addItem(item);
   }

   /**
    * alias for addItem(ImageListItem new_item, int index)
    * 
    * @param item
    *            ImageListItem
    * @param position
    *            int
    */
   public void add(ImageListItem item, int position)
   {
      addItem(item, position);
   }

   /**
    * add the specified action listener to receive double click events from this ImageList.
    * 
    * @param listener
    *            java.awt.event.ActionListener
    */
   public void addActionListener(ActionListener listener)
   {
      synchronized ( action_listeners )
      {
         if ( !action_listeners.contains(listener) )
            action_listeners.addElement(listener);
      }
   }

   /**
    * add an item with the classes image and string arguments to the end of the
    * image list.
    * 
    * @param new_item
    *            ImageListItem
    */
   public void addItem(ImageListItem new_item)
   {
      items.addElement(new_item);
      reconfigure();
   }

   /**
    * add an item with the specified image and string arguments to the image
    * list. The item is added to the list to show up at position 'index'.
    * 
    * @param new_item
    *            ImageListItem
    * @param index
    *            int
    */
   public void addItem(ImageListItem new_item, int index)
   {
      if ( index < items.size() && index >= 0 )
         items.insertElementAt(new_item, index);
      else
         items.addElement(new_item);

      reconfigure();
   }

   /**
    * determine whether or not multiple selections are allowed.
    * 
    * @return boolean
    */
   public boolean allowsMultipleSelections()
   {
      return multiple_selections;
   }

   /**
    * clear all the list items from the ImageList;
    */
   public void clear()
   {
      items.removeAllElements();
      top_item = 0;
      selection_count = 0;
      offset_x = 0;
      offset_y = 0;

      reconfigure();
   }

   /**
    * returns the number of items currently in the list (not the number of rows).
    * 
    * @return int
    */
   public int countItems()
   {
      return items.size();
   }

   /**
    * removes the item at the specified position from this ImageList.
    * 
    * @param index
    *            int
    */
   public void delItem(int index)
   {
      try
      {
         ImageListItem tmp = (ImageListItem) items.elementAt(index);

         if ( tmp.selected )
         {
            selection_count--;
            sendItemEvent(tmp, ItemEvent.DESELECTED);
         }
         items.removeElementAt(index);
         reconfigure();
      }
      catch (ArrayIndexOutOfBoundsException e)
      {}
   }

   /**
    * removes the specified item from the ImageList.
    * 
    * @param dead_weight
    *            ImageListItem
    */
   public void delItem(ImageListItem dead_weight)
   {
      if ( items.removeElement(dead_weight) )
      {
         if ( dead_weight.selected )
         {
            selection_count--;
            sendItemEvent(dead_weight, ItemEvent.DESELECTED);
         }
         reconfigure();
      }
   }

   /**
    * removes all list elements from the list between the two specified points.
    * 
    * @param start
    *            int
    * @param end
    *            int
    */
   public void delItems(int start, int end)
   {
      // delete from the end so earlier removals do not shift later indexes
      for ( int index = end - 1; index >= start; index-- )
         delItem(index);
   }

   /**
    * deselect the item in the specified index.
    */
   public synchronized void deselect(int index)
   {
      try
      {
         ImageListItem item = (ImageListItem) items.elementAt(index);

         if ( !item.selected )
            return;

         item.selected = false;
         selection_count--;
         refresh();
      }
      catch (ArrayIndexOutOfBoundsException e)
      {}
   }

   /**
    * return the element at the specified index.
    * 
    * @param index
    *            int
    */
   public ImageListItem getItem(int index)
   {
      try
      {
         return (ImageListItem) items.elementAt(index);
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
         return null;
      }
   }

   /**
    * return the number of items in the list (not necessarily the number of rows).
    * 
    * @return int
    */
   public int getItemCount()
   {
      return countItems();
   }

   /**
    * return a copy of the entire item array.
    * 
    * @return ImageListItem[]
    */
   public ImageListItem[] getItems()
   {
      ImageListItem[] return_array = new ImageListItem[items.size()];
      items.copyInto(return_array);
      return return_array;
   }

   /**
    * return the number of rows that are currently visible on the screen. For rows which
    * simply have not been made visible, see <code>getItemCount</code>.
    * 
    * @return int
    */
   public int getRows()
   {
      return visible_count;
   }

   /**
    * returns the selected index, or -1 if no item is currently selected.
    * 
    * @return int
    */
   public synchronized int getSelectedIndex()
   {
      try
      {
         return getSelectedIndexes()[0];
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
         return -1;
      }
   }

   public synchronized int[] getSelectedIndexes()
   {
      int[] indexes = new int[selection_count];
      int j = 0;

      for ( int i = 0; i < items.size(); i++ )
      {
         if ( ((ImageListItem) items.elementAt(i)).selected )
            indexes[j++] = i;
      }

      return indexes;
   }

   public synchronized ImageListItem getSelectedItem()
   {
      try
      {
         return (ImageListItem) items.elementAt(getSelectedIndex());
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
         return null;
      }
   }

   /**
    * return an array of selected items or an empty array if no items are
    * selected.
    * 
    * @return ImageListItem[]
    */
   public ImageListItem[] getSelectedItems()
   {
      return (ImageListItem[]) getSelectedObjects();
   }

   /**
    * get the top visible item in the list.
    * 
    * @return int
    */
   public int getVisibleIndex()
   {
      return top_item;
   }

   /**
    * deprecated method equivalent to JDK 1.0 specification.
    * @return boolean
    * @param i int
    */
   public boolean isIndexSelected(int i)
   {
      return isSelected(i);
   }

   /**
    * determine if the list is in multiple selections mode.
    * 
    * @return boolean
    */
   public boolean isMultipleMode()
   {
      return multiple_selections;
   }

   /**
    * return the selected state of the item at the specified index.
    * 
    * @return boolean
    * @param index
    *            int
    */
   public synchronized boolean isSelected(int index)
   {
      try
      {
         return ((ImageListItem) items.elementAt(index)).selected;
      }
      catch (ArrayIndexOutOfBoundsException e)
      {
         return false;
      }
   }

   /**
    * ensure the item at the specified index is visible.
    * 
    * @param index
    *            int
    */
   public void makeVisible(int index)
   {
      if ( index >= 0 && index < items.size() )
      {
         top_item = index;
         repaint();
      }
   }

   /**
    * alias for delItem(int index)
    * 
    * @param index
    *            int
    */
   public void remove(int index)
   {
      delItem(index);
   }

   /**
    * alias for delItem(ImageListItem dead_weight)
    * 
    * @param tmp
    *            ImageListItem
    */
   public void remove(ImageListItem tmp)
   {
      delItem(tmp);
   }

   /**
    * remove the specified action listener such that it will no longer receive action
    * events from this ImageList.
    * 
    * @param listener
    *            java.awt.event.ActionListener
    */
   public void removeActionListener(ActionListener listener)
   {
      action_listeners.removeElement(listener);
   }

   /**
    * remove all items from the list (alias for clear()).
    */
   public void removeAll()
   {
      clear();
   }

   /**
    * replace an item in the list with another item.
    * 
    * @param new_item
    *            ImageListItem
    * @param index
    *            int
    */
   public void replaceItem(ImageListItem new_item, int index)
   {
      if ( index > -1 && index < items.size() )
      {
         if ( ((ImageListItem) items.elementAt(index)).selected )
            selection_count--;
         if ( new_item.selected )
            selection_count++;
         items.setElementAt(new_item, index);
      }

      reconfigure();
   }

   /**
    * select the item specified by the index passed in. If the list is in single select
    * mode, then previous selections are overwritten.
    * 
    * @param index
    *            int
    */
   public void select(int index)
   {
      try
      {
         ImageListItem tmp = (ImageListItem) items.elementAt(index);

         if ( !tmp.selected )
            selection_count++;

         // clear out the state if only 1 item can be selected at a time
         if ( !multiple_selections )
         {
            Enumeration i = items.elements();

            // careful here... tmp is now pointing to another element...
            while ( i.hasMoreElements() )
            {
               tmp = (ImageListItem) i.nextElement();
               if ( tmp.selected )
               {
                  tmp.selected = false;
                  sendItemEvent(tmp, ItemEvent.DESELECTED);
               }
            }

            tmp = (ImageListItem) items.elementAt(index);
            selection_count = 1;
         }

         tmp.selected = true;
         sendItemEvent(tmp, ItemEvent.SELECTED);

         refresh();
      }
      catch (ArrayIndexOutOfBoundsException e)
      {}

   }

   /**
    * set the multiple mode for this list.
    * 
    * @param b
    *            boolean
    */
   public void setMultipleMode(boolean b)
   {
      setMultipleSelections(b);
   }

   /**
    * set the multiple mode for this list.
    * 
    * @param b
    *            boolean
    */
   public void setMultipleSelections(boolean b)
   {
      multiple_selections = b;
   }

   /**
    * update the offscreen image so that it shows whatever elements are currently visible.
    * 
    * @param real_g
    *            java.awt.Graphics
    */
   public synchronized void update(Graphics real_g)
   {
      int scroll_rows;
      int row;
      int y_offset;
      int top_visible, paint_count;

      backing_g.setColor(getBackground());

      // see how much scrolling needs to be done...
      scroll_rows = top_item - current_top;

      // to determine if the number of rows that need to be repainted...
      // if the change affects all visible rows in the image, then
      // just erase the entire image's contents.
      //

      if ( scroll_rows > 0 && scroll_rows < visible_count )
      {
         int erase_height = scroll_rows * item_height;

         backing_g.copyArea(0, erase_height, overall_width, visible_height - erase_height, 0, -erase_height);
         backing_g.fillRect(0, visible_height - erase_height, overall_width, erase_height);

         top_visible = top_item + visible_count - scroll_rows;
         paint_count = scroll_rows;
         y_offset = visible_height - erase_height + text_offset;
      }
      else if ( scroll_rows < 0 && -scroll_rows < visible_count )
      {
         int erase_height = -scroll_rows * item_height;

         backing_g.copyArea(0, 0, overall_width, visible_height - erase_height, 0, erase_height);
         backing_g.fillRect(0, 0, overall_width, erase_height);

         top_visible = top_item;
         paint_count = -scroll_rows;
         y_offset = text_offset;
      }
      else
      {
         backing_g.fillRect(0, 0, overall_width, visible_count * item_height);

         top_visible = top_item;
         paint_count = visible_count;
         y_offset = text_offset;
      }

      backing_g.setColor(getForeground());

      for ( row = top_visible; paint_count > 0; row++, paint_count-- )
      {
         ImageListItem item;

         try
         {
            item = (ImageListItem) items.elementAt(row);

         }
         catch (ArrayIndexOutOfBoundsException e)
         {
            break;
         }
         catch (NullPointerException eNull)
         {
            continue;
         }

         try
         {
            backing_g.drawImage(item.image, offset_x + margin, y_offset - image_offset, this);
         }
         catch (NullPointerException e)
         {}

         try
         {
            backing_g.drawString(item.string, offset_x + image_width + 2 * margin, y_offset);
         }
         catch (NullPointerException e)
         {}

         if ( item.selected )
         {
            backing_g.setXORMode(getBackground());
            backing_g.fillRect(0, y_offset - text_offset + margin, overall_width, item_height);
            backing_g.setPaintMode();
         }

         y_offset += item_height;
      }

      current_top = top_item;

      paint(real_g);
   }

   /**
    * paint the visible portion of the offscreen image (y_offset).
    * 
    * @param real_g
    *            java.awt.Graphics
    */
   public void paint(Graphics real_g)
   {
      real_g.drawImage(backing_i, 0, -offset_y, null);
   }

   /**
    * reshape the canvas, recomputing the row metrics and the number of rows held by
    * the offscreen image, and recreating that image.
    * 
    * @param x
    *            int
    * @param y
    *            int
    * @param width
    *            int
    * @param height
    *            int
    */
   public void reshape(int x, int y, int width, int height)
   {
      Graphics g = null;

      image_offset = (image_height - text_height) >> 1;
      image_offset += text_ascent;
      if ( image_height > text_height )
      {
         item_height = image_height + margin;
         text_offset = image_offset + margin;
      }
      else
      {
         item_height = text_height + margin;
         text_offset = text_ascent + margin;
      }

      visible_count = (height - (margin << 1)) / item_height + 2;

      if ( width > 0 && height > 0 )
      {
         try
         {
            backing_g.dispose();
         }
         catch (NullPointerException e)
         {}

         backing_i = createImage(width, visible_count * item_height);
         backing_g = backing_i.getGraphics();
      }
      overall_width = width;
      overall_height = height;
      visible_height = visible_count * item_height;
      if ( visible_count >= items.size() )
         top_item = 0;
      else
      {
         if ( top_item + visible_count > items.size() )
            top_item = items.size() - visible_count;

         if ( top_item < 0 )
            top_item = 0;
      }
      current_top = -visible_count;

      super.reshape(x, y, width, height);
      reconfigure();

      try
      {
         update(g = getGraphics());
      }
      catch (NullPointerException e)
      {}
      finally
      {
         if ( g != null )
            g.dispose();
      }
   }

   public Dimension preferredSize()
   {
      return new Dimension(item_width + margin, item_height * preferred_count + margin);
   }

   /**
    * handle an add notify by performing a reconfigure() which resets all the sizes.
    */
   public void addNotify()
   {
      super.addNotify();
      reconfigure();
   }

   public void setFont(Font f)
   {
      super.setFont(f);
      reconfigure();
   }

   /**
    * handle mouse up events by updating the selection, sending item events and
    * detecting double clicks.
    * 
    * @param e
    *            java.awt.Event
    */
   public boolean handleEvent(Event e)
   {
      if ( e.id == Event.MOUSE_UP )
      {
         int index;

         // determine which item was selected.
         index = ((e.y + offset_y) / (item_height)) + top_item;

         // critical section.
         synchronized ( items )
         {
            ImageListItem tmp = null;
            int i;

            // shift-click in multiple mode toggles the item; otherwise all
            // current selections are cleared first.
            if ( multiple_selections && e.modifiers == Event.SHIFT_MASK )
            {
               try
               {
                  tmp = (ImageListItem) items.elementAt(index);
                  tmp.selected = !tmp.selected;
                  if ( tmp.selected )
                  {
                     selection_count++;
                     e.id = Event.LIST_SELECT;
                     e.arg = tmp;
                     sendItemEvent(tmp, ItemEvent.SELECTED);
                  }
                  else
                  {
                     selection_count--;
                     e.id = Event.LIST_DESELECT;
                     e.arg = null;
                     sendItemEvent(tmp, ItemEvent.DESELECTED);
                  }
               }
               catch (ArrayIndexOutOfBoundsException oob)
               {}
               catch (NullPointerException null_pointer)
               {}
            }
            else
            {
               // two phase process (deselect and then select the current)

               i = items.size();

               while ( i-- > 0 )
               {
                  try
                  {
                     tmp = (ImageListItem) items.elementAt(i);
                     if ( tmp.selected )
                     {
                        sendItemEvent(tmp, ItemEvent.DESELECTED);
                        tmp.selected = false;
                     }
                  }
                  catch(NullPointerException np)
                  {}
               }

               try
               {
                  tmp = (ImageListItem) items.elementAt(index);
                  tmp.selected = true;
                  selection_count = 1;
                  e.id = Event.LIST_SELECT;
                  e.arg = tmp;
                  sendItemEvent(tmp, ItemEvent.SELECTED);
               }
               catch (ArrayIndexOutOfBoundsException oob)
               {
                  selection_count = 0;
                  e.id = Event.LIST_DESELECT;
                  e.arg = null;
                  sendItemEvent(tmp, ItemEvent.DESELECTED);
               }
               catch (NullPointerException null_pointer)
               {}

               if ( (e.when - click_time) < DOUBLE_CLICK_DELAY )
               {
                  sendActionEvent(tmp);
                  click_time = -1;
               }
               else
               {
                  click_time = e.when;
               }
            }
         }

         refresh();
      }

      return super.handleEvent(e);
   }

   /**
    * determine a string reperesentation of this class.
    * 
    * @return java.lang.String
    */
   public String toString()
   {
      StringBuffer s = new StringBuffer(getClass().getName() + " (" + countItems() + ')');

      try
      {
         Enumeration list_enum = items.elements();

         s.append(':');

         while ( list_enum.hasMoreElements() )
         {
            s.append("\n\t");
            s.append(list_enum.nextElement().toString());
         }
      }
      catch (NoSuchElementException e)
      {}
      catch (NullPointerException f)
      {}

      return s.toString();
   }

   /**
    * implementation of the getSelectedObjects() method defined for the ItemSelectable
    * interface.
    */
   public synchronized Object[] getSelectedObjects()
   {
      ImageListItem[] list_array = new ImageListItem[selection_count];
      int current_elem = 0;
      int i;

      for ( i = 0; i < items.size(); i++ )
         try
         {
            ImageListItem tmp_item = (ImageListItem) items.elementAt(i);

            if ( tmp_item.selected )
               list_array[current_elem++] = tmp_item;
         }
         catch(NullPointerException e)
         {}
         
      return list_array;
   }

   /**
    * add the specified ItemListener to receive item events from this ImageList.
    * 
    * @param listener
    *            java.awt.event.ItemListener
    */
   public void addItemListener(ItemListener listener)
   {
      synchronized ( item_listeners )
      {
         if ( !item_listeners.contains(listener) )
            item_listeners.addElement(listener);
      }
   }

   /**
    * remove the specified ItemListener such that it will no longer receive item events from
    * this ImageList.
    * 
    * @param listener
    *            java.awt.event.ItemListener
    */
   public void removeItemListener(ItemListener listener)
   {
      item_listeners.removeElement(listener);
   }

   public void adjustmentValueChanged(AdjustmentEvent e)
   {
      int type = e.getAdjustable().getOrientation();

      if ( type == Adjustable.VERTICAL )
      {
         int offset = e.getValue();
         top_item = offset / item_height;
         offset_y = offset % item_height;

         repaint();
      }
      else if ( type == Adjustable.HORIZONTAL )
      {
         offset_x = -e.getValue();
         refresh();
      }
   }
}
