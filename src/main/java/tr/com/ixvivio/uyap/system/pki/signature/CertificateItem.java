/*
 * Wraps an ESYA certificate so PkiCertificate callers can show it in a Swing viewer, ask whether
 * it passes validation, and read its subject common name and qualified flag. Viewing converts it
 * to a JDK X509Certificate for CertificateDialog, and validity goes through
 * CertificateStatusChecker, which uses the signing policy cached by Ma3SignValidation.
 */
package tr.com.ixvivio.uyap.system.pki.signature;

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
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Exposes an ESYA certificate through PkiCertificate, for viewing and validity checks.
 */
public class CertificateItem implements PkiCertificate {
    /**
     * Type key returned by getType for every instance.
     */
    public static final String TYPE = "EI.pki.certificate";

    ECertificate certificate;

    public CertificateItem(ECertificate certificate) {
        this.certificate = certificate;
    }

    public ECertificate getCertificate() {
        return certificate;
    }

    /**
     * Static so other code can get the JDK form of an ESYA certificate without building a wrapper.
     */
    public static X509Certificate toX509Certificate(ECertificate cert) {
        return cert.asX509Certificate();
    }

    @Override
    public JDialog createViewerDialog(Window owner) {
        JDialog dlg;
        // Any failure while converting or building the viewer is shown to the user and replaced by
        // an empty modal dialog, so a dialog is returned on both paths.
        try {
            X509Certificate x509cert = toX509Certificate(certificate);
            dlg = CertificateDialog.newDialog(x509cert, owner, "Sertifika Görüntüleyici");
        } catch (Exception ex) {
            MessageDialog.showDialog(owner, 2, 5, "Sertifika penceresi açılamadı!", ex, false);
            if (owner instanceof Frame)
                dlg = new JDialog((Frame) owner, "hata alındı!", true);
            else
                dlg = new JDialog((Dialog) owner, "hata alındı!", true);
        }
        // Size and centering apply to the viewer and to the fallback dialog alike.
        dlg.setSize(500, 550);
        Utils.centerComponent(owner, dlg, 0);
        return dlg;
    }

    @Override
    public boolean isValid() {
        try {
            // Sertifika Zincirinin Doğruluğunu Kontrol Eder
            CertificateStatusInfo csi = CertificateStatusChecker.getStatusInfo(certificate);
            // Every status other than VALID counts as invalid.
            if (csi.getCertificateStatus() != CertificateStatus.VALID) {
                return false;
            }
            return true;
        } catch (ESYAException ex) {
            ErrorLogger.log(ex);
        } catch (FileNotFoundException ex) {
            ErrorLogger.log(ex);
        }
        return false;
    }

    public String getCommonName() {
        return certificate.getSubject().getCommonNameAttribute();
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public boolean isQualified() {
        return certificate.isQualifiedCertificate();
    }
}
