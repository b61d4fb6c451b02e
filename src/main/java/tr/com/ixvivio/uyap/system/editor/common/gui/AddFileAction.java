/*
 * Lets the user pick one file through a chooser limited to the dialog's UDF filter, then appends
 * its canonical path to the shared pending list model that the batch signing run later walks in
 * order. Nothing is added if the chooser is cancelled or the path cannot be resolved.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class AddFileAction implements ActionListener {
	final BatchSignDialog dialog;
	private final DefaultListModel pendingModel;

	AddFileAction(BatchSignDialog dialog, DefaultListModel pendingModel) {
		this.dialog = dialog;
		this.pendingModel = pendingModel;
	}

	public void actionPerformed(ActionEvent e) {
		
		ProxyFileChooser fc = new ProxyFileChooser();

		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

		fc.addChoosableFileFilter(dialog.udfFilter);
		fc.setFileFilter(dialog.udfFilter);
		
		int returnVal = fc.showOpenDialog(dialog);

		if (returnVal == JFileChooser.APPROVE_OPTION) {

			try {

				// Paths are not checked for duplicates, so picking the same file twice queues it
				// twice.
				pendingModel.addElement(fc.getSelectedFile().getCanonicalPath());
				
			} catch (IOException e1) {
				ErrorLogger.log(e1);
			}
			
		}
		
	}
}
