/*
 * Lays out components by attaching each side of a component to the container frame, to one of the
 * evenly spaced fraction lines of the container, or to a side of a child added earlier, as
 * described by a constraint string. The children are held in a vector whose element 0 is a form
 * entry standing for the container itself, and child_count tracks the vector's size.
 * addLayoutComponent parses a constraint into a new FormComponent and appends it, and
 * removeLayoutComponent redirects any attachments that pointed at the removed entry.
 * preferredLayoutSize and layoutContainer cache their results, and adding or removing a child
 * clears both caches.
 */
package com.ibm.awt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.StringTokenizer;
import java.util.Vector;

public final class FormLayout implements LayoutManager
{
  /**
   * Sides are numbered so that side ^ FLIP gives the opposite side: TOP 0 ^ 3 is BOTTOM 3, and
   * LEFT 1 ^ 3 is RIGHT 2.
   */
  final static int
        FORM   = 0,
        TOP    = 0,
        LEFT   = 1,
        RIGHT  = 2,
        BOTTOM = 3,
        FLIP   = 3;

  final static String
        ATTACH_LEFT     = "left",
        ATTACH_RIGHT    = "right",
        ATTACH_TOP      = "top",
        ATTACH_BOTTOM   = "bottom",
        ATTACH_FORM     = "form",
        ATTACH_POSITION = "position",
        ATTACH_POS      = "pos";

  /**
   * Fraction bases outside 1..MAX_FRACTION_BASE are replaced by 1 in the constructor.
   */
  final static int MAX_FRACTION_BASE = 64;


  // ==========================================================================
  // FormLayout Variables
  // ==========================================================================

  Vector children;
  /**
   * Entry at index 0 that stands for the container; its positions are the defaults for "form" and
   * index attachments, and its right and bottom are set from the preferred size.
   */
  FormComponent form;
  /**
   * Cached preferred size; null means it must be recomputed.
   */
  Dimension preferred_size;
  /**
   * Size used for the last layout; a width of -1 forces the next layoutContainer call to lay out
   * again.
   */
  Dimension layout_size = new Dimension();
  /**
   * Insets seen when the caches were filled; a change in the parent's insets invalidates both
   * caches.
   */
  Insets insets = new Insets(0, 0, 0, 0);
  int
        fraction_base_x,
        fraction_base_y;
  /**
   * Pixel coordinate of each fraction line from 0 to the base inclusive, hence base + 1 entries,
   * filled by layoutContainer.
   */
  int[]
        fraction_pos_x,
        fraction_pos_y;
  /**
   * Always equals children.size(), including the form entry.
   */
  int child_count;




  // ==========================================================================
  // FormLayout Constructors
  // ==========================================================================

  public FormLayout(
    )
  {
    this(1, 1);
  }




  public FormLayout(
    int fraction_base_x,
    int fraction_base_y
    )
  {
    if (fraction_base_x > 0 && fraction_base_x <= MAX_FRACTION_BASE)
      this.fraction_base_x = fraction_base_x;
    else this.fraction_base_x = 1;
    if (fraction_base_y > 0 && fraction_base_y <= MAX_FRACTION_BASE)
      this.fraction_base_y = fraction_base_y;
    else this.fraction_base_y = 1;
    fraction_pos_x = new int[this.fraction_base_x + 1];
    fraction_pos_y = new int[this.fraction_base_y + 1];
    // The form entry has no component and no parent form.
    form = new FormComponent(this, null, null);
    children = new Vector(8, 4);
    children.addElement(form);
    child_count = 1;
  }




  // ==========================================================================
  // FormLayout Layout Methods
  // ==========================================================================


  /**
   * Adds the specified Component with the specified constraints. The
   * constraint String (delimited by comma, tab, white space or newlines) is
   * a list of attachments, each made of the following tokens:
   *
   *    <ul>
   *    <li>[ left | right | top | bottom ]
   *    <li>[ form | position n | pos n | index ]
   *    <li>[ margin ]
   *    </ul>
   *
   * "form" attaches the side to the container frame, "position n" to the
   * fraction n of the form, and an index to the child added at that index
   * (0 is the form, negative indices count back from the last child added).
   * The margin is the pixel offset from the attachment. Unrecognised
   * keywords are skipped.
   *
   * @param constraint the attachment constraint String
   * @param c the Component to be laid out
   * @see java.awt.LayoutManager
   */

  public void addLayoutComponent(
    String constraint,
    Component c
    )
  {
    // Tokens may be separated by spaces, commas, tabs or line breaks.
    StringTokenizer t = new StringTokenizer(constraint, " ,\t\n\r");
    String token = null;
    FormComponent form_component = new FormComponent(this, c, form);
    int
          tokens,
          side = 0,
          position = 0,
          margin = 0,
          index = 0,
          child = 0,
          child_count = this.child_count;

    tokens = t.countTokens();

    // An attachment needs at least three tokens (side, target, margin), so a tail of fewer than
    // three tokens is ignored.
    while (tokens > 2)
    {
      token = t.nextToken();
      --tokens;
      if (token.equalsIgnoreCase(ATTACH_LEFT))
      {
        side = LEFT;
      }
      else if (token.equalsIgnoreCase(ATTACH_RIGHT))
      {
        side = RIGHT;
      }
      else if (token.equalsIgnoreCase(ATTACH_TOP))
      {
        side = TOP;
      }
      else if (token.equalsIgnoreCase(ATTACH_BOTTOM))
      {
        side = BOTTOM;
      }
      else continue;

      try
      {
        token = t.nextToken();
        --tokens;
        // A numeric target is a child index, and the side's position is taken from the form entry.
        child = Integer.parseInt(token);
        position = form.positions[side];
      }
      catch (NumberFormatException e)
      {
        if (token.equalsIgnoreCase(ATTACH_FORM))
        {
          child = 0;
          position = form.positions[side];
        }
        else if (token.equalsIgnoreCase(ATTACH_POS)
          || token.equalsIgnoreCase(ATTACH_POSITION))
        {
          child = 0;
          try
          {
            position = Integer.parseInt(t.nextToken());
            --tokens;
          }
          catch (NumberFormatException e2)
          {
            // If the fraction after "pos" is not a number, this attachment is dropped.
            continue; // Default Value
          }
          // Out-of-range fractions are clamped; with base_y 4, "bottom pos 7" and "bottom pos 0"
          // both become 4, and "top pos -1" becomes 0.
          switch (side)
          {
            case TOP:
              if (position < 0 || position > fraction_base_y) position = 0;
              break;
            case BOTTOM:
              if (position < 1 || position > fraction_base_y)
                position = fraction_base_y;
              break;
            case LEFT:
              if (position < 0 || position > fraction_base_x) position = 0;
              break;
            case RIGHT:
              if (position < 1 || position > fraction_base_x)
                position = fraction_base_x;
              break;
          }
        }
        else continue;
      }

      try
      {
        // The margin is required; if it is not a number, the whole attachment is dropped.
        margin = Integer.parseInt(t.nextToken());
        --tokens;
      }
      catch (NumberFormatException e)
      {
        continue;
      }

      // Negative indices count back from the end; with child_count 5, -1 becomes 4, the last child
      // added.
      if (child < 0) child += child_count;
      // Indices at or past child_count leave the side unattached.
      if (child < child_count)
      {
        if (child == 0)
        {
          form_component.attachments[side] = form;
          form_component.positions[side] = position;
          form_component.margins[side] = margin;
        }
        else
        {
          FormComponent fc = (FormComponent) children.elementAt(child);
          // If the target's opposite side is attached to the form, the new side is attached to the
          // form at that same fraction instead. For example, if the target's right side is at pos
          // 2 with margin 5, then "left 1 10" becomes form, position 2, margin 10 - 5 = 5.
          if (fc.attachments[side ^ FLIP] == form)
          {
            form_component.attachments[side] = form;
            form_component.positions[side] =
              fc.positions[side ^ FLIP];
            form_component.margins[side] =
              margin - fc.margins[side ^ FLIP];
          }
          else
          {
            // Otherwise the side is attached to the child entry and copies that child's position
            // on the same side.
            form_component.attachments[side] = fc;
            form_component.positions[side] = fc.positions[side];
            form_component.margins[side] = margin;
          }
        }
      }
    }

    // Keeps positions[LEFT] <= positions[RIGHT]; for example, left 3 and right 1 become 1 and 3.
    // Attachments and margins stay as they are.
    if (form_component.positions[LEFT] > form_component.positions[RIGHT])
    {
      index = form_component.positions[LEFT];
      form_component.positions[LEFT] = form_component.positions[RIGHT];
      form_component.positions[RIGHT] = index;
    }

    if (form_component.positions[TOP] > form_component.positions[BOTTOM])
    {
      index = form_component.positions[TOP];
      form_component.positions[TOP] = form_component.positions[BOTTOM];
      form_component.positions[BOTTOM] = index;
    }

    // Appending the entry, counting it, and clearing both caches must happen together so that
    // later indices and layouts see the new child.
    children.addElement(form_component);
    ++this.child_count;
    preferred_size = null;
    layout_size.width = -1;
  }




  /**
   * Called when Component is removed from the containing container.
   *
   * @param c the Component to be removed
   * @see java.awt.LayoutManager
   */

  public void removeLayoutComponent(
    Component c
    )
  {
    int
          child_count = this.child_count,
          child = 0,
          attachment;
    FormComponent
          removed = null,
          form_component;

    // Searches backwards from the last child and stops before index 0, so the form is never
    // matched and a duplicate component removes its latest entry.
    for (child = child_count - 1; child > 0; --child)
    {
      removed = (FormComponent) children.elementAt(child);
      if (c.equals(removed.component)) break;
    }

    // Component was never registered with this layout
    if (child == 0) return;

    // Only entries added after the removed one can point at it, so the scan starts at its index.
    // Any side attached to it inherits the removed entry's attachment on that side, while
    // positions and margins stay unchanged.
    for (attachment = child; attachment < child_count; ++attachment)
    {
      if ((form_component =
        (FormComponent) children.elementAt(attachment)) != null)
      {
        int side;
        for (side = 0; side < 4; ++side)
        {
          if (removed.equals(form_component.attachments[side])) form_component.attachments[side] =
            removed.attachments[side];
        }
      }
    }

    children.removeElementAt(child);
    --this.child_count;

    preferred_size = null;
    layout_size.width = -1;
  }




  /**
   * Determines the preferred size of the parent subContainer argument.
   *
   * @param parent the subContainer to be calculated
   * @see java.awt.LayoutManager
   */

  public Dimension preferredLayoutSize(
    Container parent
    )
  {
    // Recomputes when there is no cache or the parent's insets differ from those last used.
    if (preferred_size == null
      || !insetsAreEqual(insets, parent.getInsets()))
    {
      preferred_size = new Dimension(0, 0);
      if ((insets = parent.getInsets()) == null)
        insets = new Insets(0, 0, 0, 0);
      // Each child from index 1 grows the shared Dimension in turn; the form entry is skipped.
      for (int i = 1; i < child_count; ++i)
      {
        ((FormComponent) children.elementAt(i)).preferredLayoutSize(preferred_size);
      }
      // The form entry gets the content size before the insets are added.
      form.right = preferred_size.width;
      form.bottom = preferred_size.height;
      preferred_size.width += (insets.left + insets.right);
      preferred_size.height += (insets.top + insets.bottom);
    }
    return preferred_size;
  }




  /**
   * Determines the minimum size of the parent subcontainer argument.
   *
   * @param parent the subcontainer to be calculated
   * @see java.awt.LayoutManager
   */

  public Dimension minimumLayoutSize(
    Container parent
    )
  {
    // The minimum size is the same as the preferred size.
    return preferredLayoutSize(parent);
  }




  /**
   * Lays out the container specified by parent.
   *
   * @param parent the container to be re-laid out.
   * @see java.awt.LayoutManager
   */

  public void layoutContainer(
    Container parent
    )
  {
    Dimension s = parent.getSize();
    int
          count = child_count,
          pos;
    // Fills the preferred-size cache and insets before they are compared below.
    if (preferred_size == null) preferredLayoutSize(parent);
    try
    {
      // The layout never uses a size smaller than the preferred size; only the local copy in s is
      // enlarged.
      if (s.width < preferred_size.width) s.width = preferred_size.width;
      if (s.height < preferred_size.height) s.height = preferred_size.height;
      // A change in insets forces a relayout; otherwise an unchanged size returns without doing
      // any work.
      if (!insetsAreEqual(insets, parent.getInsets())) insets = parent.getInsets();
      else if (s.width == layout_size.width && s.height == layout_size.height) return;
    }
    catch (NullPointerException e)
    {
      // If a null turns up, for example null parent insets, the layout is skipped.
      return;
    }

    layout_size.width = s.width;
    s.width -= (insets.left + insets.right);
    for (pos = 0; pos < fraction_pos_x.length; ++pos)
    {
      fraction_pos_x[pos] = ((s.width * pos) / fraction_base_x) + insets.left;
    }

    // Clamps the last line to the right content edge.
    if (fraction_pos_x[pos - 1] > s.width + insets.left)
      fraction_pos_x[pos - 1] = s.width + insets.left;

    layout_size.height = s.height;
    s.height -= (insets.top + insets.bottom);
    for (pos = 0; pos < fraction_pos_y.length; ++pos)
    {
      fraction_pos_y[pos] = ((s.height * pos) / fraction_base_y) + insets.top;
    }

    if (fraction_pos_y[pos - 1] > s.height + insets.top)
      fraction_pos_y[pos - 1] = s.height + insets.top;

    // Children are laid out in the order they were added, after both fraction arrays have been
    // filled.
    for (pos = 1; pos < count; ++pos)
    {
      ((FormComponent) children.elementAt(pos)).layout();
    }
  }




  // ==========================================================================
  // FormLayout Helper Methods
  // ==========================================================================


  final boolean insetsAreEqual(
    Insets i1,
    Insets i2
    )
  {
    // Two insets are equal when both are null or all four fields match.
    if (i1 != null && i2 != null
      && i1.left == i2.left && i1.top == i2.top
      && i1.right == i2.right && i1.bottom == i2.bottom) return true;
    if (i1 == null && i2 == null) return true;
    return false;
  }




  /**
   * Prints the message to standard output.
   */
  final static void trace(Object message) {System.out.println(message);}
}
