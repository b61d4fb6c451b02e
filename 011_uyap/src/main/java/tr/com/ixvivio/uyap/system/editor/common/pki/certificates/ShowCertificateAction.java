/*
 * Opens a certificate viewer for the signer selected in the certificate tree. The action finds the
 * Signer user object on the tree's current selection path and turns its ECertificate's encoded
 * bytes into an X509CertImpl for CertificateDialog.create. It then centres the resulting viewer
 * over the owner of the list dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.text.TextAction;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.view.dialog.CertificateViewerDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ShowCertificateAction extends TextAction
{
	final CertificateListDialog2 dialog;
	private final JTree tree;

	ShowCertificateAction(final CertificateListDialog2 dialog, String action, JTree tree)
	{
		super(action);
		this.dialog = dialog;
		this.tree = tree;
	}

	public void actionPerformed(ActionEvent e)
	{
		final Signer sigChanged = (Signer)Utils.findUserObject(tree.getSelectionPath(), Signer.class);
		Window parentWindow = dialog.getOwner();
		// If findUserObject returns null, for example when the selected node holds no Signer, the
		// action does nothing and shows no message.
		if(sigChanged != null)
		{
			try
			{
				ECertificate cert = sigChanged.getSignerCertificate(); 
				CertificateViewerDialog cd = CertificateDialog.create(new X509CertImpl(cert.getEncoded()), parentWindow, "Sertifika Görüntüleyici");
				Utils.placeWindow(parentWindow, cd, SwingConstants.CENTER);
				cd.show();
			}
			catch (Exception ex)
			{
				// Any failure while parsing the certificate or opening the viewer is logged, then
				// shown as an error dialog over the same owner window.
				ErrorLogger.report(ex);
				MessageDialog.showException(parentWindow, 2, 5, "Sertifika penceresi açılamadı!", ex, true);
			}
		}
	}
}
