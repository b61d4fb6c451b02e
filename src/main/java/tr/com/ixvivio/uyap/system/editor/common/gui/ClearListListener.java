package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearListListener implements ActionListener
{
	final BatchPrintDialog dialog;

	ClearListListener(BatchPrintDialog target)
	{
		this.dialog = target;

	}

	public void actionPerformed(ActionEvent e)
	{
		// Order matters: the filter goes back to every type first, so the documents it hid are in
		// the list; with the documents emptied, updateButtons removes every document panel from the
		// list and puts the placeholder back. The count is then reset to 0.
		dialog.fileTypeCombo.setSelectedIndex(0);
		dialog.documents.clear();
		dialog.updateButtons();
		dialog.blankLabel.setText("");
		dialog.blankLabel.setForeground(Color.BLACK);
		dialog.statusLabel.setText("");
		dialog.statusLabel.setVisible(true);
		dialog.countLabel.setText("0");

	}
}
