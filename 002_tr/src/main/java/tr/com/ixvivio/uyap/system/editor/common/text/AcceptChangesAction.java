/*
 * Accepts the tracked change under the current selection, then moves on through the pane's
 * "next-changes" action, retrying once from the document start when nothing follows. The selection
 * left after each navigation is how the code tells whether another change was found.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.BadLocationException;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class AcceptChangesAction extends EditorAction {

	final EditorActions editor;

	public AcceptChangesAction(EditorActions editorKit) {
		super("accept-changes");
		this.editor = editorKit;
		putValue(Action.SHORT_DESCRIPTION, "Kabul Et");
		putValue(Action.LONG_DESCRIPTION, "Doküman üzerindeki yapılan önceki değişiklikleri dokümana kaydeder.");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/acceptChanges.png"));
		putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/acceptChangesBig.png"));
		putValue(Action.ACTION_COMMAND_KEY, "03");

		this.setEnabled(false);
	}

	@Override
	public void performAction(ActionEvent event) {

		AbstractEditorPane editorPane = this.getEditorPane(event);
		String selectedText;

		selectedText = editorPane.getSelectedText();
		Action nextChanges = editorPane.getActionMap().get("next-changes");

		// Without a selection nothing is accepted and only navigation runs; a BadLocationException
		// is logged and navigation still follows.
		try {
			if (selectedText != null) {
				int selectionStart = editorPane.getSelectionStart();
				int selectionEnd = editorPane.getSelectionEnd();

				this.editor.applyChangeRange(editorPane, selectionStart, selectionEnd, true);
			}
		} catch (BadLocationException be) {
			ErrorLogger.log(be);
		}

		/**
		 * go to next changes, after reconciling a change
		 */
		
		if (selectedText != null) {
			// Together with the next check, next-changes runs exactly once whatever the original
			// selection was.
			nextChanges.actionPerformed(event);
		}

		if (selectedText == null) {
			nextChanges.actionPerformed(event);
		}

		// No selection yet means nothing was found after the caret, so the search restarts at
		// offset 0.
		if (editorPane.getSelectedText() == null) {

			// go to the beginning of the document
			editorPane.setCaretPosition(0);
			nextChanges.actionPerformed(event);
		}

		if (editorPane.getSelectedText() == null) {
			EditorLogger.getInstance().info("all changes commited");
		}

	}

}
