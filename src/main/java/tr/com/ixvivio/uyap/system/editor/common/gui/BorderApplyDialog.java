/*
 * Shows a BorderOptionsPanel with accept and cancel buttons and applies the chosen border to the
 * table, row or cell at a document offset. applyBorder picks the target element from the place
 * combo. applyTable, applyRow and applyCell first pass child rows and cells, with a list of border
 * attribute names, to removeElementAttributes through the apply*Borders helpers, then set new
 * attributes according to the selected type label. These methods call each other (table to row to
 * cell, and cell back to table for nested tables), so one choice spreads through nested tables,
 * with every attribute set built from the one panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;

/**
 * Dialog for applying border options to a table, row or cell.
 */
public class BorderApplyDialog extends ProxyDialog
{
    /**
     * Created with the dialog before the constructor body runs; the constructor adds it, and
     * applyBorder reads its state later.
     */
    BorderOptionsPanel borderPanel = new BorderOptionsPanel();

    public BorderApplyDialog(Frame parent, String title, DocumentEx doc, int currentOffset)
    {
        super(parent, title, true);
        Container contentPane = this.getContentPane();

        contentPane.setLayout(new MigLayout("", "[500px:n,grow,fill]", "[fill][fill]"));
        contentPane.add(borderPanel, "cell 0 0,grow");
        JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new GridLayout(1, 2));
        bottomPanel.setVisible(true);
        final JButton acceptButton = new JButton("Tamam");
        bottomPanel.add(acceptButton);
        // The accept listener receives the document and offset passed here; the dialog does not
        // keep them in fields.
        acceptButton.addActionListener(new BorderApplyOkListener(this, doc, currentOffset));
        final JButton cancelButton = new JButton("Vazgeç");
        bottomPanel.add(cancelButton);
        cancelButton.addActionListener(new BorderApplyCancelListener(this));

        contentPane.add(bottomPanel, "cell 0 1,grow");
        // pack() below resizes the dialog to its preferred size, replacing this size.
        this.setSize(404, 274);
        this.setResizable(false);
        pack();
        // Centres the dialog over the parent, e.g. a parent at x 100 and width 800 with a 400-wide
        // dialog gives x = 100 + 400 - 200 = 300; parent must not be null.
        setLocation(parent.getX() + parent.getWidth() / 2 - this.getWidth() / 2, parent.getY() + parent.getHeight() / 2
            - this.getHeight() / 2);
        // Shown only after layout and placement are done.
        setVisible(true);
    }

    /**
     * Gets underlying border panel.
     */
    public BorderOptionsPanel getBorderPanel()
    {
        return borderPanel;
    }

    public static void main(String[] args)
    {

    }

    public void applyBorder(DocumentEx doc, int currentOffset)
    {
        Element el = null;
        BorderOptionsPanel borderPanel = getBorderPanel();

        // Only Tablo, Satır and Hücre are handled; each looks up an ancestor of the character
        // element at the offset by element name, and if none is found the document is left as it
        // is.
        if (borderPanel.getLocationCombo().getSelectedItem().toString().equals("Tablo"))
        {
            el = DocumentEx.findAncestor(doc.getCharacterElement(currentOffset), "table");
            if (el != null)
                applyTable(doc, el);
        }
        else if (borderPanel.getLocationCombo().getSelectedItem().toString().equals("Satır"))
        {
            el = DocumentEx.findAncestor(doc.getCharacterElement(currentOffset), "row");
            if (el != null)
                applyRow(doc, el);
            else
            {
                // Outside a table row the enclosing paragraph stands in for the row, so its
                // children are handled as cells.
                el = DocumentEx.findAncestor(doc.getCharacterElement(currentOffset), "paragraph");
                if (el != null)
                    applyRow(doc, el);
            }
        }
        else if (borderPanel.getLocationCombo().getSelectedItem().toString().equals("Hücre"))
        {
            el = DocumentEx.findAncestor(doc.getCharacterElement(currentOffset), "cell");
            if (el != null)
                applyCell(doc, el);
            else
            {
                // Outside a cell the enclosing paragraph receives the cell border.
                el = DocumentEx.findAncestor(doc.getCharacterElement(currentOffset), "paragraph");
                if (el != null)
                    applyCell(doc, el);
            }
        }

    }

    /**
     * Walks every row and cell of the table and passes each, with fresh cell defaults and the list
     * of border attribute names, to removeElementAttributes; a 2-row, 3-column table gives 6 cell
     * calls and 2 row calls, with cells handled before their row.
     */
    private void applyTableBorders(DocumentEx doc, Element el, BorderOptionsPanel borderPanel, boolean suppressEvents)
    {

        java.util.List attsList = new java.util.ArrayList();
        attsList.add("borderColor");
        attsList.add("borderWidth");
        attsList.add("borderSpec");
        attsList.add("borderStyle");
        // The table attribute name is listed along with the four border attribute names.
        attsList.add((String) TableAttributes.TABLE_ATTRIBUTE);

        int rowCount = el.getElementCount();

        for (int i = 0; i < rowCount; i++)
        {
            int colCount = el.getElement(i).getElementCount();
            for (int j = 0; j < colCount; j++)
            {
                SimpleAttributeSet atts1 = new SimpleAttributeSet();
                borderPanel.applyCellDefaults(atts1);
                doc.removeElementAttributes(el.getElement(i).getElement(j), atts1, attsList);
                // Recurses into any child of a cell named table, so nested tables at any depth are
                // walked before the outer row's own call.
                for (int k = 0; k < el.getElement(i).getElement(j).getElementCount(); k++)
                {
                    if (el.getElement(i).getElement(j).getElement(k).getName().equals("table"))
                    {
                        applyTableBorders(doc, el.getElement(i).getElement(j).getElement(k), borderPanel,
                            suppressEvents);
                    }

                }
            }
            SimpleAttributeSet atts1 = new SimpleAttributeSet();
            borderPanel.applyCellDefaults(atts1);
            doc.removeElementAttributes(el.getElement(i), atts1, attsList);
        }

    }

    /** Applies desired border options to given table, also applies to descendants (if any). */
    private void applyTable(DocumentEx doc, Element el)
    {
        BorderOptionsPanel borderPanel = getBorderPanel();
        int rowCount = el.getElementCount();

        // Runs for every type before the branch; the Tümü, Kılavuz and fallback branches run it
        // again before setting new values.
        applyTableBorders(doc, el, borderPanel, false);
        if (borderPanel.getSelectedBorderType().equals("Kutu"))
        {
            // Kutu: only the table element itself gets the style, and rows and cells keep what the
            // walk above left.
            SimpleAttributeSet atts = new SimpleAttributeSet();
            borderPanel.applyBorderStyle(atts);
            doc.setElementAttributes(el, atts, false);

        }
        else if (borderPanel.getSelectedBorderType().equals("Tümü"))
        {
            // Tümü: each row goes through applyRow, which with the same type calls applyCell on
            // each cell and applyTable on nested tables, before the table gets the style.
            applyTableBorders(doc, el, borderPanel, false);
            for (int i = 0; i < rowCount; i++)
            {
                applyRow(doc, el.getElement(i));
            }
            SimpleAttributeSet atts = new SimpleAttributeSet();
            borderPanel.applyBorderStyle(atts);
            doc.setElementAttributes(el, atts, false);
        }
        else if (borderPanel.getSelectedBorderType().equals("Kılavuz"))
        {
            // Kılavuz: every cell and then its row get the cell defaults, i.e. the mapped key with
            // the first preview cellKeys entry as spec.
            applyTableBorders(doc, el, borderPanel, false);
            for (int i = 0; i < rowCount; i++)
            {
                int colCount = el.getElement(i).getElementCount();
                for (int j = 0; j < colCount; j++)
                {
                    SimpleAttributeSet atts1 = new SimpleAttributeSet();
                    borderPanel.applyCellDefaults(atts1);
                    doc.setElementAttributes(el.getElement(i).getElement(j), atts1, false);
                }
                SimpleAttributeSet atts1 = new SimpleAttributeSet();
                borderPanel.applyCellDefaults(atts1);
                doc.setElementAttributes(el.getElement(i), atts1, false);
            }
            SimpleAttributeSet atts = new SimpleAttributeSet();
            // borderCommands[0] is "borderTable", so the table keeps the box key while its rows and
            // cells carry the grid defaults.
            borderPanel.applyBorderCommand(atts, borderPanel.borderCommands[0]);
            doc.setElementAttributes(el, atts, false);
        }
        else
        {
            // Any other label, such as Yok, repeats the walk and sets only the table's own style.
            applyTableBorders(doc, el, borderPanel, false);
            SimpleAttributeSet atts = new SimpleAttributeSet();
            borderPanel.applyBorderStyle(atts);
            doc.setElementAttributes(el, atts, false);
        }
    }

    /**
     * Like applyTableBorders for a single row: each direct child gets the call, with no recursion
     * into nested tables.
     */
    private void applyRowBorders(DocumentEx doc, Element el, BorderOptionsPanel borderPanel, boolean suppressEvents)
    {

        java.util.List attsList = new java.util.ArrayList();
        attsList.add("borderColor");
        attsList.add("borderWidth");
        attsList.add("borderSpec");
        attsList.add("borderStyle");
        attsList.add((String) TableAttributes.TABLE_ATTRIBUTE);

        int colCount = el.getElementCount();

        for (int j = 0; j < colCount; j++)
        {
            SimpleAttributeSet atts1 = new SimpleAttributeSet();
            borderPanel.applyCellDefaults(atts1);
            doc.removeElementAttributes(el.getElement(j), atts1, attsList);
        }

    }

    /** Applies desired border options to given row, also applies to descendants (if any). */
    private void applyRow(DocumentEx doc, Element el)
    {
        BorderOptionsPanel borderPanel = getBorderPanel();
        // Counted once before the branches; the children are treated as cells, even when el is a
        // paragraph chosen by applyBorder.
        int colCount = el.getElementCount();

        if (borderPanel.getSelectedBorderType().equals("Kutu"))
        {
            applyRowBorders(doc, el, borderPanel, false);
            SimpleAttributeSet atts = new SimpleAttributeSet();
            borderPanel.applyBorderStyle(atts);
            doc.setElementAttributes(el, atts, false);
        }
        else if (borderPanel.getSelectedBorderType().equals("Tümü"))
        {
            // Tümü: each cell goes through applyCell, which also reaches nested tables, before the
            // row gets the style.
            applyRowBorders(doc, el, borderPanel, false);
            for (int j = 0; j < colCount; j++)
            {
                applyCell(doc, el.getElement(j));
            }
            SimpleAttributeSet atts = new SimpleAttributeSet();
            borderPanel.applyBorderStyle(atts);
            doc.setElementAttributes(el, atts, false);
        }
        else if (borderPanel.getSelectedBorderType().equals("Kılavuz"))
        {
            // Kılavuz: the row gets the borderCommands[0] command, and each cell gets
            // applyCellBorder, i.e. key borderCell and the first preview cellKeys spec regardless
            // of the selection.
            applyRowBorders(doc, el, borderPanel, false);
            SimpleAttributeSet atts = new SimpleAttributeSet();
            borderPanel.applyBorderCommand(atts, borderPanel.borderCommands[0]);
            doc.setElementAttributes(el, atts, false);
            for (int j = 0; j < colCount; j++)
            {
                SimpleAttributeSet atts1 = new SimpleAttributeSet();
                borderPanel.applyCellBorder(atts1);
                doc.setElementAttributes(el.getElement(j), atts1, false);
            }
        }
        else
        {
            applyRowBorders(doc, el, borderPanel, false);
            SimpleAttributeSet atts = new SimpleAttributeSet();
            borderPanel.applyBorderStyle(atts);
            doc.setElementAttributes(el, atts, false);
        }
    }

    /** Applies desired border options to given cell, also applies to nested tables (if any). */
    private void applyCell(DocumentEx doc, Element el)
    {
        // Sets the style on the cell first, then runs applyTable on each direct child named table,
        // so nested tables take the same choice; deeper descendants are reached only through those
        // tables.
        BorderOptionsPanel borderPanel = getBorderPanel();
        SimpleAttributeSet atts = new SimpleAttributeSet();
        borderPanel.applyBorderStyle(atts);
        doc.setElementAttributes(el, atts, false);
        for (int k = 0; k < el.getElementCount(); k++)
        {
            if (el.getElement(k).getName().equals("table"))
            {
                applyTable(doc, el.getElement(k));
            }
        }
    }
}
