/*
 * Inserts a table cell to the left of the caret's cell and places the caret at the start of the
 * inserted cell. The cell's index in its row is read first, and then DocumentEx.insertCell is
 * called with true.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertTableCellBeforeAction extends WPTextAction {

    final EditorActions editor;

    /**
     * Constructor.
     */
    public InsertTableCellBeforeAction(EditorActions editor) {
        super("insert-tablecell-before");
        this.editor = editor;

        putValue(SHORT_DESCRIPTION, "Sola Hücre Ekle");
        putValue(LONG_DESCRIPTION, "Üzerinde bulunulan tablo hücresinin soluna hücre ekler.");

        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/insertCellBefore.png"));
        putValue(SMALL_ICON, Utils.loadIcon("/resources/insertCellBeforeSmall.png"));
        putValue(ACTION_COMMAND_KEY, "13");
    }

    @Override
    public void doAction(ActionEvent ev) {
        EditorPane2 ep = getTextPane(ev);
        ep.getDocumentEditor();
        int caretPos = ep.getCaretPosition();

        DocumentEx doc = (DocumentEx) ep.getDocument();

        Element cell;
        Element tbl;
        Element row;

        cell = doc.getCharacterElement(caretPos);
        tbl = DocumentEx.findElement(cell, "table");
        row = DocumentEx.findElement(cell, "row");
        // Stays -1 outside a table, and the cellIndex >= 0 check below uses that value to skip
        // moving the caret.
        int cellIndex = -1;
        if (tbl != null) {
            cellIndex = row.getElementIndex(caretPos);
        }

        try {
            // true asks for insertion before the current cell. A BadLocationException is only
            // logged.
            doc.insertCell(caretPos, true);
        } catch (BadLocationException e1) {
            ErrorLogger.log(e1);
        }

        if (cellIndex >= 0) {
            // The caret goes to the element now at the old index. For example, with the caret in
            // cell 2, the inserted cell is read at index 2.
            ep.setCaretPosition(row.getElement(cellIndex).getStartOffset());
        }
        ep.requestFocus();
    }
}
