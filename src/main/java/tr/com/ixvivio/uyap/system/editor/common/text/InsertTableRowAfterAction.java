/*
 * Adds a table row below the row holding the caret and moves the caret to the start of the new
 * row. The row's index in the table element is taken before DocumentEx.insertNamedElement("row",
 * ..., false) runs, and index + 1 then locates the new row.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertTableRowAfterAction extends WPTextAction {

    final EditorActions editor;

    /**
     * Constructor.
     */
    public InsertTableRowAfterAction(EditorActions editor) {
        super("insert-tablerow-after");
        this.editor = editor;

        putValue(SHORT_DESCRIPTION, "Altına Ekle");
        putValue(LONG_DESCRIPTION, "Üzerinde bulunulan tablo satırının altına yeni bir satır ekler.");

        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/insertTableRowAfter.png"));
        putValue(SMALL_ICON, Utils.loadIcon("/resources/insertTableRowAfterSmall.png"));
    }

    @Override
    public void doAction(ActionEvent ev) {
        EditorPane2 ep = getTextPane(ev);
        ep.getDocumentEditor();
        int caretPos = ep.getCaretPosition();

        DocumentEx doc = (DocumentEx) ep.getDocument();

        Element cell;
        Element tbl;

        cell = doc.getCharacterElement(caretPos);
        tbl = DocumentEx.findElement(cell, "table");
        // Stays -1 when the caret is not inside a table; in that case the caret is left wherever
        // the insertion put it.
        int rowIndex = -1;
        if (tbl != null) {
            // The row index is read before insertion, because the insertion changes the table's
            // children.
            rowIndex = tbl.getElementIndex(caretPos);
        }

        try {
            doc.insertNamedElement("row", caretPos, false);
        } catch (BadLocationException e1) {
            // A failed insert is only logged, and the caret step below still runs.
            ErrorLogger.log(e1);
        }

        if (tbl != null) {
            // For example, a caret in row 0 of a 3-row table moves to the start offset of row 1,
            // the new row.
            ep.setCaretPosition(tbl.getElement(rowIndex + 1).getStartOffset());
        }
        ep.requestFocus();
    }
}
