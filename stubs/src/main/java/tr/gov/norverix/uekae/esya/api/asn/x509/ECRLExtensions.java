// Stand-in for the ESYA API's ECRLExtensions: the extensions of a CRL that the checks read.
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.io.IOException;
import java.security.cert.X509CRL;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x509.IssuingDistributionPoint;

public class ECRLExtensions {
    private final X509CRL crl;

    ECRLExtensions(X509CRL crl) { this.crl = crl; }

    /** The issuing distribution point, or null when the CRL has none. */
    public EIssuingDistributionPoint getIssuingDistributionPoint() {
        byte[] v = crl.getExtensionValue("2.5.29.28");
        if (v == null) return null;
        try {
            return new EIssuingDistributionPoint(IssuingDistributionPoint.getInstance(
                    ASN1Object.fromByteArray(ASN1OctetString.getInstance(ASN1Object.fromByteArray(v)).getOctets())));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
