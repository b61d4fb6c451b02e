/*
 * Copies the selection of the target EditorPane2 through its copy method, under Swing's standard
 * "copy-to-clipboard" action name.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class CopyAction extends WPTextAction{

	public CopyAction() {
		super("copy-to-clipboard");

		putValue(Action.SHORT_DESCRIPTION, "Kopyala");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/copy.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getAWTKeyStroke(67, KeyEvent.CTRL_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY,"03");
	}

	public void doAction(ActionEvent ae) {
        EditorPane2 pane = getTextPane(ae);
        // Copying happens only when the pane's copyAllowed flag is true. Otherwise the action does
        // nothing and gives no feedback.
        if(pane != null && pane.copyAllowed)
        	pane.copy();
	}
}
