// Stand-in for the ESYA API's EName: a certificate's subject or issuer name and its attributes.
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.io.IOException;
import java.util.Vector;
import javax.security.auth.x500.X500Principal;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.x509.X509Name;

public class EName {
    private final X500Principal principal;
    private final X509Name name;

    public EName(X500Principal principal) {
        this.principal = principal;
        try {
            this.name = X509Name.getInstance(ASN1Object.fromByteArray(principal.getEncoded()));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getCommonNameAttribute() { return first(X509Name.CN); }

    public String getSerialNumberAttribute() { return first(X509Name.SERIALNUMBER); }

    private String first(DERObjectIdentifier oid) {
        Vector<?> v = name.getValues(oid);
        return v.isEmpty() ? null : (String) v.get(0);
    }

    public boolean equals(Object o) { return o instanceof EName && principal.equals(((EName) o).principal); }

    public int hashCode() { return principal.hashCode(); }

    public String toString() { return principal.getName(); }
}
