/*
 * Bordered panel with three cells showing the name of the table around a text element, the name of
 * its row, and the row type. applyElement finds the enclosing "table" and "row" elements, reads
 * their values through TableAttributes and RowAttributes, and then refreshes. A missing ancestor
 * resets its values to null, shown as "-YOK-". refreshFromElement and bindElement both end in
 * applyElement. The constructor does not refresh, so the labels read "TABLO: ", "SATIR: " and
 * "TüR: " until the first element is applied.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.RowAttributes;

/**
 * Seçili elemanın içinde bulunduğu tablo ve satırın
 * bilgilerini gösteren panel.
 */
public class TableInfoPanel extends BasePanel {

  protected JLabel tableLabel = null;
  protected JLabel rowLabel   = null;
  protected JLabel typeLabel  = null;

  protected JPanel tablePanel = null;
  protected JPanel rowPanel   = null;
  protected JPanel typePanel  = null;

  protected String tableValue = null;
  protected String rowValue   = null;
  protected String typeValue  = null;

  public TableInfoPanel() {

    // With one row given, GridLayout derives three equal columns from the three children.
    super(new GridLayout(1, 3));
    final BevelBorder lightBorder = new BevelBorder(BevelBorder.LOWERED);
    setBorder(lightBorder);
    final GridBagConstraints c = new GridBagConstraints();
    c.gridy      = 0;
    c.gridx      = 0;
    c.gridheight = 1;
    c.gridwidth  = 1;

    tablePanel = new BasePanel(new BorderLayout());
    // The label is created and assigned inside the add call.
    tablePanel.add(tableLabel = new ProxyLabel( "TABLO: "));
    tableLabel.setBorder(lightBorder);
    tableLabel.setHorizontalAlignment(JLabel.LEFT);

    rowPanel = new BasePanel(new BorderLayout());
    rowPanel.add(rowLabel = new ProxyLabel( "SATIR: "));
    // The border here goes on the row panel; on the table cell it went on the label.
    rowPanel.setBorder(lightBorder);
    rowLabel.setHorizontalAlignment(JLabel.LEFT);

    typePanel = new BasePanel(new BorderLayout());
    typePanel.add( typeLabel = new ProxyLabel( "TüR: "));
    typePanel.setBorder(lightBorder);
    typeLabel.setHorizontalAlignment(JLabel.LEFT);

    // Position comes from the order of the add calls: table, row, type.
    add(tablePanel, c);
    c.gridx = 1;
    add(rowPanel, c);
    c.gridx = 2;
    add(typePanel, c);
  }

  public void applyElement(final Element node) {

    // Both lookups start from the same node, so a node outside any table gives null for both.
    final Element tableNode = DocumentEx.findEnclosingElement(node, "table");
    final Element rowNode   = DocumentEx.findEnclosingElement(node, "row");

    // A missing table clears the previous name rather than keeping it.
    if (tableNode != null ) {
      tableValue = TableAttributes.getTableName(tableNode.getAttributes());
    }
    else {
      tableValue = null;
    }

    if (rowNode != null) {
      final AttributeSet atts = rowNode.getAttributes();
      // Row name and row type both come from the attributes of the same row element.
      rowValue  = RowAttributes.getRowName(atts);
      typeValue = RowAttributes.getRowType(atts);
    }
    else {
      rowValue  = null;
      typeValue = null;
    }

    refresh();
  }

  /**
   * Gönderilen elemana göre tablo ve satır bilgilerini günceller.
   * @param fromElement ilgili eleman.
   */
  public void refreshFromElement(final Element fromElement) {
    applyElement(fromElement);
  }

  /**
   * Gönderilen elemanın tablo ve satır bilgilerini uygular.
   * @param element ilgili eleman.
   */
  public void bindElement(final Element element) {
    // Both calls end in applyElement with the same element, so afterwards the labels reflect that
    // element.
    refreshFromElement(element);
    applyElement(element);
  }

  public void refresh() {
    updateTableLabel();
    updateRowLabels();
  }

  protected void updateRowLabels() {
    
    this.rowLabel.setText("SATIR: " + (rowValue == null ? "-YOK-" : rowValue));
    // The type is shown only inside a table: a row found with no table gives the row name under
    // SATIR but "TüR: -YOK-".
    if (tableValue != null) {
      typeLabel.setText("TüR: " + (typeValue == null ? "-YOK-" : typeValue));
    }
    else {
      this.typeLabel.setText("TüR: -YOK-");
    }
    
    // Tooltips repeat the full label text for cells too narrow to show it.
    this.rowLabel.setToolTipText(rowLabel.getText());
    this.typeLabel.setToolTipText(typeLabel.getText());
  }

  protected void updateTableLabel()  {
    
    this.tableLabel.setText( "TABLO: " + (tableValue == null?  "-YOK-" : tableValue));
    this.tableLabel.setToolTipText(tableLabel.getText());
  }
}
