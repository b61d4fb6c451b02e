/*
 * Runs the batch signing pass: after the user confirms, it clears earlier results, signs each
 * queued path in list order and sorts the path into the signed or failed model. The failed model
 * and the error message list are appended together in both failure branches, so index n of one
 * matches index n of the other for the label updater. The static signing flag and the disabled
 * button keep the clear action, the delete key and a second click from changing the pending list
 * while the loop walks it by index.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class BatchSignAction implements ActionListener {
	final BatchSignDialog dialog;
	private final DefaultListModel signedModel;
	private final DefaultListModel failedModel;
	private final DefaultListModel pendingModel;
	private final JList pendingList;
	private final ArrayList errorMessages;
	private final JScrollPane pendingPane;

	BatchSignAction(BatchSignDialog dialog, DefaultListModel pendingModel, DefaultListModel failedModel, DefaultListModel signedModel, JList pendingList, ArrayList errorMessages, JScrollPane pendingPane) {
		this.dialog = dialog;
		this.pendingModel = pendingModel;
		this.failedModel = failedModel;
		this.signedModel = signedModel;
		this.pendingList = pendingList;
		this.errorMessages = errorMessages;
		this.pendingPane = pendingPane;
	}

	public void actionPerformed(ActionEvent e) {
		
		if (JOptionPane.showConfirmDialog(
					null, 
					"Seçili belgeler imzalanacaktır. Onaylıyor musunuz? ", 
					"Toplu İmza Onayı", 
					JOptionPane.OK_CANCEL_OPTION,
					JOptionPane.INFORMATION_MESSAGE,
					null) == JOptionPane.OK_OPTION) {
			
			// Earlier results are dropped so the three result collections describe only this run.
			signedModel.clear();
			failedModel.clear();
			errorMessages.clear();

			dialog.setSigning(true);
			((JButton) e.getSource()).setEnabled(false);
			
			for (int i = 0; i < pendingModel.size(); i++) {

				String path = (String) pendingModel.get(i);
				
				pendingList.setSelectedIndex(i);
				pendingList.validate();
				pendingList.repaint();
				
				File udf = null;

				try {

					udf = new File(path);
					
					// Paths that no longer exist, are not files or lack the UDF extension are
					// skipped and land in neither result list.
					if(udf.exists() && udf.isFile() && dialog.hasExtension(udf, "UDF")){
									
						SignedDocument udfArchive = new SignedDocument(new FileInputStream(new File(path)));

						boolean result = udfArchive.signInteractively(dialog.parent, new HashMap());
								
						if(result){
							
							// On success the signed archive is written back over the same file it
							// was read from.
							udfArchive.writeToStream(new FileOutputStream(udf));
							signedModel.addElement(path);

						} else {
							
							failedModel.addElement(path);
							errorMessages.add((result ? "" : "") + result);
							
						}


					}

				} catch (Exception e1) {
					
					EditorLogger.getLogger().error("Hata", e1);
					failedModel.addElement(path);
					errorMessages.add(e1.getLocalizedMessage()); 
					
				} finally {

					if (udf != null) {
						udf = null;
					}
					
				}

				pendingPane.validate();
				pendingPane.repaint();

			}
			
			// The queue is emptied as a whole after the run, whether each entry succeeded, failed
			// or was skipped.
			pendingModel.clear();

			dialog.setSigning(false);
			BatchSignDialog.setPendingFile(null);
			((JButton) e.getSource()).setEnabled(true);
			
		}
		
	}
}
