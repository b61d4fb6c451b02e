/*
 * Empties the pending, signed and failed list models and the error message list together, keeping
 * the failed model and error messages the same length. The whole action is ignored while the
 * static signing flag is set, so a run never loses the entries it is walking by index.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;

class ClearListAction implements ActionListener {
	final BatchSignDialog dialog;
	private final DefaultListModel pendingModel;
	private final DefaultListModel signedModel;
	private final DefaultListModel failedModel;
	private final ArrayList errorMessages;

	ClearListAction(BatchSignDialog dialog, DefaultListModel pendingModel, DefaultListModel signedModel, DefaultListModel failedModel, ArrayList errorMessages) {
		this.dialog = dialog;
		this.pendingModel = pendingModel;
		this.signedModel = signedModel;
		this.failedModel = failedModel;
		this.errorMessages = errorMessages;
	}

	public void actionPerformed(ActionEvent e) {
		
		if ( ! BatchSignDialog.isSigning()) {
			pendingModel.clear();
			signedModel.clear();
			failedModel.clear();
			
			errorMessages.clear();
		}
		
	}
}
