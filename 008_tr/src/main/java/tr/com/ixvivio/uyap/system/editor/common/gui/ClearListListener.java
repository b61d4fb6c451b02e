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
		// Order matters: with items emptied first, updateButtons removes every item panel from the
		// list and puts the placeholder back. The counters are then reset to 0.
		dialog.items.clear();
		dialog.updateButtons();
		dialog.statusLabel.setText("");
		dialog.statusLabel.setForeground(Color.BLACK);
		dialog.messageLabel.setText("");
		dialog.messageLabel.setVisible(true);
		dialog.printedCountLabel.setText("0");
		dialog.selectedCountLabel.setText("0");

	}
}
