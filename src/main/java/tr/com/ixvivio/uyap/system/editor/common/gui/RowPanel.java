/*
 * Builds a form for one table row: a numbered label, a height field filled from
 * owner.getRowHeight, a combo of owner.getRuleOptions, and previous and next buttons in a nested
 * panel. The row listeners change row, the label, the field and the buttons directly, and copy row
 * back into owner.columnIndex. Typing in the height field goes to a RowHeightKeyListener given
 * this panel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

/**
 * Panel for one table row's height in cm, plus a combo of the owner's options. Row numbers are
 * 1-based and stay in step with owner.columnIndex.
 */
public class RowPanel extends JPanel {
	/**
	 * row runs from 1 to rowCount and is changed in place by the row listeners.
	 */
	int row, rowCount;
	JTextField heightField = new TextFieldEx(10);
	JButton previousButton = new JButton();
	JButton nextButton = new JButton();
	JLabel label = new JLabel();
	private JComboBox comboBox = null;
	final TableModel owner;

	public RowPanel(final TableModel tm, int count) {
		super();
		this.owner = tm;
		comboBox = new JComboBox(tm.getRuleOptions().toArray());
		this.row = tm.columnIndex;
		this.rowCount = count;
		// The outer layout is one column of three rows: the label, then the inner height panel,
		// then the button panel.
		setLayout(new MigLayout("", "[]", "[][][]"));
		label.setText("Sat\u0131r " + this.row + " :");
		add(label, "cell 0 0,grow");
		JPanel p=new JPanel();
		p.setLayout(new MigLayout("", "[][][][]", "[]"));
		p.add(new JLabel("Y\u00fcksekli\u011fi belirt (cm) : "), "cell 0 0,grow");
		p.add(heightField, "cell 1 0,grow");
		p.add(new JLabel("Sat\u0131r y\u00fckseli\u011fi : "), "cell 2 0,grow");
		p.add(comboBox, "cell 3 0,grow");
		// getRowHeight takes the same 1-based row number as columnIndex, and reads the height from
		// the document each time.
		heightField.setText(Float.toString(tm.getRowHeight(tm.document, tm.columnIndex)));
		heightField.addKeyListener(new RowHeightKeyListener(this));
		p.setVisible(true);
		add(p, "cell 0 1,grow");
		// These checks use the same override order as ColumnPanel: buttons start enabled, a later
		// matching check wins, and a single row leaves both buttons disabled.
		if (row == 1) {
			this.previousButton.setEnabled(false);
			this.nextButton.setEnabled(true);
		}
		if (row == count) {
			this.previousButton.setEnabled(true);
			this.nextButton.setEnabled(false);
		}
		if (count == 1) {
			this.previousButton.setEnabled(false);
			this.nextButton.setEnabled(false);
		}
		// The buttons sit in their own panel pp so that they share one row of the outer layout.
		JPanel pp=new JPanel();
		pp.setLayout(new MigLayout("", "[][]", "[]"));
		ImageIcon previousIcon = Utils.loadIcon("/resources/previous.png");
		previousButton.setIcon(previousIcon);
		previousButton.setText("\u00d6nceki Sat\u0131r");
		previousButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		previousButton
				.setSize(previousIcon.getIconWidth(), previousIcon
						.getIconHeight());
		previousButton.addActionListener(new PreviousRowListener(this));
		pp.add(previousButton, "cell 0 0,grow");
		ImageIcon nextIcon = Utils.loadIcon("/resources/next.png");
		nextButton.setIcon(nextIcon);
		nextButton.setText("Sonraki Sat\u0131r");
		nextButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		nextButton.setSize(nextIcon.getIconWidth(), nextIcon.getIconHeight());
		nextButton.addActionListener(new NextRowListener(this));
		pp.add(nextButton, "cell 1 0,grow");
		pp.setVisible(true);
		add(pp, "cell 0 2,grow");
		this.setVisible(true);
	}

	public JTextField getHeightField() {
		return heightField;
	}

	public void setHeightField(JTextField heightField) {
		this.heightField = heightField;
	}

	public JComboBox getComboBox() {
		return comboBox;
	}

	/**
	 * Replacing the combo changes only this reference, not the combo already added to the inner
	 * panel.
	 */
	public void setComboBox(JComboBox comboBox) {
		this.comboBox = comboBox;
	}

}
