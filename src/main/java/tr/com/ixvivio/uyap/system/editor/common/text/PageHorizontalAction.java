package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.text.JTextComponent;

/**
 * Moves the caret one visible page to the left or right; the horizontal counterpart of
 * PageScrollAction.
 */
public class PageHorizontalAction
  extends WPTextAction
{
  private boolean left;
  private boolean extendSelection;

  PageHorizontalAction(String name, boolean left, boolean select)
  {
    super(name);
    this.left = left;
    this.extendSelection = select;
  }

  @Override
  public void doAction(ActionEvent e)
  {
    JTextComponent target = getTextComponent(e);
    if (target != null && target.getCaretPosition() != -1) {
      Rectangle visible = new Rectangle();
      target.computeVisibleRect(visible);
      int offs;
      // The page to the left ends where the visible area starts; the one to the right starts
      // where it ends. The caret goes to its top-left or bottom-right corner.
      if (left) {
        visible.x = Math.max(0, visible.x - visible.width);
        offs = target.viewToModel2D(new Point(visible.x, visible.y));
      } else {
        visible.x += visible.width;
        offs = target.viewToModel2D(new Point(visible.x + visible.width - 1, visible.y + visible.height - 1));
      }
      int length = target.getDocument().getLength();
      if (offs != 0 && offs > length - 1) {
        offs = length - 1;
      } else if (offs < 0) {
        offs = 0;
      }
      if (extendSelection) {
        target.moveCaretPosition(offs);
      } else {
        target.setCaretPosition(offs);
      }
    }
  }
}
