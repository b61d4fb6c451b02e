// Stand-in for the ESYA API's CertificateValidation: checks a certificate offline: dates, signatures up to a root in the local trusted store; revocation is answered locally (no CRL/OCSP server, nothing revoked).
package tr.gov.norverix.uekae.esya.api.certificate.validation;

import java.security.cert.X509Certificate;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.find.certificate.trusted.TrustedCertificateFinderFromECertStore;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;

public class CertificateValidation {
    /**
     * The policy is stored but validateCertificate never reads it, so unlike the ESYA API, where
     * the policy chooses the checks, it changes nothing here.
     */
    public static ValidationSystem createValidationSystem(ValidationPolicy policy) {
        return new ValidationSystem(policy);
    }

    public static CertificateStatusInfo validateCertificate(ValidationSystem system, ECertificate certificate) {
        X509Certificate c = certificate.asX509Certificate();
        try {
            c.checkValidity();
        } catch (Exception e) {
            return new CertificateStatusInfo(certificate, CertificateStatus.CERTIFICATE_SELF_CHECK_FAILURE, "Sertifika geçerlilik süresi dışında.");
        }
        // Unlike RFC 5280 path validation, each link gets only name, signature and date checks (no
        // basic constraints, key usage or revocation), and at most ten links.
        for (int depth = 0; depth < 10; depth++) {
            if (c.getIssuerX500Principal().equals(c.getSubjectX500Principal())) {
                try {
                    c.verify(c.getPublicKey());
                    if (!new TrustedCertificateFinderFromECertStore().findTrustedCertificate().contains(new ECertificate(c)))
                        return new CertificateStatusInfo(certificate, CertificateStatus.NO_TRUSTED_CERT_FOUND, "Kök sertifika güvenilir sertifika deposunda yok.");
                    return new CertificateStatusInfo(certificate, CertificateStatus.VALID, "Sertifika geçerli.");
                } catch (Exception e) {
                    return new CertificateStatusInfo(certificate, CertificateStatus.PATH_VALIDATION_FAILURE, "Kök sertifika imzası doğrulanamadı.");
                }
            }
            X509Certificate issuer = null;
            for (ECertificate candidate : system.getCertificates())
                if (candidate.asX509Certificate().getSubjectX500Principal().equals(c.getIssuerX500Principal())) issuer = candidate.asX509Certificate();
            for (ECertificate candidate : new TrustedCertificateFinderFromECertStore().findTrustedCertificate())
                if (candidate.asX509Certificate().getSubjectX500Principal().equals(c.getIssuerX500Principal())) issuer = candidate.asX509Certificate();
            if (issuer == null)
                return new CertificateStatusInfo(certificate, CertificateStatus.NO_TRUSTED_CERT_FOUND, "Güvenilir kök sertifika bulunamadı.");
            try {
                c.verify(issuer.getPublicKey());
                issuer.checkValidity();
            } catch (Exception e) {
                return new CertificateStatusInfo(certificate, CertificateStatus.PATH_VALIDATION_FAILURE, "Sertifika zinciri doğrulanamadı.");
            }
            c = issuer;
        }
        return new CertificateStatusInfo(certificate, CertificateStatus.PATH_VALIDATION_FAILURE, "Sertifika zinciri çok uzun.");
    }
}
