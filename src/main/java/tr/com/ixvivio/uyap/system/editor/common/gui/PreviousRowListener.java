package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Steps back one row, updates owner.columnIndex and re-reads that row's height from the document.
 */
class PreviousRowListener implements ActionListener {
	final RowPanel panel;

	PreviousRowListener(RowPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		// At row 1 nothing changes, so columnIndex never drops below 1.
		if (panel.row != 1) {
			panel.row--;
			panel.owner.columnIndex = panel.row;
			panel.label.setText("Sat\u0131r " + panel.row + ":");
			panel.label.repaint();
			panel.heightField.setText(Float.toString(panel.owner
					.getRowHeight(panel.owner.document, panel.owner.columnIndex)));
			if (panel.row == 1) {
				panel.previousButton.setEnabled(false);
				panel.nextButton.setEnabled(true);
			} else {
				panel.previousButton.setEnabled(true);
				panel.nextButton.setEnabled(true);
			}
		}

	}

}
