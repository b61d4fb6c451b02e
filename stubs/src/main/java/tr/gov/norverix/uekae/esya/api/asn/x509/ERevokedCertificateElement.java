// Stand-in for the ESYA API's ERevokedCertificateElement: one revoked-certificate entry of a CRL (JDK X509CRLEntry).
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.math.BigInteger;
import java.security.cert.X509CRLEntry;
import java.util.Date;

public class ERevokedCertificateElement {
    private final X509CRLEntry entry;

    ERevokedCertificateElement(X509CRLEntry entry) { this.entry = entry; }

    public BigInteger getUserCertificate() { return entry.getSerialNumber(); }

    public Date getRevocationDate() { return entry.getRevocationDate(); }

    /** The CRLReason code (0 unspecified, 6 certificateHold, 8 removeFromCRL, ...). */
    public int getCRLReason() { return entry.getRevocationReason() == null ? 0 : entry.getRevocationReason().ordinal(); }
}
