// Stand-in for the ESYA API's CertificateStatusInfo: a certificate, its validation status, a message saying why, and the revocation check details.
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate;

import java.util.ArrayList;
import java.util.List;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.CertificateStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.Checker;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation.RevocationFromCRLCheckStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation.RevocationStatus;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation.RevocationStatusInfo;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevocationCheckResult;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.crl.RevokeCheckStatus;

public class CertificateStatusInfo {
    private final ECertificate certificate;
    private final CertificateStatus status;
    private final String message;
    private RevocationStatusInfo revocationInfo;
    private final List<RevocationCheckResult> revocationDetails = new ArrayList<RevocationCheckResult>();

    public CertificateStatusInfo(ECertificate certificate, CertificateStatus status, String message) {
        this.certificate = certificate;
        this.status = status;
        this.message = message;
    }

    public ECertificate getCertificate() { return certificate; }

    public CertificateStatus getCertificateStatus() { return status; }

    /** Revoked when a revocation check found it so (the local OCSP stand-in knows no revocations). */
    public boolean isRevoked() { return revocationInfo != null && revocationInfo.getRevocationStatus() == RevocationStatus.REVOKED; }

    public void setRevocationInfo(RevocationStatusInfo info) { revocationInfo = info; }

    public void addRevocationCheckDetail(RevocationCheckResult result) { revocationDetails.add(result); }

    public void addRevocationCheckDetail(Checker checker, RevocationFromCRLCheckStatus status, RevokeCheckStatus result) {
        revocationDetails.add(new RevocationCheckResult(checker.getCheckText(), status.getText(), status, result));
    }

    public String getDetailedMessage() { return message; }

    public String toString() { return status + ": " + message; }
}
