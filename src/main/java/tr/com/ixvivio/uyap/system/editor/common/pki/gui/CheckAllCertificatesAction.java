/*
 * Checks the validity of the certificates in a SignatureDialog's signed data and then repaints
 * that dialog's signature tree. actionPerformed hands the dialog's signedData and owner window to
 * ValidityChecks.validateSignature. It then repaints so the tree renderer, which reads each
 * signature's last check result, shows the new state.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.ValidityChecks;
import tr.com.ixvivio.uyap.system.editor.common.ValidityTask;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.pki.EI.EImzaLibrary;
import tr.gov.kamusm.imzager.api.ImzaliVeri;

class CheckAllCertificatesAction extends TextAction {

	/**
	 * The dialog whose signedData and owner window are read each time the action fires.
	 */
	final SignatureDialog signatureDialog;
	private final JTree tree;

	CheckAllCertificatesAction(SignatureDialog asgSignatureDialog, String s,
			JTree jtree) {
		super(s);
		signatureDialog = asgSignatureDialog;
		tree = jtree;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final ImzaliVeri signedData = signatureDialog.signedData;
		final Window owner = signatureDialog.getOwner();
		new ValidityTask() {

			public Object perform(Object input) {
				int result = signedData.gecerliliginiKontrolEt();
				return new Integer(result);
			}

			// Maps the code from gecerliliginiKontrolEt. 1 shows an info message and returns 0. 2
			// warns that a certificate is invalid, and any other value shows an error with the
			// described check list. Both of those return -1.
			public int onResult(Object input, Object result) {
				int status = -1;
				int validity = (Integer) result;
				if (validity == 1) {
					MessageDialog.showDialog(owner, 4, 2,
							"All Certificates are Valid", (Exception) null, false);
					status = 0;
				} else if (validity == 2) {
					MessageDialog.showDialog(owner, 3, 2,
							"At least one of the Certificate is Invalid!",
							"Invalid certificates have been Selected", true);
				} else {
					MessageDialog.showDialog(owner, 2, 2,
							"Unable to Check Certificate Validity",
							EImzaLibrary.describe(signedData
									.kontrolListesiAl()), true);
				}
				tree.repaint();
				return status;
			}
		};
		// Repainting after this call lets the renderer pick up any updated per-signature validity
		// results.
		ValidityChecks.validateSignature(owner, signedData);
		tree.repaint();

	}
}
