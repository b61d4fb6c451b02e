/*
 * Handles the "Print" command by collecting every item's absolute file path into the owner, then
 * starting the first PrintWorker batch unless a job is already running, in which case an error
 * message appears instead.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Belgeyi Yazdırma Listener'ı
 * 
 *
 */
class PrintActionListener implements ActionListener {
	
	final PrintPreviewDialog owner;
	
	PrintActionListener(final PrintPreviewDialog owner) {
		this.owner = owner;
	}

        /**
         * Listener'ın aktiflenmesi
         */
	@Override
	public void actionPerformed(final ActionEvent evt) {
		
		if (evt.getActionCommand().equals("Print")) {
			final ArrayList<String> filePaths = new ArrayList<String>();
			// Each item must carry a document with a file, or this loop throws before the busy
			// check is reached.
			for (final ConvertItem item : owner.items) {
				filePaths.add(item.document.getFile().getAbsolutePath());
			}
			// The path list is replaced even when a job is running.
			owner.setFilePaths(filePaths);
			if (owner.busy == false) {
				owner.busy = true;
				PrintPreviewDialog.setConverting(owner, false);
				// A fresh worker list starts with the batch for items 0–99; each later worker is
				// appended to it from PrintWorker.done().
				owner.workers = new ArrayList<PrintWorker>();
				final PrintWorker worker = new PrintWorker(owner, 1);
				owner.workers.add(worker);
				worker.execute();
			} else {
				JOptionPane.showMessageDialog(owner, "Devam eden çevirim işlemi bulunmaktadır", "Hata",
						JOptionPane.ERROR_MESSAGE);
			}
			
		}
    }

}
