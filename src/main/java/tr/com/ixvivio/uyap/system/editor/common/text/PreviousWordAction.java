package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

/**
 * Moves the caret to the start of the previous word; the counterpart of NextWordAction.
 */
public class PreviousWordAction
  extends WPTextAction
{
  /**
   * When true, the caret moves and keeps the mark, extending the selection. When false, the
   * selection collapses at the new offset.
   */
  private boolean extendSelection;

  PreviousWordAction(String name, boolean select)
  {
    super(name);
    extendSelection = select;
  }

  @Override
  public void doAction(ActionEvent e)
  {
    JTextComponent target = getTextComponent(e);
    if (target != null) {
      int offs = target.getCaretPosition();
      boolean failed = false;
      try {
        offs = Utilities.getPreviousWord(target, offs);
      } catch (BadLocationException bl) {
        // No previous word: go to the start of the document, or fail if already there
        if (offs != 0) {
          offs = 0;
        } else {
          failed = true;
        }
      }

      if (!failed) {
        if (extendSelection) {
          target.moveCaretPosition(offs);
        } else {
          target.setCaretPosition(offs);
        }
      } else
        UIManager.getLookAndFeel().provideErrorFeedback(target);
    }
  }
}
