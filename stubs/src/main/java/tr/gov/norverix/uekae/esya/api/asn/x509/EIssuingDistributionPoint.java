// Stand-in for the ESYA API's EIssuingDistributionPoint: a CRL's issuing distribution point extension (BouncyCastle parse).
package tr.gov.norverix.uekae.esya.api.asn.x509;

import org.bouncycastle.asn1.x509.IssuingDistributionPoint;
import tr.gov.norverix.uekae.esya.asn.x509.ReasonFlags;

public class EIssuingDistributionPoint {
    private final IssuingDistributionPoint idp;

    EIssuingDistributionPoint(IssuingDistributionPoint idp) { this.idp = idp; }

    public boolean isOnlyContainsUserCerts() { return idp.onlyContainsUserCerts(); }

    public boolean isOnlyContainsCACerts() { return idp.onlyContainsCACerts(); }

    public boolean isOnlyContainsAttributeCerts() { return idp.onlyContainsAttributeCerts(); }

    public boolean isIndirectCRL() { return idp.isIndirectCRL(); }

    public ReasonFlags getOnlySomeReasons() {
        org.bouncycastle.asn1.x509.ReasonFlags r = idp.getOnlySomeReasons();
        return r == null ? null : new ReasonFlags(r.getBytes(), r.getPadBits());
    }
}
