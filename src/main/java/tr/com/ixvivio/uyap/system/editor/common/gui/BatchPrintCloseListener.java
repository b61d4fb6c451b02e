package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;

/**
 * Closing the batch print dialog stops the office session and, while printing, cancels the
 * running batches.
 */
class BatchPrintCloseListener extends WindowAdapter {

	final BatchPrintDialog dialog;

	BatchPrintCloseListener(BatchPrintDialog target) {
		this.dialog = target;
	}

	public void windowClosing(WindowEvent e) {
		super.windowClosing(e);
		if (dialog.printSession != null) {
			dialog.printSession.stopOfficeManager();
			dialog.printSession = null;
		}
		if (dialog.printing && dialog.batchWorkers != null) {
			// A stop request, so the cancelled batch's done() restores the dialog instead of
			// starting the next batch.
			dialog.pendingBatch = 0;
			Iterator it = dialog.batchWorkers.iterator();
			while (it.hasNext()) {
				((PrintBatchWorker) it.next()).cancel(true);
			}
		}
	}
}
