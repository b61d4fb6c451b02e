/*
 * Moves the caret to the start of the word containing it, as Utilities.getWordStart computes. The
 * flag chooses between moving the caret and extending the selection from the current mark.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

public class MoveToWordStartAction extends WPTextAction{

   	private boolean extendSelection;

 	MoveToWordStartAction(String nm, boolean b) {
        super(nm);
        extendSelection = b;
    }

 	public void doAction(ActionEvent e) {
        JTextComponent target = getTextComponent(e);
        if (target != null) {
            try {
                int offs = target.getCaretPosition();
                // Inside a word starting at 10, a caret at 13 goes to 10. With extension and the
                // mark at 13, offsets 10 to 13 become selected.
                int begOffs = Utilities.getWordStart(target, offs);
                if (extendSelection) {
                    target.moveCaretPosition(begOffs);
                } else {
                    target.setCaretPosition(begOffs);
                }
            } catch (BadLocationException bl) {
                // An invalid offset leaves the caret unchanged and only signals error feedback
                // through the current look and feel.
                UIManager.getLookAndFeel().provideErrorFeedback(target);
            }
        }
    }

}
