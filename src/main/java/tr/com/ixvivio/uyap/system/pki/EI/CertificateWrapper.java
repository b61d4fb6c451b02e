package tr.com.ixvivio.uyap.system.pki.EI;

import java.awt.Window;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.pki.options.SignatureDialogHost;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;

/**
 * The EImza certificate adapter seen as a SignatureDialogHost: its dialog is the certificate
 * viewer, it is confirmed when the certificate path is valid, cancelled when the certificate is
 * not qualified, and its title is the certificate type.
 */
public class CertificateWrapper extends EICertificateAdapter implements SignatureDialogHost {

    public CertificateWrapper(ECertificate certificate) {
        super(certificate);
    }

    @Override
    public JDialog createDialog(Window parent) {
        return createViewerDialog(parent);
    }

    @Override
    public boolean isConfirmed() {
        return isValid();
    }

    @Override
    public boolean isCancelled() {
        return !isQualified();
    }

    @Override
    public String getTitle() {
        return getType();
    }
}
