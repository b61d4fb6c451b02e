/*
 * Status bar strip that shows the table name, row name and row type around a document element as
 * the labels "TABLO", "SATIR" and "TüR". updateFromElement looks up the enclosing "table" and
 * "row" elements through DocumentEx. It reads their names and type through TableAttributes and
 * RowAttributes, then redraws all labels. Unlike the group panel, a missing enclosing element
 * clears its values to null, so the labels fall back to their placeholder. Each label's tooltip
 * repeats its text.
 */
package tr.com.ixvivio.uyap.system.editor.fieldprops;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.RowAttributes;

public class TablePanel extends BasePanel {

    protected JLabel tableLabel = null;

    protected JLabel rowLabel = null;

    protected JLabel typeLabel = null;

    protected JPanel tablePanel = null;

    protected JPanel rowPanel = null;

    protected JPanel typePanel = null;

    protected String table = null;

    protected String row = null;

    protected String type = null;

    public TablePanel() {
        // One row of three cells, filled left to right in the order the three panels are added
        // below.
        super(new GridLayout(1, 3));

        BevelBorder bevel = new BevelBorder(BevelBorder.LOWERED);
        setBorder(bevel);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        tablePanel = new BasePanel(new BorderLayout());
        tablePanel.add(tableLabel = new ProxyLabel("TABLO: "));
        tableLabel.setBorder(bevel);
        tableLabel.setHorizontalAlignment(SwingConstants.LEFT);
        rowPanel = new BasePanel(new BorderLayout());
        rowPanel.add(rowLabel = new ProxyLabel("SATIR: "));
        rowPanel.setBorder(bevel);
        rowLabel.setHorizontalAlignment(SwingConstants.LEFT);
        typePanel = new BasePanel(new BorderLayout());
        typePanel.add(typeLabel = new ProxyLabel("TüR: "));
        typePanel.setBorder(bevel);
        typeLabel.setHorizontalAlignment(SwingConstants.LEFT);

        add(tablePanel, gbc);
        gbc.gridx = 1;
        add(rowPanel, gbc);
        gbc.gridx = 2;
        add(typePanel, gbc);
    }

    public void updateFromElement(Element rowElement) {

        // The element passed in may be a row or a cell; each enclosing element is looked up
        // separately, so a row can be found without its table and the reverse.
        Element tableElem = DocumentEx.findEnclosingElement(rowElement, "table");

        Element rowElem = DocumentEx.findEnclosingElement(rowElement, "row");
        // A missing table clears the name, and refreshRowAndType then also hides the row type.
        if (tableElem != null) {
            table = TableAttributes.getTableName(tableElem.getAttributes());
        } else {
            table = null;
        }
        if (rowElem != null) {
            AttributeSet ratr = rowElem.getAttributes();
            row = RowAttributes.getRowName(ratr);
            type = RowAttributes.getRowType(ratr);
        } else {
            row = null;
            type = null;
        }
        refreshAll();
    }

    public void updateFromRow(Element rowOrCellElem) {
        updateFromElement(rowOrCellElem);
    }

    /**
     * Both calls end in updateFromElement on the same element, so the labels reflect a single
     * lookup result.
     */
    public void updateAll(Element elem) {
        updateFromRow(elem);
        updateFromElement(elem);
    }

    public void refreshAll() {
        refreshTable();
        refreshRowAndType();
    }

    protected void refreshRowAndType() {
        rowLabel.setText("SATIR: " + (row == null ? "-Y4OK-" : row));
        // the row type is only shown when the element lies inside a table
        if (table != null) {
            typeLabel.setText("TüR: " + (type == null ? "-Y4OK-" : type));
        } else {
            typeLabel.setText("TüR: -Y4OK-");
        }
        rowLabel.setToolTipText(rowLabel.getText());
        typeLabel.setToolTipText(typeLabel.getText());
    }

    protected void refreshTable() {
        tableLabel.setText("TABLO: " + (table == null ? "-Y4OK-" : table));
        tableLabel.setToolTipText(tableLabel.getText());
    }
}
