package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseButtonListener implements ActionListener
{
	final BatchPrintDialog dialog;

	CloseButtonListener(BatchPrintDialog target)
	{
		this.dialog = target;

	}

	/**
	 * The task is stopped before dispose. batchWorkers is only dropped afterwards, so its entries
	 * are not cancelled here.
	 */
	public void actionPerformed(ActionEvent es)
	{
		if (dialog.printSession != null)
		{
			dialog.printSession.stopOfficeManager();
			dialog.printSession = null;
		}
		dialog.dispose();
		if (dialog.batchWorkers != null)
		{
			dialog.batchWorkers = null;
		}

	}
}
