/*
 * A paragraph view for list items that reads bullet and numbering state from the element's
 * attributes. applyAttributes, which runs after the superclass's version and again on every
 * setParent, sets the flags, formats, level and marker text, and keeps the item registered in the
 * pane's list registry under its list id. It also narrows the maximum span by the indents, ignores
 * zero-width X span updates and creates BulletView children.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Container;
import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.ListAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.ParagraphView;
import tr.com.ixvivio.uyap.system.swing.wp.view.SelectableView;

public class ListItemView
    extends ParagraphView
{

  protected boolean bulleted;
  protected boolean numbered;
  /**
   * Selects which level getter supplies markerText; 0 when the paragraph is neither bulleted nor
   * numbered.
   */
  protected int styleIndex;

  protected String numberFormat;
  protected String bulletStyle;
  protected String markerText;
  
  /**
   * 0 means the item is not registered in any list registry.
   */
  protected long listId;
  protected int listLevel;
  
  public ListItemView(Element elem, boolean visible)
  {
    super(elem, visible);

  }

  @Override
  protected void resetParagraphState()
  {
    super.resetParagraphState();
  }

  @Override
  protected void applyAttributes()
  {
    super.applyAttributes();

    AttributeSet attr = this.getAttributes();
    if (attr != null)
    {
      boolean isBulleted = ListAttributes.isBulleted(attr);
      boolean isNumbered = ListAttributes.isNumbered(attr);

      Container pane = null;
      // Flags, formats and registration change only while the view is inside a container;
      // otherwise the previous flag values are used for the marker below.
      if ((pane = this.getContainer()) != null)
      {
        if (isBulleted)
        {
          this.bulleted = true;
          this.bulletStyle = ParagraphAttributes.getBulletType(attr);
          if (bulletStyle == null)
          {
            // Falls back to the ellipse bullet when the attributes name no bullet type.
            bulletStyle = "BULLET_TYPE_ELLIPSE";
          }
        }
        else
        {
          this.bulleted = false;
          this.bulletStyle = null;
        }

        if (isNumbered)
        {
          this.numbered = true;
          this.listLevel = ListAttributes.getListLevelValue(attr);
          this.numberFormat = ParagraphAttributes.getNumberType(attr);
          if (numberFormat == null)
          {
            numberFormat = "NUMBER_TYPE_NUMBER_DOT";
          }
        }
        else
        {
          this.numbered = false;
          // -1 marks a non-numbered item's level.
          this.listLevel = -1;
          this.numberFormat = null;
        }
        
        long id = ListAttributes.getListId(attr);
        // On a new id the item is unregistered from the old list (if any) and registered under the
        // new one; an id of 0 is never registered.
        if (id != this.listId)
        {
          if (this.listId != 0)
          {
            ((EditorPane)pane).getListRegistry().unregister(this, this.listId);
          }

          this.listId = id;
          
          if (id != 0)
          {
            ((EditorPane)pane).getListRegistry().register(this, this.listId);
          }
        }
      }

      if ((bulleted) || (numbered))
      {
        this.styleIndex = ParagraphAttributes.getStyleIndex(attr);
        // A missing style index of 0 is treated as level 1.
        if (styleIndex == 0)
        {
          styleIndex = 1;
        }

        markerText = null;

        switch (styleIndex)
        {
          case 1:
            this.markerText =
            ParagraphAttributes.getLevel1Type(attr);
            break;

          case 2:
            this.markerText =
            ParagraphAttributes.getLevel2Type(attr);

            break;

          case 3:
            this.markerText =
            ParagraphAttributes.getLevel3Type(attr);

            break;

          case 4:
          	this.markerText =
				ParagraphAttributes.getLevel4Type(attr);

            break;

          case 5:
        	  this.markerText =
  				ParagraphAttributes.getLevel5Type(attr);

              break;

          case 6:
        	  this.markerText =
  				ParagraphAttributes.getLevel6Type(attr);

              break;

          // Indices above 6 leave markerText null.
          default :
            break;
        }

      }
      else
      {
        styleIndex = 0;
        markerText = null;
      }

    }
  }

  public long getListId()
  {
      return this.listId;
  }
  
  public int getListLevel()
  {
      return this.listLevel;
  }
  
  public int getStyleIndex() {
      return this.styleIndex;
  }

  /** Made public for the flow strategy, which widens a repaint over the marker area by it. */
  @Override
  public short getLeftInset()
  {
    return super.getLeftInset();
  }
  
  @Override
  public void setParent(View parent)
  {
    // A numbered item leaving its parent is unregistered and its listId reset to 0, so a later
    // applyAttributes with a container registers it again.
    if ((numbered) && (parent == null) && (getContainer() != null))
    {
      ((EditorPane)getContainer()).getListRegistry().unregister(this, this.listId);
      this.listId = 0;
    }
    super.setParent(parent);
    // Re-reads the attributes, because the container, and with it the list registry, may have
    // changed.
    this.applyAttributes();
  }

  // Child views created for newly added elements are skipped; only the existing ones get the update.
  @Override
  protected void forwardUpdate(DocumentEvent.ElementChange ec, DocumentEvent
                               changes, Shape a, ViewFactory vf)
  {

    int offs0 = changes.getOffset();
    int offs1 = offs0 + changes.getLength();
    int index0 = this.getViewIndex(offs0, Position.Bias.Forward);

    // A removal at or past this paragraph's end maps to the last child.
    if ((index0 == -1) &&
        (changes.getType() == DocumentEvent.EventType.REMOVE) && (offs0 >=
        this.getEndOffset()))
    {
      index0 = this.getViewCount() - 1;
    }

    int lastViewIndex = index0;

    View v = (index0 >= 0) ? getView(index0) : null;

    // A change starting exactly at a child's start also updates the child before it.
    if ((v != null) && (v.getStartOffset() == offs0) && (offs0 > 0))
    {
      index0 = Math.max(index0 - 1, 0);
    }
    // For inserts and attribute changes the range extends to the child holding the change's end
    // offset, or the last child if none does.
    if (changes.getType() != DocumentEvent.EventType.REMOVE)
    {

      int index1 = this.getViewIndex(offs1, Position.Bias.Forward);
      if (index1 < 0)
      {
        index1 = this.getViewCount() - 1;
      }
      lastViewIndex = index1;
    }

    int endIndex = lastViewIndex + 1;

    int index0b = endIndex;
    int index1b = endIndex;
    Element[] addedElems = ((ec != null) ? ec.getChildrenAdded() : null);

    // Children created for added elements occupy ec.getIndex() to index + count - 1. Example: two
    // elements added at index 3 give 3..4, which the loop skips.
    if ((addedElems != null) && (addedElems.length > 0))
    {
      index0b = ec.getIndex();
      index1b = (index0b + addedElems.length) - 1;
    }

    for (int i = Math.max(index0, 0); i <= lastViewIndex; i++)
    {
      if (((i < index0b) || (i > index1b)))
      {
        v = getView(i);
        if (v != null)
        {
          Shape childAlloc = this.getChildAllocation(i, a);
          this.forwardUpdateToView(v, changes, childAlloc, vf);
        }

      }
    }

  }

  @Override
  protected void updateAxisSpan(int axis, int span)
  {

    if (axis == View.X_AXIS)
    {
      // A zero X span is ignored, so the previous width stays in effect.
      if (span == 0)
      {
        return;
      }
    }

    super.updateAxisSpan(axis, span);
  }

  @Override
  public View createChildView()
  {
    // Children are BulletViews over this paragraph's element, on this view's axis.
    View v = new BulletView(this.getElement(), this.getAxis());
    v.setParent(this);
    return v;
  }

  @Override
  public int getMaxSpan(int axis)
  {
    // On X the first-line indent is subtracted, on other axes the left indent; the result is
    // floored at 0.
    int maxSpan = super.getMaxSpan(axis);
    if (axis == View.X_AXIS)
    {
      maxSpan -= this.getFirstLineIndentValue();
    }
    else
    {
      maxSpan -= this.getLeftIndentValue();
    }

    return (maxSpan >= 0) ? maxSpan : 0;
  }

  /**
   * This adds the indent that getMaxSpan subtracts and is not floored; the first row's indent
   * is already in the row's left inset, which super adds.
   */
  @Override
  public int getDefaultSpan(int axis)
  {
    int defSpan = super.getDefaultSpan(axis);
    if (axis == View.X_AXIS)
    {
      // the first row (ParagraphFragment.getLeftInset) starts after the first-line indent
    }
    else
    {
      defSpan += this.getLeftIndentValue();
    }

    return defSpan;
  }

  protected void deselectChildren()
  {
    int pcnt = this.getViewCount();
    // Only children that are SelectableView are deselected; the others are left alone.
    for (int i = 0; i < pcnt; i++)
    {
      View v = getView(i);
      if (v instanceof SelectableView)
      {
        ((SelectableView)v).setSelected(false);
      }

    }
  }

}
