/*
 * Reports the validity of the certificate selected in the tree. The status info held by the
 * selected CertificateHolder is mapped to an extra line of text and a message type. That line is
 * appended to the holder's text and shown in a message box over the source component's window.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateHolder;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ValidateCertificateAction extends TextAction {

	final CertificateSelectionDialog dialog;
	private final JTree tree;
	ValidateCertificateAction(CertificateSelectionDialog dialog, String name, JTree tree) {
		super(name);
		this.dialog = dialog;
		this.tree = tree;
	}

	public void actionPerformed(ActionEvent event) {
		String message = null;
		CertificateStatusInfo certStatus = null;
		// The message type defaults to 2; VALID sets it to 5, the trust, path and not-checked
		// cases set it to 3, and the revocation and self-check failures keep 2.
		int msgType = 2;
		try {
			CertificateHolder signerHolder = (CertificateHolder)Utils.findUserObjectOfType(tree.getSelectionPath(), CertificateHolder.class);
			// A missing holder, or a holder without status info, throws NullPointerException on
			// the next use, and the catch below turns that into the message asking the user to
			// select a certificate.
			certStatus = signerHolder.getStatusInfo();	
        	message = signerHolder.toString();
        	
        	final CertificateStatus status = certStatus.getCertificateStatus();
        	if ( status == CertificateStatus.VALID) {
        		msgType = 5;
        		message += "\n" + "Sertifika geçerli";
        	} else if ( status == CertificateStatus.REVOCATION_CHECK_FAILURE) {
        		message += "\n" + "Sertifika geçersiz!";
        	} else if ( status == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE) {
        		message += "\n" + "Sertifika bozuk üretilmiş!";
        	} else if ( status == CertificateStatus.NO_TRUSTED_CERT_FOUND) {
        		message += "\n" + "Doğrulama adresine bağlanılamadı!";
            	msgType = 3;
        	} else if ( status == CertificateStatus.PATH_VALIDATION_FAILURE) {
        		message += "\n" + "Doğrulama adresine bağlanılamadı!";
            	msgType = 3;
        	} else if ( status == CertificateStatus.NOT_CHECKED) {
        		message += "\n" + "Sertifika iptal kontrolü yapılamadı.!";
            	msgType = 3;
        	}
        	
        	// A status that matches none of the branches above arrives here with only the holder's
        	// text and type 2.
        	MessageDialog.showDialog(Utils.getWindowAncestor((Component) event.getSource()), msgType, 2, message, (String)null, false);
			
		}catch(NullPointerException ex){
			ErrorLogger.logError(ex);
			// msgType still holds its default when the exception comes from the holder or status
			// lookups.
			MessageDialog.showDialog(Utils.getWindowAncestor((Component) event.getSource()), msgType, 2, "Detaylandırılacak sertifikayı seçiniz!", (String)null, false);

        }
	}
}
