/*
 * Lets the user pick a folder and queues, by canonical path, each direct child that exists, is a
 * regular file and has a UDF extension into the shared pending list model. Subfolders are not
 * searched.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class AddFolderAction implements ActionListener {
	final BatchSignDialog dialog;
	private final DefaultListModel pendingModel;

	AddFolderAction(BatchSignDialog dialog, DefaultListModel pendingModel) {
		this.dialog = dialog;
		this.pendingModel = pendingModel;
	}
	
	public void actionPerformed(ActionEvent e) {
		
		ProxyFileChooser fc = new ProxyFileChooser();

		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		
		int returnVal = fc.showOpenDialog(dialog);

		if (returnVal == JFileChooser.APPROVE_OPTION) {

			for (File file : fc.getSelectedFile().listFiles()) {

				// The extension test ignores case, so both a.udf and a.UDF are queued, while the
				// isFile check keeps out a folder named x.udf.
				if(file.exists() && file.isFile() && dialog.hasExtension(file, "UDF")){

					try {

						pendingModel.addElement(file.getCanonicalPath());
						
					} catch (IOException e1) {
						ErrorLogger.log(e1);
					}
					
				}

			}
			
		}
		
	}
}
