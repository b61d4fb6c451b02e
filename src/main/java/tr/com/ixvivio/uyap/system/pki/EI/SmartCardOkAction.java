/*
 * Choose-button action: marks the dialog cancelled, dismisses it with "Tamam", then stores
 * CertificateManager.loginPrompt's result as its certificate store.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateManager;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorTextAction;

class SmartCardOkAction extends EditorTextAction {

	final SmartCardDialog dialog;

	public SmartCardOkAction(SmartCardDialog dialog) {
		super(SmartCardDialog.CHOOSE_ACTION_KEY,true);
		this.dialog = dialog;

	}

	public void performAction(ActionEvent event) {
		dialog.cancelled = true;
		SmartCardDialog.dismissWith(dialog, "Tamam");
		dialog.certificateStore = CertificateManager.loginPrompt(dialog.getOwner());
	}
}
