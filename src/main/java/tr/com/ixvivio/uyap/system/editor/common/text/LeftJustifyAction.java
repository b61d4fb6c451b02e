/*
 * Sets left alignment on the caret's text in the target EditorPane2 when the action fires. It also
 * registers tooltip, icon, description and command key "11" for the toolbar.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class LeftJustifyAction extends WPTextAction{

	public LeftJustifyAction() {
		super(RichTextEditorKit.LEFT_JUSTIFY_ACTION);

		putValue(Action.SHORT_DESCRIPTION, "Sola Yasla");
 		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/alignLeft.png"));
		putValue(Action.LONG_DESCRIPTION, "Metni sola yaslar.");
		putValue(Action.ACTION_COMMAND_KEY,"11");
	}

	public void doAction(ActionEvent ae) {
		// The set holds only the alignment. After applying it, the pane repaints and takes focus
		// back so typing can continue at once.
		SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_LEFT);

        EditorPane2 pane = getTextPane(ae);
        pane.applyAttributes(attrs);
        pane.repaint();
        pane.requestFocus();
	}
}
