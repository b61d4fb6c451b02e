/*
 * Builds a form for one table column: a numbered label, a width field filled from owner.widths,
 * and previous and next buttons. Its package-private fields are shared state that the column
 * listeners change directly, and those listeners copy column back into owner.rowIndex.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

/**
 * Panel for editing the preferred width, in percent, of one table column at a time. Column numbers
 * here are 1-based and stay in step with owner.rowIndex, the caret cell's place in its row.
 */
public class ColumnPanel extends JPanel {

	/**
	 * column runs from 1 to columnCount, and the listeners read and change it in place rather than
	 * through methods.
	 */
	int column, columnCount;
	JTextField widthField = new TextFieldEx(10);
	JButton previousButton = new JButton();
	JButton nextButton = new JButton();
	JLabel label = new JLabel();
	final TableModel owner;

	public ColumnPanel(final TableModel tm, int count) {
		super();
		this.owner = tm;
		// tm.rowIndex must already be between 1 and count, or the widths lookup below throws an
		// ArrayIndexOutOfBoundsException.
		this.column = tm.rowIndex;
		this.columnCount = count;
		setLayout(new MigLayout("", "[][]", "[][][]"));
		label.setText("S\u00fctun " + this.column + ":");
		add(label, "cell 0 0,grow");
		add(new JLabel("Tercih edilen geni\u015flik (%) : "), "cell 0 1,grow");
		this.add(widthField, "cell 1 1,grow");
		// widths is 0-based while column is 1-based, so column 1 reads index 0.
		widthField.setText(Integer.toString(tm.widths[column - 1]));
		widthField.addKeyListener(new ColumnWidthKeyListener(this));
		// Buttons start enabled, and these checks run in order so a later match overrides an
		// earlier one: a middle column keeps both enabled, and with count 1 column 1 matches all
		// three checks and ends with both disabled.
		if(column==1){
			this.previousButton.setEnabled(false);
			this.nextButton.setEnabled(true);
		}
		if(column==count){
			this.previousButton.setEnabled(true);
			this.nextButton.setEnabled(false);
		}
		if(count==1){
			this.previousButton.setEnabled(false);
			this.nextButton.setEnabled(false);
		}
		
		ImageIcon previousIcon = Utils.loadIcon("/resources/previous.png");
		previousButton.setIcon(previousIcon);
		previousButton.setText("\u00d6nceki S\u00fctun");
		previousButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		previousButton
				.setSize(previousIcon.getIconWidth(), previousIcon.getIconHeight());
		previousButton.addActionListener(new PreviousColumnListener(this));
		add(previousButton, "cell 0 2,grow");
		
		ImageIcon nextIcon = Utils.loadIcon("/resources/next.png");
		nextButton.setIcon(nextIcon);
		nextButton.setText("Sonraki S\u00fctun");
		nextButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		nextButton.setSize(nextIcon.getIconWidth(), nextIcon.getIconHeight());
		nextButton.addActionListener(new NextColumnListener(this));
		add(nextButton, "cell 1 2,grow");
		
		this.setVisible(true);
	}

	public JTextField getWidthField() {
		return widthField;
	}

	/**
	 * Only the reference changes; the field already added to the panel keeps its key listener,
	 * while the column listeners write to the new one.
	 */
	public void setWidthField(JTextField widthField) {
		this.widthField = widthField;
	}

}
