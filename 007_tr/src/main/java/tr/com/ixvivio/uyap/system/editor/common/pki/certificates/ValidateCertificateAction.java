/*
 * Checks the validity of the certificate belonging to the signer selected in the dialog's tree.
 * The action pulls the Signer user object from the selection path and passes its certificate and
 * the selection dialog's owner window to CertificateValidationHelper.validate.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.CertificateValidationHelper;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

class ValidateCertificateAction extends TextAction {
	final CertificateSelectionDialog dialog;
	private final JTree tree;

	ValidateCertificateAction(CertificateSelectionDialog dialog, String name, JTree tree) {
		super(name);
		this.dialog = dialog;
		this.tree = tree;
	}

	public void actionPerformed(ActionEvent event) {
		Signer signer = (Signer)Utils.getUserObject(tree.getSelectionPath(), Signer.class);
		// With no Signer on the selected path the action does nothing, and no message is shown.
		if (signer != null) {
			ECertificate cert = signer.getSignerCertificate();
			CertificateValidationHelper.validate(dialog.getOwner(), cert);
		}
	}
}
