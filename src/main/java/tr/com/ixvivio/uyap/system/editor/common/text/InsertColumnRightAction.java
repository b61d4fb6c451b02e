/*
 * Inserts a table column to the right of the caret's cell through DocumentEx.insertColumn with
 * false as its flag. It then moves the caret to the start of the cell one index past the caret's
 * former cell in that row, and refocuses the pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertColumnRightAction extends WPTextAction {

	final EditorActions editorActions;

	public InsertColumnRightAction(EditorActions editorActions) {
		super("insert-column-right");
		this.editorActions = editorActions;
		putValue(Action.SHORT_DESCRIPTION,"Sağa Ekle");
		putValue(Action.LONG_DESCRIPTION,"Üzerinde bulunulan tablo sütununun hemen sağına yeni bir sütun ekler.");
		putValue(Action.LARGE_ICON_KEY,Utils.loadIcon("/resources/insertColumnRight.png"));
		putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/insertColumnRightSmall.png"));
		putValue(Action.ACTION_COMMAND_KEY,"13");
	}

	@Override
	public void doAction(ActionEvent evt) {
		EditorPane2 pane = getTextPane(evt);
		EditorComponent editor = pane.getEditor();
		int pos = pane.getCaretPosition();
		DocumentEx doc = (DocumentEx)pane.getDocument();
		// The table lookup only decides whether the row index is read; the row element itself
		// comes from a separate lookup.
		Element el = DocumentEx.findAncestor(doc.getCharacterElement(pos),"table");
		int rowIndex = -1;
		Element rowEl = DocumentEx.findAncestor(doc.getCharacterElement(pos),"row");
		if (el != null) {
			rowIndex = rowEl.getElementIndex(pos);
		}
		try {
			// A BadLocationException from the insert is logged, and the caret move below still
			// runs.
			doc.insertColumn(pane,pos,false);
		} catch (BadLocationException exc) {
			ErrorLogger.log(exc);
		}
		// One is added to the saved index, so a caret in cell 2 ends at the start of element 3 of
		// the row.
		if (rowEl != null) {
			pane.setCaretPosition(rowEl.getElement(rowIndex + 1).getStartOffset());
		}
		pane.requestFocus();
	}
}
