/*
 * Builds a form for the whole table: a width field filled from the table element's width scaled by
 * UNIT_FACTOR, and a titled height section with a field holding the summed row heights plus a
 * combo of owner.getRuleOptions. Edits to the two fields go to TableWidthKeyListener and
 * TableHeightKeyListener, each given this panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

public class TableSizePanel extends JPanel {

	private JTextField widthField = new TextFieldEx(10);
	private JTextField heightField = new TextFieldEx(10);
	/**
	 * Stays null until the constructor builds it from the owner's options.
	 */
	private JComboBox tableHeightCombo = null;
	final TableModel owner;

	public TableSizePanel(final TableModel tm, int count) {
		super();
		this.owner = tm;
		tableHeightCombo = new JComboBox(tm.getRuleOptions().toArray());
		JPanel p0 = new JPanel();
		// p0 holds the width row and p1 the height row; the outer layout stacks them in one
		// column.
		p0.setLayout(new MigLayout("", "[][]", "[][][]"));
		p0.add(new JLabel("Tercih edilen geni\u015flik (cm) : "), "cell 0 0,grow");
		p0.add(widthField, "cell 1 0,grow");
		// The content width is scaled by UNIT_FACTOR and then truncated by the int cast, so a scaled
		// 12.9 is shown as 12.
		widthField.setText(Integer.toString((int) (TableModel.UNIT_FACTOR * tm
				.getTableWidth(tm.tableElement))));
		widthField.addKeyListener(new TableWidthKeyListener(this));
		JPanel p1 = new JPanel();
		p1.setBorder(new TitledBorder(new EtchedBorder(), "Y\u00fckseklik"));
		p1.setLayout(new MigLayout("", "[][][][]", "[]"));
		p1.add(new JLabel("Y\u00fcksekli\u011fi belirt (cm) : "), "cell 0 0,grow");
		p1.add(heightField, "cell 1 0,grow");
		p1.add(new JLabel("Tablo Y\u00fcksekli\u011fi : "), "cell 2 0,grow");
		p1.add(tableHeightCombo, "cell 3 0,grow");
		// The height shown is the sum of every row's height. Each table element counts as a row,
		// and rows are passed 1-based. An empty table shows 0.0.
		float sum = 0;
		for (int i = 0; i < tm.tableElement.getElementCount(); i++) {
			sum += tm.getRowHeight(tm.document, i + 1);
		}
		heightField.setText(Float.toString(sum));
		heightField.addKeyListener(new TableHeightKeyListener(this));
		p1.setVisible(true);
		// The outer layout is set after the children are built but before they are added, so the
		// cell constraints given to add below are handed to this MigLayout.
		this.setLayout(new MigLayout("", "[]", "[][]"));
		this.setVisible(true);
		this.add(p0, "cell 0 0,grow");
		this.add(p1, "cell 0 1,grow");
	}

	public JTextField getWidthField() {
		return widthField;
	}

	public void setWidthField(JTextField widthField) {
		this.widthField = widthField;
	}

	public JTextField getHeightField() {
		return heightField;
	}

	/**
	 * The setters replace only the references; the fields already added to the panel keep their
	 * key listeners.
	 */
	public void setHeightField(JTextField heightField) {
		this.heightField = heightField;
	}

	public JComboBox getTableHeightCombo() {
		return tableHeightCombo;
	}

	public void setTableHeightCombo(JComboBox tableHeightCombo) {
		this.tableHeightCombo = tableHeightCombo;
	}

}
