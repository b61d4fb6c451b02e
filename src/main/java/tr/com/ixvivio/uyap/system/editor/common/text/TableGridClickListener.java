/*
 * Turns the grid selection of a TableInsertAction dialog into a table in the document when the
 * mouse is released over a grid cell or the dialog. It closes the dialog and builds column widths,
 * row heights and table attributes. It then either inserts a new table one past the caret or, when
 * that position lies inside a table or cell, hands the sizes to TableEditor.splitCell. Leaving a
 * cell resets the title and highlight.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import org.pushingpixels.flamingo.api.common.JCommandToggleButton;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableEditor;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class TableGridClickListener implements MouseListener
{
    private JDialog dialog;
    final TableInsertAction owner;

    public TableGridClickListener(TableInsertAction owner, JDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void mouseClicked(MouseEvent e){

    }

    public void mouseEntered(MouseEvent e){

    }

    public void mouseExited(MouseEvent e)
    {
        owner.titleLabel.setText("Tablo Ekle");
        owner.resetCells();
    }

    public void mousePressed(MouseEvent e)
    {

    }

    public void mouseReleased(MouseEvent me)
    {
        // A selection of -1, set when the pointer leaves the grid area, cancels the insert;
        // releasing without moving over a cell uses the 0,0 set by the cell listeners and gives a
        // 1x1 table.
        if (owner.selectedRow != -1 && owner.selectedColumn != -1) {
            if ( owner.invoker instanceof JCommandToggleButton ) {
                ((JCommandToggleButton)owner.invoker).getActionModel().setSelected(false);
            }
            dialog.dispose();
            DocumentEx doc = (DocumentEx) owner.editorPane.getDocument();
            EditorActions kit = (EditorActions) owner.editorPane.getEditorKit();
            // The first grid index becomes the column count and the second the row count, so a
            // selection at cells[2][1] gives 3 columns and 2 rows.
            int cols = owner.selectedRow + 1;
            int rows = owner.selectedColumn  + 1;
            if (cols > 0 && rows > 0) {
                // Every column starts 100 wide; these widths are also encoded into the
                // column-spans attribute below.
                int[] columnWidths = new int[cols];
                for (int i = 0; i < columnWidths.length; ++i) {
                    columnWidths[i] = 100;
                }

                // One entry per row, handed to EditorActions.fillColumnHeaders before it is passed
                // to insertTable.
                String[] rowHeights = new String[rows];
                EditorActions.fillColumnHeaders(false, false, rowHeights);
                JFrame gui = ((EditorWindow) owner.editorPane.getEditorComponent()).getFrame();

                SimpleAttributeSet properties = new SimpleAttributeSet();
                AttributeUtils2.setCellType(properties, "Sabit");
                TableAttributes.setColumnCount(properties, (short) columnWidths.length);
                TableAttributes.setColumnSpans(properties, TextUtils.encodeIntArray(columnWidths));

                AttributeUtils2.setCellBorder(properties, "borderCell");

                boolean bFoundInnerTable = false;

                // The position after the caret is checked for an enclosing table or cell. Inside
                // one, the table is placed through TableEditor.splitCell instead of being inserted
                // directly at that position.
                Element e = doc.getCharacterElement(owner.editorPane.getCaretPosition() + 1);
                e = DocumentEx.findAncestor(e, "table");
                if (e != null)
                {
                    bFoundInnerTable = true;
                }
                else
                {
                    // The character element is fetched again because e was overwritten with null
                    // by the failed table lookup.
                    e = doc.getCharacterElement(owner.editorPane.getCaretPosition() + 1);
                    e = DocumentEx.findAncestor(e, "cell");
                    if (e != null)
                        bFoundInnerTable = true;
                }

                // Outside any table the new table goes one past the caret; inside one, splitCell
                // gets the same counts with the caret itself as the position.
                if (bFoundInnerTable == false)
                    doc.insertTable(
                        owner.editorPane.getCaretPosition() + 1,
                        "Sabit", rowHeights.length, columnWidths.length,
                        columnWidths, rowHeights, properties);
                else
                    TableEditor.splitCell(owner.editorPane, cols, rows, owner.editorPane.getCaretPosition());

            }


        }

    }

}
