/*
 * Builds the dialog text from the certificate's common name plus one status phrase, and shows it
 * once whatever the check gave.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Window;

import tr.alverio.log.LoggedException;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.pki.signature.CertificateStatusChecker;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;

/**
 * Checks a certificate against the validation policy and tells its state in a message dialog over
 * the given window: level 5 when valid, 2 when revoked or malformed, 3 when the check could not be
 * made.
 */
public class ValidityDialogs {

    public static void showCertificateValidity(Window owner, ECertificate certificate) {
        String message = certificate.getSubject().getCommonNameAttribute();
        // Level 3 stays for the two path failures, any unlisted status and a failed check.
        int level = 3;
        try {
            CertificateStatus status = CertificateStatusChecker.getStatusInfo(certificate).getCertificateStatus();
            if (status == CertificateStatus.VALID) {
                message += " - " + "Sertifika geçerli";
                level = 5;
            } else if (status == CertificateStatus.REVOCATION_CHECK_FAILURE) {
                message += " - " + "Sertifika geçersiz!";
                level = 2;
            } else if (status == CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE) {
                message += " - " + "Sertifika bozuk üretilmiş!";
                level = 2;
            } else if (status == CertificateStatus.NO_TRUSTED_CERT_FOUND || status == CertificateStatus.PATH_VALIDATION_FAILURE) {
                // Both the missing trusted certificate and a path failure are reported as not
                // reaching the validation address.
                message += " - " + "Doğrulama adresine bağlanılamadı!";
            } else {
                message += " - " + "Sertifika iptal kontrolü yapılamadı.!";
            }
        } catch (Exception e) {
            // The exception is handed to a LoggedException and not rethrown, so the dialog still
            // shows.
            new LoggedException(e);
            message += " - " + "Sertifika doğrulaması yapılamadı!";
        }
        MessageDialogs.showMessage(owner, level, 2, message, (String) null, false);
    }
}
