package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Tabloda pozisyonu seçili hücrenin bulunduğu satırı silen aksiyon
 */
public class RemoveTableRowAction extends WPTextAction {
	/** Belgeye ait MVC interface */
	final EditorActions editor;

	/**
	 * RemoveTableRowAction
	 *
	 * @param editor EditorActions form işlemleri
	 */
	public RemoveTableRowAction(EditorActions editor) {
		super("remove-tablerow");
		this.editor = editor;
		putValue(SHORT_DESCRIPTION, "Satır Sil");
		putValue(LONG_DESCRIPTION, "Üzerinde bulunulan tablo satırını siler.");
		putValue(SMALL_ICON, Utils.loadIcon("/resources/deleteRow.png"));
		putValue(ACTION_COMMAND_KEY, "07");
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);
		pane.getDocumentEditor();
		int pos = pane.getCaretPosition();
		DocumentEx doc = (DocumentEx) pane.getDocument();
		try {
			// "row" selects which table element to remove at the caret offset.
			doc.removeNamedElement("row", pos);
		} catch (BadLocationException e1) {
			ErrorLogger.logException(e1);
		}
		// This runs even if removal failed. The caret is kept within the
		// bounds of the shortened document.
		pane.setCaretPosition(Math.min(pos, doc.getLength()));
		pane.requestFocus();
	}
}
