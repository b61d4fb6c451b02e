/*
 * Moves the caret to the start of the next word. A flag set at construction chooses whether the
 * selection is extended or collapsed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

public class NextWordAction
  extends WPTextAction
{
  private boolean extendSelection;
  
  NextWordAction(String name, boolean select)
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
        offs = Utilities.getNextWord(target, offs);
      } catch (BadLocationException bl) {
        // No next word: go to the end of the document, or fail if already there
        failed = true;
        int end = target.getDocument().getLength();
        if (offs != end) {
          offs = end;
          failed = false;
        }
      }
      
      if (!failed) {
        if (extendSelection) {
          // moveCaretPosition keeps the mark, so the selection grows from it; setCaretPosition
          // moves both ends and clears the selection.
          target.moveCaretPosition(offs);
        } else {
          target.setCaretPosition(offs);
        }
      } else
        UIManager.getLookAndFeel().provideErrorFeedback(target);
    }
  }
}
