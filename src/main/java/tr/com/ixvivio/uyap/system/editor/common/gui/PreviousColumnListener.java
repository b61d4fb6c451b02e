/*
 * Handles a ColumnPanel's previous button by changing the panel's fields directly, sharing column
 * with NextColumnListener.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Steps the panel back one column, updates owner.rowIndex and reloads that column's width
 * from widths.
 */
class PreviousColumnListener implements ActionListener {
	final ColumnPanel panel;

	PreviousColumnListener(ColumnPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		// At column 1 nothing happens, so widths is never read below index 0; a click at 2 moves
		// to 1 and shows widths[0].
		if (panel.column != 1) {
			panel.column--;
			panel.owner.rowIndex = panel.column;
			panel.label.setText("S\u00fctun " + panel.column + ":");
			panel.label.repaint();
			panel.widthField.setText(Integer.toString(panel.owner
					.widths[panel.owner.rowIndex - 1]));
			// Next is enabled in both branches since the step came from a higher column.
			if (panel.column == 1) {
				panel.previousButton.setEnabled(false);
				panel.nextButton.setEnabled(true);
			} else {
				panel.previousButton.setEnabled(true);
				panel.nextButton.setEnabled(true);
			}
		}
	}
}
