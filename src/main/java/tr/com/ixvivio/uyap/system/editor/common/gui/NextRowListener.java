package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Steps forward one row, updates owner.columnIndex and re-reads that row's height from the
 * document.
 */
class NextRowListener implements ActionListener {
	final RowPanel panel;

	NextRowListener(RowPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {

		// At rowCount nothing changes, so columnIndex never goes past the last row.
		if (panel.row < panel.rowCount) {
			panel.row++;
			panel.owner.columnIndex = panel.row;
			panel.label.setText("Sat\u0131r " + panel.row + ":");
			panel.label.repaint();
			panel.heightField.setText(Float.toString(panel.owner.getRowHeight(
					panel.owner.document, panel.owner.columnIndex)));
			if(panel.row==panel.rowCount){
				panel.previousButton.setEnabled(true);
				panel.nextButton.setEnabled(false);
			}else{
				panel.previousButton.setEnabled(true);
				panel.nextButton.setEnabled(true);
			}
		}

	}
}
