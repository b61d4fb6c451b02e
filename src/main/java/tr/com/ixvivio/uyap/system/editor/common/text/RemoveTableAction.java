package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Dokümandan seçili tabloyu sildiren aksiyon
 */
public class RemoveTableAction extends WPTextAction {

	/** Belgeye ait MVC interface */
	final EditorActions editor;

	/**
	 * RemoveTableAction
	 *
	 * @param editor EditorActions action işleri
	 */
	public RemoveTableAction(EditorActions editor) {
		super("remove-table");
		this.editor = editor;
		putValue(SHORT_DESCRIPTION, "Tablo Sil");
		putValue(LONG_DESCRIPTION, "Tablonun tamamını siler.");
		putValue(SMALL_ICON, Utils.loadIcon("/resources/removeTableSmall.PNG"));
		putValue(ACTION_COMMAND_KEY, "07");
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);
		pane.getDocumentEditor();

		int pos = pane.getCaretPosition();
		DocumentEx doc = (DocumentEx) pane.getDocument();

		try {
			// The table is located from the caret offset, not from the selection.
			doc.removeTableAt(pos);

			// The caret is restored only after a successful removal; on BadLocationException it
			// stays unchanged. The caret is kept within the bounds of the shortened document.
			pane.setCaretPosition(Math.min(pos, doc.getLength()));

		} catch (BadLocationException e1) {
			ErrorLogger.logException(e1);
		}
		pane.requestFocus();

	}
}
