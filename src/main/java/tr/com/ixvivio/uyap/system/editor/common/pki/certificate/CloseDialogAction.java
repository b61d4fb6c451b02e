/*
 * Closes the given CertificateSelectionDialog. The name passed to TextAction becomes Action.NAME,
 * the key used when the action is registered.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.event.ActionEvent;

import javax.swing.text.TextAction;

/**
 * Closes the certificate dialog.
 */
class CloseDialogAction extends TextAction {
	final CertificateSelectionDialog dialog;

	CloseDialogAction(CertificateSelectionDialog dialog, String name) {
		super(name);
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent event) {
		dialog.setVisible(false);
		dialog.dispose();
	}
}
