/*
 * A caret that snaps to whole elements. getElementAt asks the pane's DocumentEx for the element at
 * an offset. When one exists, setDot selects that element and moveDot stretches the selection to
 * its bounds. Offsets with no element go to ProtectedRangeCaret unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

/** Element-aware caret. */
public class ElementNavigationFilter extends ProtectedRangeCaret
{

  public ElementNavigationFilter(EditorPane2 target)
  {
    super(target);
  }

  /* return element for this offset. */
  protected Element getElementAt(int offset)
  {
    // The pane's document must be a DocumentEx; any other type makes this cast throw
    // ClassCastException.
    DocumentEx doc = (DocumentEx) getTextPane().getDocument();
    return doc.getElementAt(offset);
  }

  public void moveDot(NavigationFilter.FilterBypass bypass, int offset, Position.Bias bias)
  {
    Element e = getElementAt(offset);
    JTextComponent text = getTextPane();
    if (e == null)
    {
      super.moveDot(bypass, offset, bias);
    }

    else
    {
      /* move to element bound if it was crossed */
      if (e.getStartOffset() < text.getSelectionStart() || e.getEndOffset() >
        text.getSelectionEnd())
      {
        if (offset < text.getCaretPosition())
        {
          super.moveDot(bypass, e.getStartOffset(), bias);
        }
        else
        {
          super.moveDot(bypass, e.getEndOffset(), bias);
        }
      }
    }
  }

  public void setDot(NavigationFilter.FilterBypass bypass, int offset, Position.Bias bias)
  {
    Element e = getElementAt(offset);
    if (e == null)
    {
      super.setDot(bypass, offset, bias);
    }
    else
    {
      // Going backwards, the dot is set at the element end and moved to its start, so the caret
      // ends at the start. Going forward, the order is reversed; for example, an element at 4-9
      // ends selected with the caret at 9.
      if (offset < getTextPane().getCaretPosition())
      /* backwards */
      {
        super.setDot(bypass, e.getEndOffset(), bias);
        super.moveDot(bypass, e.getStartOffset(), bias);
      }
      else
      /* forward */
      {
        super.setDot(bypass, e.getStartOffset(), bias);
        super.moveDot(bypass, e.getEndOffset(), bias);
      }
    }
  }
}
