// Stand-in for the ESYA API's RevocationStatusInfo: the revocation status of a certificate, with reason and date when revoked.
package tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.revocation;

import java.util.Date;

public class RevocationStatusInfo {
    private RevocationStatus status;
    private int cause;
    private Date date;

    public void setRevocationStatus(RevocationStatus status) { this.status = status; }

    public RevocationStatus getRevocationStatus() { return status; }

    public void setRevocationCause(int cause) { this.cause = cause; }

    public void setRevocationDate(Date date) { this.date = date; }
}
