/*
 * Opens the certificate viewer for the signer found on the tree's selection path. The Signer's
 * certificate is parsed again from its encoding into an X509CertImpl and shown in a
 * CertificateDialog that is owned by the dialog's owner window and centred on it.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Shows the certificate of the signer selected in the tree.
 */
class ShowCertificateAction extends TextAction {

	private final JTree tree;
	final CertificateSelectionDialog dialog;

	ShowCertificateAction(CertificateSelectionDialog dialog, String name, JTree tree) {
		super(name);
		this.dialog = dialog;
		this.tree = tree;
	}

	/* (non-Javadoc)
	 * @see javax.swing.Action#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		Signer signer = (Signer)Utils.findUserObjectOfType(tree.getSelectionPath(), Signer.class);
		Window w = dialog.getOwner();
		// When the selection path carries no Signer, the action does nothing and shows no message.
		if(signer != null){
			try {
				ECertificate ecert = signer.getSignerCertificate();
				CertificateDialog cv = CertificateDialog.newDialog(new X509CertImpl(ecert.getEncoded()), w,"Sertifika G\u00f6r\u00fcnt\u00fcleyici");
		    	Utils.centerComponent(w, cv, 0);
		    	cv.show();
			} catch (Exception e) {
				// Any exception from parsing or opening the viewer is logged, and the exception
				// itself is passed to the message dialog.
				ErrorLogger.logError(e);
				MessageDialog.showDialog(w, 2,
								 5, "Sertifika penceresi açılamadı!", e, true);
			}
		}
	}
	
}
