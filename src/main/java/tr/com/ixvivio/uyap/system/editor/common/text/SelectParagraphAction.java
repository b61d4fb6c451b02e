/*
 * Selects the current paragraph in two steps. First the caret moves to the paragraph start,
 * clearing any selection. Then a move to the paragraph end extends the selection from that point.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class SelectParagraphAction
  extends WPTextAction
{
  private Action clearAction = new MoveToParagraphStartAction("pigdog", false);
  private Action extendAction = new ParagraphEndAction("pigdog", true);
  
  SelectParagraphAction()
  {
    super("select-paragraph");
  }
  
  @Override
  public void doAction(ActionEvent e) {
    clearAction.actionPerformed(e);
    extendAction.actionPerformed(e);
  }
}
