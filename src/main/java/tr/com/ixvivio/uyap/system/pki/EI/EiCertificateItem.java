/*
 * Wraps one ESYA certificate so it can be used through the PkiCertificate interface. The
 * certificate is set once in the constructor and every method reads it when called: the subject
 * name and qualified flag come straight from it, validity comes from a status check, and the
 * viewer dialog is built from its X509 form.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.FileNotFoundException;
import java.security.cert.X509Certificate;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.pki.api.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.com.ixvivio.uyap.system.pki.signature.CertificateStatusChecker;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class EiCertificateItem implements PkiCertificate {

	ECertificate certificate;
	/**
	 * getType returns this fixed tag for every instance of this class.
	 */
	public static final String CERTIFICATE_TYPE = "EI.pki.certificate";

	public EiCertificateItem(ECertificate cert) {
		this.certificate = cert;
	}

	public ECertificate getCertificate() {
		return certificate;
	}

	public static X509Certificate toX509(ECertificate cert) {
		return cert.asX509Certificate();
	}

	/**
	 * Callers get a dialog even when the viewer cannot be built. Both cases are sized to 500 by
	 * 550 and centred on the parent.
	 */
	@Override
	public JDialog createViewerDialog(Window parent) {
		JDialog dialog = null;

		try {
			// If building the viewer throws, an error message is shown first. Then an empty modal
			// dialog with the error title is created in its place, attached to the parent as a
			// Frame or a Dialog.
			dialog = CertificateDialog.newDialog(toX509(certificate), parent,
					"Sertifika G\u00f6r\u00fcnt\u00fcleyici");
		} catch (Exception iio) {
			// error showing
			MessageDialog.showDialog(parent, 2, 5, "Sertifika penceresi a\u00e7\u0131lamad\u0131!", iio, false);
			if (parent instanceof Frame) {
				dialog = new JDialog((Frame)parent, "hata al\u0131nd\u0131!", true);
			}
			else {
				dialog = new JDialog((Dialog)parent, "hata al\u0131nd\u0131!", true);
			}
		}

		// The size applies to both the viewer and the fallback dialog.
		dialog.setSize(500, 550);
		Utils.centerComponent(parent, dialog, 0);
		return dialog;
	}

	@Override
	public boolean isValid() {
		try
        {
            
            // Only the VALID status counts as valid. Any other status returns false. An
            // ESYAException or FileNotFoundException during the check is logged and also gives
            // false.
            if (CertificateStatusChecker.getStatusInfo(certificate).getCertificateStatus() != CertificateStatus.VALID)
                return false;
            return true;
        }
        catch (ESYAException ex)
        {
            ErrorLogger.log(ex);
            return false;
        }
        catch (FileNotFoundException fnfe)
        {
        	 ErrorLogger.log(fnfe);
            return false;
        }
	}

	public String getSubjectName() {
		return certificate.getSubject().getCommonNameAttribute();
	}

	@Override
	public String getType() {
		return CERTIFICATE_TYPE;
	}

	@Override
	public boolean isQualified() {
		return certificate.isQualifiedCertificate();
	}

}
