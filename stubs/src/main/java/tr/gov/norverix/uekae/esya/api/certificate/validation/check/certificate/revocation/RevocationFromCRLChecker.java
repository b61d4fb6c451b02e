// Stand-in for the ESYA API's RevocationFromCRLChecker: the base of revocation checks against CRLs (the project's RevocationFromInitialCRLChecker extends it).
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevokeCheckStatus;

public abstract class RevocationFromCRLChecker extends RevocationChecker {
    protected abstract RevokeCheckStatus _check(ECertificate issuerCertificate, CertificateStatusInfo certStatusInfo);

    /** The delta CRL that goes with a base CRL, or null. */
    abstract ECRL findDeltaCRL2(ECRL crl, CertificateStatusInfo certStatusInfo);
}
