/*
 * Inserts a table cell to the right of the caret's cell and moves the caret into the new cell. The
 * current cell's index in its row is read before DocumentEx.insertCell changes the structure. That
 * index then locates the new neighbour in the same row element.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertTableCellAfterAction extends WPTextAction {

    final EditorActions editor;

    /**
     * Constructor.
     */
    public InsertTableCellAfterAction(EditorActions editor) {
        super("insert-tablecell-after");
        this.editor = editor;

        putValue(SHORT_DESCRIPTION, "Sağa Hücre Ekle");
        putValue(LONG_DESCRIPTION, "Üzerinde bulunulan tablo hücresinin sağına yeni bir hücre ekler.");

        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/insertCellAfter.png"));
        putValue(SMALL_ICON, Utils.loadIcon("/resources/insertCellAfterSmall.png"));
        putValue(ACTION_COMMAND_KEY, "12");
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
        // Stays -1 when the caret has no enclosing table element.
        int cellIndex = -1;

        if (tbl != null) {
            // The cell index is taken before the insertion, because insertCell changes the row's
            // children.
            cellIndex = row.getElementIndex(caretPos);
        }

        try {
            // false asks for insertion after the current cell, where the before action passes
            // true. A BadLocationException is only logged, and the caret move below still runs.
            doc.insertCell(caretPos, false);
        } catch (BadLocationException e1) {
            ErrorLogger.log(e1);
        }

        if (tbl != null) {
            // The new cell directly follows the old one; for example, a caret in cell 2 lands at
            // the start of cell 3.
            ep.setCaretPosition(row.getElement(cellIndex + 1).getStartOffset());
        }
        ep.requestFocus();
    }
}
