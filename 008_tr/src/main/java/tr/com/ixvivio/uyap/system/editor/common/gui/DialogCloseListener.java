/*
 * Stops and clears the dialog's active task when its window is closing, then calls cancel(true) on
 * each entry in its pendingPrints list; a null or empty list is skipped.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;

class DialogCloseListener extends WindowAdapter
{
	DialogCloseListener(BatchPrintDialog target)
	{
		this.dialog = target;
	}

	final BatchPrintDialog dialog;

	public void windowClosing(WindowEvent e)
	{
		super.windowClosing(e);
		if (dialog.activeTask != null)
		{
			dialog.activeTask.stop();
			dialog.activeTask = null;
		}
		if (dialog.pendingPrints != null && !dialog.pendingPrints.isEmpty())
		{
			Iterator it = dialog.pendingPrints.iterator();
			while (it.hasNext())
			{
				DocumentTask task = (DocumentTask) it.next();
				task.cancel(true);
			}

		}
	}

}
