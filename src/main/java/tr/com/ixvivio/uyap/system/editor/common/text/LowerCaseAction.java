/*
 * Lower-cases selected text, bound to Ctrl+Down with command key "09", by calling
 * DocumentEx.changeCase with mode 1. Before the call, each selected range is checked with
 * ProtectedTextFilter. Ranges where editing is not allowed have both bounds set to -1. Without a
 * selection the action only repaints and refocuses.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class LowerCaseAction extends WPTextAction {

	public LowerCaseAction() {
		super("changeCase-lower");
		putValue(Action.SHORT_DESCRIPTION, "küçük harf");
		putValue(Action.LONG_DESCRIPTION, "Seçili metni küçük harflerle değiştirir.");
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,
		KeyEvent.CTRL_DOWN_MASK));
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/changeCaseLower.png"));
		putValue(Action.ACTION_COMMAND_KEY, "09");
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);

		DocumentEx document = (DocumentEx) pane.getDocument();
		EditorCaret caret = (EditorCaret) pane.getCaret();

		if (caret.hasSelection()) {
			Pair twPane = caret.getSelectionIndexes();
			int[] starts = (int[]) twPane.First;
			int[] ends = (int[]) twPane.Second;

			// Düzenlenemeyen aralıklar -1 ile işaretlenerek atlanır
			for (int i = 0; i < starts.length; i++) {
				int start = starts[i];
				int end = ends[i];

				// Each range gets a new filter and is checked by start and length. A range 5 to 12
				// becomes isEditAllowed(5, 7).
				boolean isEditable = new ProtectedTextFilter(document).isEditAllowed(start, end - start);

				if (!isEditable) {
					// The arrays from getSelectionIndexes are overwritten in place, and changeCase
					// receives the -1 markers for the skipped ranges.
					starts[i] = -1;
					ends[i] = -1;
				}

			}

			try {
				// This is the same mode 1 that the cycling actions reach on their second press.
				document.changeCase(caret, starts, ends, 1);
			} catch (BadLocationException e1) {
				// The failure is logged and not rethrown, so the repaint and focus request still
				// happen.
				ErrorLogger.logError(e1);
			}
		}
		pane.repaint();
		pane.requestFocus();
	}

}
