/*
 * Moves the caret to the start of its visual row, as Utilities.getRowStart computes from the
 * laid-out text. The flag chooses between moving the caret and extending the selection from the
 * existing mark.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

public class MoveToLineStartAction extends WPTextAction{

   	private boolean extendSelection;

 	MoveToLineStartAction(String nm, boolean b) {
        super(nm);
        extendSelection = b;
    }

   	public void doAction(ActionEvent e) {
        JTextComponent target = getTextComponent(e);
        if (target != null) {
            try {
                int offs = target.getCaretPosition();
                // The row start comes from the view layout, not from paragraph breaks. A wrapped
                // paragraph therefore has one start per displayed row.
                int begOffs = Utilities.getRowStart(target, offs);
                // With the mark at 40 and the row starting at 25, extending selects 25 to 40,
                // while a plain move leaves the caret at 25.
                if (extendSelection) {
                    target.moveCaretPosition(begOffs);
                } else {
                    target.setCaretPosition(begOffs);
                }
            } catch (BadLocationException bl) {
                // A bad offset only triggers the look-and-feel's error feedback, and the caret
                // stays where it was.
                UIManager.getLookAndFeel().provideErrorFeedback(target);
            }
        }
    }

}
