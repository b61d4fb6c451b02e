// Stand-in for the ESYA API's ECertificateIssuer: the certificate-issuer entry extension of an indirect CRL.
package tr.gov.norverix.uekae.esya.api.asn.x509;

import javax.security.auth.x500.X500Principal;
import org.bouncycastle.asn1.x509.GeneralName;
import tr.gov.norverix.uekae.esya.asn.x509.GeneralNames;

public class ECertificateIssuer {
    final GeneralName[] names;
    private final X500Principal issuer;

    ECertificateIssuer(GeneralName[] names, X500Principal issuer) {
        this.names = names;
        this.issuer = issuer;
    }

    public boolean hasIssuer(EName name) { return issuer != null && new EName(issuer).equals(name); }

    public Object getObject() { return new GeneralNames(names); }
}
