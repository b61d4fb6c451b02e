/*
 * Builds a fresh validation system from the policy cached by Ma3SignValidation.getPolicy on each
 * call and validates one certificate against it, leaving ESYA and file errors to the caller.
 */
package tr.com.ixvivio.uyap.system.pki.signature;

import java.io.FileNotFoundException;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateValidation;
import tr.gov.norverix.uekae.esya.api.certificate.validation.ValidationSystem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class CertificateStatusChecker {
    public static CertificateStatusInfo getStatusInfo(ECertificate certificate) throws ESYAException, FileNotFoundException {
        ValidationSystem vs = CertificateValidation.createValidationSystem(Ma3SignValidation.getPolicy());
        return CertificateValidation.validateCertificate(vs, certificate);
    }
}
