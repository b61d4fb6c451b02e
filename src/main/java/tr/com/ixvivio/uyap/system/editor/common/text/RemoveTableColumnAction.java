package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Tabloda pozisyonu seçili hucrenin bulunduğu sütunu sildiren aksiyon
 */
public class RemoveTableColumnAction extends WPTextAction {
	/** Belgeye ait MVC interface */
	final EditorActions editor;

	/**
	 * RemoveTableColumnAction
	 *
	 * @param wpEditorKit EditorActions action işleri
	 */
	public RemoveTableColumnAction(EditorActions wpEditorKit) {
		super("remove-tablecolumn");
		this.editor = wpEditorKit;
		putValue(SHORT_DESCRIPTION, "Sütun Sil");
		putValue(LONG_DESCRIPTION, "Üzerinde bulunulan tablo sütununu siler.");
		putValue(SMALL_ICON, Utils.loadIcon("/resources/deleteColumn.png"));
		putValue(ACTION_COMMAND_KEY, "03");
	}

	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = this.getTextPane(e);
		pane.getDocumentEditor();
		int pos = pane.getCaretPosition();
		DocumentEx doc = (DocumentEx) pane.getDocument();
		try {
			// The column is located from the caret offset.
			doc.removeColumn(pos);
		} catch (BadLocationException e1) {
			ErrorLogger.logException(e1);
		}
		// This runs after a failed removal too. pos is limited to the new document end,
		// since setCaretPosition throws IllegalArgumentException past it.
		pane.setCaretPosition(Math.min(pos, doc.getLength()));
		pane.requestFocus();
	}
}
