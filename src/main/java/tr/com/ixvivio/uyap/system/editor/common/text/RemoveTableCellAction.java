package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Dokümandan pozisyonu seçili hücreyi sildiren aksiyon
 */
public class RemoveTableCellAction extends WPTextAction {

	/** Belgeye ait MVC interface */
	final EditorActions editor;

	/**
	 * RemoveTableCellAction
	 *
	 * @param editor EditorActions action işleri
	 */
	public RemoveTableCellAction(EditorActions editor) {
		super("remove-tablecell");
		this.editor = editor;
		putValue(SHORT_DESCRIPTION, "Hücre Sil");
		putValue(LONG_DESCRIPTION, "Üzerinde bulunulan tablo hücresini siler.");
		putValue(SMALL_ICON, Utils.loadIcon("/resources/deleteCell.png"));
		putValue(ACTION_COMMAND_KEY, "03");

	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);
		pane.getDocumentEditor();

		int pos = pane.getCaretPosition();
		DocumentEx doc = (DocumentEx) pane.getDocument();
		try {
			// The cell is located from the caret offset.
			doc.removeCell(pos);

		} catch (BadLocationException e1) {
			ErrorLogger.logException(e1);
		}
		// This runs even when removal failed. The caret is kept within the bounds of the shortened
		// document.
		pane.setCaretPosition(Math.min(pos, doc.getLength()));
		pane.requestFocus();
	}
}
