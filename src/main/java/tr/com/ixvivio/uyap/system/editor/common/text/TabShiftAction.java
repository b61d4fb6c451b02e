/*
 * Moves the selection back one table cell from the caret, or inserts a tab when the caret is
 * outside a table. It finds the cell, row and table by walking DocumentEx element ancestors.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

public class TabShiftAction extends WPTextAction {

    public TabShiftAction(EditorActions editorActions) {
        super("tab-shift");
        this.editorActions = editorActions;
    }

    // Inside a table selects the previous cell, otherwise inserts a tab.
    @Override
    public void doAction(ActionEvent actionEvent) {
        EditorPane2 editorPane2 = getTextPane(actionEvent);
        int i = editorPane2.getCaretPosition();
        DocumentEx documentEx = (DocumentEx) editorPane2.getDocument();
        // A null cell means the character at the caret has no cell ancestor, so the tab branch
        // runs.
        Element cell = DocumentEx.findAncestor(documentEx.getCharacterElement(i), "cell");
        if (cell != null) {
            int j = -1;
            int k = -1;
            Element table = DocumentEx.findAncestor(cell, "table");
            if (table != null) {
                // The fallback is an empty selection just before the table start, clamped at 0: a
                // table at offset 10 gives j = k = 9, and one at offset 0 gives 0.
                k = j = Math.max(0, table.getStartOffset() - 1);
            }
            Element row = DocumentEx.findAncestor(cell, "row");
            // The offset one before this cell's start finds the cell to its left; for the first
            // cell the index found is the cell itself or negative, and the previous row is tried
            // instead.
            int l = row.getElementIndex(cell.getStartOffset() - 1);
            Element previousCell;
            if (l >= 0 && (previousCell = row.getElement(l)) != cell) {
                j = previousCell.getStartOffset();
                // The selection stops one before the cell's end offset, so the cell's last
                // character is left out.
                k = previousCell.getEndOffset() - 1;
            } else {
                l = table.getElementIndex(row.getStartOffset() - 1);
                Element previousRow;
                if (l >= 0 && (previousRow = table.getElement(l)) != row) {
                    // From the first cell of a row, the last cell of the row above is selected.
                    Element lastCell = previousRow.getElement(previousRow.getElementCount() - 1);
                    j = lastCell.getStartOffset();
                    k = lastCell.getEndOffset() - 1;
                }
            }
            // j stays -1 only when no table ancestor and no earlier cell were found; in the first
            // cell of the first row, the empty selection before the table is applied.
            if (j > -1) {
                editorPane2.setSelectionStart(j);
                editorPane2.setSelectionEnd(k);
            }
        } else {
            // Outside a cell, the current selection is replaced by a tab, or a tab is inserted at
            // the caret when nothing is selected.
            editorPane2.replaceSelection("\t");
        }
    }

    final EditorActions editorActions;
}
