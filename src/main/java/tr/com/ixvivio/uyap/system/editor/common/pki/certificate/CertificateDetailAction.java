/*
 * Shows the details of the certificate held by the selected tree node. It finds the
 * CertificateHolder on the tree's selection path, parses the holder's encoded certificate again as
 * an X509CertImpl, and opens a CertificateDialog owned by the selection dialog's owner window and
 * centred on it. A missing selection or a certificate that cannot be parsed is logged and reported
 * in a message box.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.security.cert.CertificateException;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateHolder;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class CertificateDetailAction extends TextAction {

	final CertificateSelectionDialog dialog;
	private final JTree tree;
	CertificateDetailAction(CertificateSelectionDialog dialog, String name, JTree tree) {
		super(name);
		this.dialog = dialog;
		this.tree = tree;
	}

	public void actionPerformed(ActionEvent event) {
		
		try {
			// A null holder makes signerHolder.getCertificate() throw NullPointerException, and
			// the first catch turns any such exception in this block into the message asking the
			// user to select a certificate.
			CertificateHolder signerHolder = (CertificateHolder)Utils.findUserObjectOfType(tree.getSelectionPath(), CertificateHolder.class);
			Window w = dialog.getOwner();
			
			ECertificate cert = signerHolder.getCertificate();
			CertificateDialog cv;
			cv = CertificateDialog.newDialog(new X509CertImpl(cert.getEncoded()), w,"Sertifika G\u00f6r\u00fcnt\u00fcleyici");
			
			Utils.centerComponent(w, cv, 0);
	    	cv.show();
	        
		}catch(NullPointerException ex)		{

			ErrorLogger.logError(ex);
			MessageDialog.showDialog(Utils.getWindowAncestor((Component) event.getSource()), 3, 2, "Detaylandırılacak sertifikayı seçiniz!", (String)null, false);

		}catch(CertificateException ex)
		{
			ErrorLogger.logError(ex);
			MessageDialog.showDialog(Utils.getWindowAncestor((Component) event.getSource()), 3, 2, "Sertifika dosyası oluşturulamadı!", (String)null, false);

        }	
	}
}
