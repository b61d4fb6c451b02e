/*
 * Handles the "Print" command of a BatchPrintDialog by collecting the absolute paths of the
 * documents listed at that moment. If no run is in progress, it calls printAll, sets the printing
 * flag, disables the controls and starts a single PrintBatchWorker in a new worker list; otherwise
 * it shows an error message.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

class PrintActionListener implements ActionListener {
	final BatchPrintDialog dialog;
	PrintActionListener(BatchPrintDialog dialog){
		this.dialog = dialog;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {	
		if (e.getActionCommand().equals("Print")) {
			ArrayList files = new ArrayList();
			Iterator iter = dialog.documents.iterator();
			while(iter.hasNext()) {
				FileEntryPanel model = (FileEntryPanel)iter.next();
				files.add(model.getDocument().getFile().getAbsolutePath());
			}
			// The printing flag keeps a second click from starting another batch while one is
			// running.
			if (dialog.printing == false) {
				dialog.printAll(files);
				dialog.printing = true;

				dialog.setControlsEnabled(false);
				dialog.batchWorkers = new ArrayList();
				PrintBatchWorker newWorker = new PrintBatchWorker(dialog, 1);
				dialog.batchWorkers.add(newWorker);
				newWorker.execute();
			} else {
				JOptionPane.showMessageDialog(dialog,
					    "Devam eden çevirim işlemi bulunmaktadır",
					    "Hata",
					    JOptionPane.ERROR_MESSAGE);

				
			}
		}
	}
}
