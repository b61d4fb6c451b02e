/*
 * Removes the table at the caret from the pane's document, then puts the caret back at the same
 * offset and returns focus to the pane. A BadLocationException from either step is logged rather
 * than thrown.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class RemoveTableAction extends EditorAction {
	final EditorActions editorKit;

	public RemoveTableAction(EditorActions editorKit) {
		super("remove-table");

		this.editorKit = editorKit;

		putValue(Action.SHORT_DESCRIPTION, "Tablo Sil");
		putValue(Action.LONG_DESCRIPTION, "Tablonun tamam\u0131n\u0131 siler.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/removeTableSmall.PNG"));

		putValue(Action.ACTION_COMMAND_KEY, "07");
	}

	@Override
	public void perform(ActionEvent e) {
		EditorPane editorPane = getEditorPane(e);
		editorPane.getComponent();
		// This one caret offset tells DocumentEx.removeTable which table to delete and is also
		// where the caret is put back afterwards.
		int index = editorPane.getCaretPosition();
		DocumentEx document = (DocumentEx)editorPane.getDocument();
		try {
			document.removeTable(index);
			editorPane.setCaretPosition(index);
		}
		catch (BadLocationException ble) {
			ErrorLogger.log(ble);
		}
		// Focus is requested after the try block, so the pane gets it back even when the removal
		// fails.
		editorPane.requestFocus();
	}
}
