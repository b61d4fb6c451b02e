/*
 * Cuts the selection of the target EditorPane2 under Swing's standard "cut-to-clipboard" name.
 * Because the name matches, augmentList in RichTextEditorKit lets this action replace the
 * inherited one.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class CutAction extends WPTextAction{

	public CutAction() {
		super("cut-to-clipboard");

		putValue(Action.SHORT_DESCRIPTION, "Kes");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/cut.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getAWTKeyStroke(88, KeyEvent.CTRL_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY,"02");
	}

	public void doAction(ActionEvent ae) {
        EditorPane2 pane = getTextPane(ae);
        // Nothing happens when no pane is found for the event.
        if(pane != null){
		 pane.cut();
		}
	}
}
