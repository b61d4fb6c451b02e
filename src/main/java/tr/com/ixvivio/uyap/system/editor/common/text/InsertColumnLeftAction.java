/*
 * Inserts a table column to the left of the caret's cell through DocumentEx.insertColumn with true
 * as its flag. It then puts the caret at the start of whichever cell now holds the caret's former
 * index in its row, and refocuses the pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertColumnLeftAction extends WPTextAction {

	final EditorActions editorActions;

	public InsertColumnLeftAction(EditorActions editorActions) {
		super("insert-column-left");
		this.editorActions = editorActions;
		putValue(Action.SHORT_DESCRIPTION,"Sola Ekle");
		putValue(Action.LONG_DESCRIPTION,"Üzerinde bulunulan tablo sütununun hemen soluna yeni bir sütun ekler.");
		putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/insertColumnLeftSmall.png"));
		putValue(Action.LARGE_ICON_KEY,Utils.loadIcon("/resources/insertColumnLeft.png"));
		putValue(Action.ACTION_COMMAND_KEY,"13");
	}

	@Override
	public void doAction(ActionEvent evt) {
		EditorPane2 pane = getTextPane(evt);
		EditorComponent editor = pane.getEditor();
		int pos = pane.getCaretPosition();
		DocumentEx doc = (DocumentEx)pane.getDocument();
		int rowIndex = -1;
		// The row index is taken before the insert, from the row element enclosing the caret's
		// character. Outside a table, rowEl is null and rowIndex stays -1.
		Element rowEl = DocumentEx.findAncestor(doc.getCharacterElement(pos),"row");
		if (rowEl != null) {
			rowIndex = rowEl.getElementIndex(pos);
		}
		try {
			// A BadLocationException here is only logged, so the caret placement and focus request
			// still run.
			doc.insertColumn(pane,pos,true);
		} catch (BadLocationException exc) {
			ErrorLogger.log(exc);
		}
		// The bounds check skips the caret move when the saved index is no longer inside the row.
		// For example, a caret in cell 2 moves to the start of element 2 of the same row after the
		// insert.
		if (rowEl != null && rowIndex >= 0 && rowIndex < rowEl.getElementCount()) {
			pane.setCaretPosition(rowEl.getElement(rowIndex).getStartOffset());
		}
		pane.requestFocus();
	}
}
