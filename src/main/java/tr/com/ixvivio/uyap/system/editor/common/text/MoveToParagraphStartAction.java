/*
 * Moves the caret to the start offset of the paragraph element containing it. The flag chooses
 * between a plain move and extending the selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

public class MoveToParagraphStartAction extends WPTextAction{

   	private boolean extendSelection;

   	MoveToParagraphStartAction(String nm, boolean b) {
        super(nm);
        extendSelection = b;
    }

 	public void doAction(ActionEvent e) {
        JTextComponent target = getTextComponent(e);
        if (target != null) {
            int caret = target.getCaretPosition();
            // The paragraph lookup declares no BadLocationException, so unlike the row and word
            // variants this action has no error-feedback path.
            Element elem = Utilities.getParagraphElement(target, caret);
            // For a caret at 112 in a paragraph spanning 100 to 150, the target offset is 100.
            int offs = elem.getStartOffset();
            if (extendSelection) {
                target.moveCaretPosition(offs);
            } else {
                target.setCaretPosition(offs);
            }
        }
    }

}
