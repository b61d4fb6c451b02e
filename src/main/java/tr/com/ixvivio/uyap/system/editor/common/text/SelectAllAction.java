/*
 * Implements select-all for an EditorWindow's panes, with the behaviour depending on which pane is
 * active. In the main pane it selects the body, between the body start offset and the footer. In
 * either side of the secondary dual-view pane it selects only the comment element under the caret.
 * The window is reached through the event's pane, and the main, active and secondary panes all
 * come from it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Belgeyi tamamen sec
 */
public class SelectAllAction extends WPTextAction {

	/**
	 * <code>SelectAllAction </code> constructor.
	 */
	SelectAllAction() {
		// The constructor is package-private and takes no EditorActions, unlike the other actions.
		super("select-all");
		putValue(Action.SHORT_DESCRIPTION, "Tümünü Seç");
		putValue(Action.LONG_DESCRIPTION, "Dokümanının tamamını seçili hale getirir.");
		Icon icon = Utils.loadIcon("/resources/selectAll.png");
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.CTRL_DOWN_MASK));
		putValue(Action.SMALL_ICON, icon);
		putValue(ACTION_COMMAND_KEY, "15");

	}

	/**
	 * $Action interface method
	 * 
	 * @param e
	 */
	@Override
	public void doAction(ActionEvent e) {

		// The document panel around the event's pane (panels are EditorWindows, not DocumentEditors).
		EditorWindow ecomp = getTextPane(e).getEditorWindow();
		//Ana pan
		EditorPane2 pane = ecomp.getMainPane();
		//Action'ı çağıran pan
		EditorPane2 cpane = ecomp.getActivePane();
		// Only the main pane is checked for null. getTextPane and getEditorWindow are used
		// unchecked.
		if (pane == null) {
			return;
		}
		if (cpane == pane) {
			DocumentEx document = (DocumentEx) pane.getDocument();
			// Example: body start 12 and footer start 300 select 12..299. A negative body start
			// falls back to 0.
			int docStart = document.getBodyStartOffset();
			int docEnd = document.getFooterStart() - 1;
			if (docStart >= 0) {
				pane.setSelectionStart(docStart);
			} else {
				pane.setSelectionStart(0);
			}
			if (docEnd >= 0) {
				pane.setSelectionEnd(docEnd);
			} else {
				// A negative footer result falls back to the root element's end minus one, which
				// leaves out the final implicit newline. With an end offset of 1 (an empty
				// document) this gives 0.
				int end = document.getDefaultRootElement().getEndOffset() - 1;
				pane.setSelectionEnd(end > 0 ? end : 0);
			}
			pane.requestFocusInWindow();
		} else {
			// If the active pane is neither the main pane nor either side of this pane, nothing is
			// selected.
			DualViewEditorPane pep = (DualViewEditorPane) ecomp.getSecondaryPane();
			if (cpane == pep) { //Sol pan
				int caretPosition = pep.getCaretPosition();
				CommentDocument document = (CommentDocument) pep.getDocument();
				Element elem = document.getCommentElement(caretPosition);
				pep.setSelectionStart(elem.getStartOffset());
				// The element's end minus one leaves its last character, typically the closing
				// newline, unselected.
				pep.setSelectionEnd(elem.getEndOffset() - 1);
				pep.requestFocusInWindow();

			} else if (cpane == pep.getCompanionPane()) { //Sağ pan
				// The right pane resolves its own caret in its own document.
				int caretPosition = pep.getCompanionPane().getCaretPosition();
				// The companion pane has its own document, so its own caret is used to find the
				// comment element there.
				CommentDocument document = (CommentDocument) pep.getCompanionPane().getDocument();
				Element elem = document.getCommentElement(caretPosition);
				pep.getCompanionPane().setSelectionStart(elem.getStartOffset());
				pep.getCompanionPane().setSelectionEnd(elem.getEndOffset() - 1);
				pep.getCompanionPane().requestFocusInWindow();

			}
		}

	}
}
