/*
 * Sets justified alignment on the caret's text in the target EditorPane2 when the action fires. It
 * also supplies toolbar metadata: tooltip, icon, description and command key "15".
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class BothJustifyAction extends WPTextAction{

	public BothJustifyAction() {
		super(RichTextEditorKit.BOTH_JUSTIFY_ACTION);

		putValue(Action.SHORT_DESCRIPTION, "İki Yana Yasla");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/alignJustify.png"));
		putValue(Action.LONG_DESCRIPTION, "Metni iki yana yaslar.");
		putValue(Action.ACTION_COMMAND_KEY,"15");
	}

	public void doAction(ActionEvent ae) {
		// The attribute set carries only the alignment, and applyAttributes gets it from this set.
		// requestFocus hands keyboard focus back to the pane, which a toolbar button click may
		// have taken.
		SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_JUSTIFIED);

        EditorPane2 pane = getTextPane(ae);
        pane.applyAttributes(attrs);
        pane.repaint();
        pane.requestFocus();
	}
}
