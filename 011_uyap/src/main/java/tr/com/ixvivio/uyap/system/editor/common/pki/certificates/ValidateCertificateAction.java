/*
 * Validates the certificate of the Signer selected in the tree by passing it to
 * CertificateValidator.validate, with the list dialog's owner window as parent.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.CertificateValidator;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;

class ValidateCertificateAction extends TextAction
{
	final CertificateListDialog2 dialog;
	private final JTree tree;

	ValidateCertificateAction(final CertificateListDialog2 dialog, String action, JTree tree)
	{	
		super(action);
		this.dialog = dialog;
		this.tree = tree;
	}

	public void actionPerformed(ActionEvent e)
	{
		final Signer sigChanged = (Signer)Utils.findUserObject(tree.getSelectionPath(), Signer.class);
		// Without a selected Signer the action returns silently, unlike the entry-based actions
		// that show a prompt.
		if(sigChanged != null)
		{
			ECertificate cert = sigChanged.getSignerCertificate();
			CertificateValidator.validate(dialog.getOwner(), cert);
		}
	}
}
