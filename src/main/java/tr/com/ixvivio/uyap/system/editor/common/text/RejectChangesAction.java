/*
 * Rejects the tracked change in the current selection, then moves to the next change through the
 * pane's next-changes action. With a selection, the range from selection start to end goes to
 * applyChangeRange with false, and a BadLocationException is only logged. With no selection, it
 * only jumps ahead. If nothing is selected afterwards, the search restarts from offset 0. If
 * nothing is selected after that either, the action logs that all changes are done.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.BadLocationException;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Düzeltim izlerini tekli reddeden aksiyonu
 */
public class RejectChangesAction extends WPTextAction {

	/** Belgeye ait MVC interface */
	final EditorActions editor;

	/**
	 * RejectChangesAction
	 *
	 * @param editor EditorActions action işleri
	 */
	public RejectChangesAction(EditorActions editor) {
		super("reject-changes");
		this.editor = editor;
		putValue(SHORT_DESCRIPTION, "Reddet");
		putValue(LONG_DESCRIPTION, "Doküman üzerindeki yapılan önceki değişiklikleri reddeder.");
		putValue(SMALL_ICON, EditorActions.loadIcon("/resources/rejectChanges.png"));
		putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/rejectChangesBig.png"));
		putValue(ACTION_COMMAND_KEY, "05");

		// The action starts disabled, so Swing controls bound to it do nothing until
		// setEnabled(true) is called.
		setEnabled(false);
	}

	@Override
	public void doAction(ActionEvent e) {
		final EditorPane2 pane = getTextPane(e);

		String str = pane.getSelectedText();

		// nextT is called without a null check, so the pane's ActionMap must hold a next-changes
		// entry.
		Action nextT = pane.getActionMap().get("next-changes");
		if (str != null) {
			try {
				int soffset = pane.getSelectionStart();
				int eoffset = pane.getSelectionEnd();
				editor.applyChangeRange(pane, soffset, eoffset, false);
			} catch (BadLocationException e1) {
				ErrorLogger.logException(e1);
			}
			nextT.actionPerformed(e);
		}
		if (str == null)
			nextT.actionPerformed(e);

		// A selection still missing here means the forward search found nothing. Moving the caret
		// to 0 lets a second search reach changes that lie before the old position.
		if (pane.getSelectedText() == null) {
			pane.setCaretPosition(0);
			nextT.actionPerformed(e);
		}
		if (pane.getSelectedText() == null)
			EditorLogger.getLogger().info("all changes commited");
	}
}
