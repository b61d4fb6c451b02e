/*
 * Moves the caret to offset 0 of the target text component. The constructor flag chooses between a
 * plain move and extending the selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.JTextComponent;

public class MoveToDocumentStartAction extends WPTextAction{

   	private boolean extendSelection;

   	MoveToDocumentStartAction(String nm, boolean b) {
           super(nm);
           extendSelection = b;
    }

   	public void doAction(ActionEvent e) {
           JTextComponent target = getTextComponent(e);
           if (target != null) {
               // moveCaretPosition keeps the mark, so with the caret at 30 the selection becomes 0
               // to 30. setCaretPosition collapses any selection to offset 0.
               if (extendSelection) {
                   target.moveCaretPosition(0);
               } else {
                   target.setCaretPosition(0);
               }
           }
    }

}
