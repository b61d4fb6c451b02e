/*
 * Toggles bold for the selection or the caret position, bound to Ctrl+K with command key "04". The
 * new value inverts the bold state read from the pane's attribute tracker. The kit's input
 * attributes override that state when they carry Bold, and when neither carries it bold is
 * switched on. The one-attribute set is applied to the pane and, with no selection, also copied
 * into the frame's attributes before focus returns to the editor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class BoldAction extends WPTextAction {

	public BoldAction() {
		super("font-bold");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/bold.png"));
		putValue(Action.SHORT_DESCRIPTION, "Kalın");
		putValue(Action.LONG_DESCRIPTION, "Metni kalın hale getirir.");
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_K,
		KeyEvent.CTRL_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY, "04");
	}

	public static boolean enabled = true;

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);
		// Panes with formattingDisabled ignore the action entirely.
		if (pane.formattingDisabled) {
			return;
		}

		StyledEditorKit kit = getStyledEditorKit(pane);
		MutableAttributeSet attr = kit.getInputAttributes();
		AttributeSet sas = pane.getAttributeTracker().getAttributes();
		// Giriş özniteliklerindeki kalınlık bilgisi seçimdekinden önceliklidir
		boolean bold = true;
		// Worked case: the tracker says bold, so bold becomes false. If the input attributes then
		// say not bold, bold flips back to true, because the later check wins.
		if (sas.getAttribute(StyleConstants.Bold) != null) {
			bold = !StyleConstants.isBold(sas);
		}
		if (attr.getAttribute(StyleConstants.Bold) != null) {
			bold = !StyleConstants.isBold(attr);
		}
		// A fresh set carrying only Bold keeps applyAttributes from touching other attributes.
		SimpleAttributeSet sas1 = new SimpleAttributeSet();
		StyleConstants.setBold(sas1, bold);
		pane.applyAttributes(sas1);
		// With no selection, the frame's attribute state is updated too, and only for an
		// EditorContext.
		if (pane.getSelectionStart() == pane.getSelectionEnd()) {
			// The cast to EditorWindow throws ClassCastException for any other document editor.
			JFrame frame = (JFrame) ((EditorWindow) pane.getDocumentEditor()).getFrame();
			if (frame instanceof EditorContext) {
				EditorActions.updateFrameAttributes((EditorContext) frame, sas1);
			}
		}

		pane.repaint();

		pane.requestFocus();

		EditorActions.refocusEditor(pane);
	}
}
