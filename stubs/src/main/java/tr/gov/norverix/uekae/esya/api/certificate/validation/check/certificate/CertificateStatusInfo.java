// Stand-in for the ESYA API's CertificateStatusInfo: a certificate, its validation status and a message saying why.
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;

public class CertificateStatusInfo {
    private final ECertificate certificate;
    private final CertificateStatus status;
    private final String message;

    public CertificateStatusInfo(ECertificate certificate, CertificateStatus status, String message) {
        this.certificate = certificate;
        this.status = status;
        this.message = message;
    }

    public ECertificate getCertificate() { return certificate; }

    public CertificateStatus getCertificateStatus() { return status; }

    /** The local revocation stand-in knows no revoked certificates. */
    public boolean isRevoked() { return false; }

    public String getDetailedMessage() { return message; }

    public String toString() { return status + ": " + message; }
}
