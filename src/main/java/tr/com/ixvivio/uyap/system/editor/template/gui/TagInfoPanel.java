/*
 * Shows one line with three cells: the table name, the row name and the row kind that belong to a
 * paragraph. load looks up the "table" and "row" elements through DocumentEx.findElement, reads
 * their attributes through TableAttributes and RowAttributes, and stores the results. It then
 * rewrites all three labels, showing "-YOK-" for any value that is missing. reload and refresh end
 * up in the same load path.
 */
package tr.com.ixvivio.uyap.system.editor.template.gui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.TableAttributes;
import tr.com.ixvivio.uyap.system.editor.common.gui.RowAttributes;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

public class TagInfoPanel extends BasePanel {
	protected JLabel tableLabel = null;
	protected JLabel rowLabel = null;
	protected JLabel typeLabel = null;
	protected JPanel tablePanel = null;
	protected JPanel rowPanel = null;
	protected JPanel typePanel = null;
	protected String tableName = null;
	protected String rowName = null;
	protected String typeName = null;
	
	
	public TagInfoPanel() {
		// Cells are placed in the order they are added, in a 1x3 grid. GridLayout does not take a
		// constraints object, so the GridBagConstraints passed to add has no effect.
		super(new GridLayout(1,3));
		BevelBorder bb2 = new BevelBorder(BevelBorder.LOWERED);
		setBorder(bb2);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		tablePanel = new BasePanel(new BorderLayout());
		tablePanel.add(tableLabel = new ProxyLabel("TABLE: "));
		// The table cell puts its bevel border on the label, while the row and type cells put it
		// on their panels.
		tableLabel.setBorder(bb2);
		tableLabel.setHorizontalAlignment(JLabel.LEFT);

		rowPanel = new BasePanel(new BorderLayout());
		rowPanel.add(rowLabel = new ProxyLabel("ROW: "));
		rowPanel.setBorder(bb2);
		rowLabel.setHorizontalAlignment(JLabel.LEFT);

		typePanel = new BasePanel(new BorderLayout());
		typePanel.add(typeLabel = new ProxyLabel("TYPE: "));
		typePanel.setBorder(bb2);
		typeLabel.setHorizontalAlignment(JLabel.LEFT);

		add(tablePanel, gbc);
		gbc.gridx++;
		add(rowPanel, gbc);
		gbc.gridx++;
		add(typePanel, gbc);
	}
	
	public void load(Element paragraph) {
		Element tableElem = DocumentEx.findElement(paragraph, "table");
		Element rowElem = DocumentEx.findElement(paragraph,	"row");
		AttributeSet as;
		// A missing element clears the stored names, so values from an earlier paragraph never
		// remain on screen.
		if (tableElem != null) {
			as = tableElem.getAttributes();
			tableName = TableAttributes.getTableName(as);
		}
		else
			tableName = null;
		if (rowElem != null) {
			as = rowElem.getAttributes();
			rowName = RowAttributes.getRowName(as);
			// Row name and row kind come from the same row element, so both are null whenever that
			// element is missing.
			typeName = RowAttributes.getRowKind(as);
		}
		else {
			rowName = null;
			typeName = null;
		}
		updateLabels();
	}
	
	public void reload(Element newParagraph) {
		load(newParagraph);
	}
	
	public void refresh(Element paragraph) {
		reload(paragraph);
		load(paragraph);
	}

	/**
	 * The table label is updated first, but the type label checks the stored tableName rather than
	 * the label text, so the order does not matter.
	 */
	public void updateLabels() {
		updateTableLabel();
		updateRowAndTypeLabels();
	}
	
	protected void updateRowAndTypeLabels() {
		rowLabel.setText("ROW: " + ((rowName == null)?"-YOK-":rowName));
		// The row kind is shown only when a table element was found. Otherwise the type cell reads
		// "-YOK-" even when a row element exists.
		if (tableName != null)
			typeLabel.setText("TYPE: " + ((typeName == null)?"-YOK-":typeName));
		else
			typeLabel.setText("TYPE: -YOK-");
		// Each tooltip repeats its label's full text, so the value can still be read when a narrow
		// cell cuts it off.
		rowLabel.setToolTipText(rowLabel.getText());
		typeLabel.setToolTipText(typeLabel.getText());
	}
	
	protected void updateTableLabel() {
		tableLabel.setText("TABLE: " + ((tableName == null)?"-YOK-":tableName));
		tableLabel.setToolTipText(tableLabel.getText());
	}
}
