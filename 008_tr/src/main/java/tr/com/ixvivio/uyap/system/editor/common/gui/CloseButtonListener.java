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
	 * The task is stopped before dispose. pendingPrints is only dropped afterwards, so its entries
	 * are not cancelled here.
	 */
	public void actionPerformed(ActionEvent es)
	{
		if (dialog.activeTask != null)
		{
			dialog.activeTask.stop();
			dialog.activeTask = null;
		}
		dialog.dispose();
		if (dialog.pendingPrints != null)
		{
			dialog.pendingPrints = null;
		}

	}
}
