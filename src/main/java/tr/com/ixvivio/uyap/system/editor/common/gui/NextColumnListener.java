/*
 * Handles a ColumnPanel's next button by changing the panel's fields directly, sharing column with
 * PreviousColumnListener.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Steps the panel forward one column, updates owner.rowIndex and reloads that column's width
 * from widths.
 */
class NextColumnListener implements ActionListener {
	final ColumnPanel panel;

	NextColumnListener(ColumnPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {	
		// With 4 columns, a click at 3 moves to 4 and shows widths[3]; a click at 4 changes
		// nothing.
		if (panel.column < panel.columnCount) {
			panel.column++;
			panel.owner.rowIndex=panel.column;
			panel.label.setText("S\u00fctun "  + panel.column + ":");
			panel.label.repaint();
			panel.widthField.setText(Integer.toString(panel.owner
					.widths[panel.owner.rowIndex - 1]));
			// Previous is enabled in both branches because column is now at least 2.
			if(panel.column==panel.columnCount){
				panel.previousButton.setEnabled(true);
				panel.nextButton.setEnabled(false);
			}else{
				panel.previousButton.setEnabled(true);
				panel.nextButton.setEnabled(true);
			}
		}
	}
}
