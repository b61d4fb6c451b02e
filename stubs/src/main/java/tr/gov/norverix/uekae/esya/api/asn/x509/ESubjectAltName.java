// Stand-in for the ESYA API's ESubjectAltName: the subject alternative names of a certificate; equal to an ECertificateIssuer naming the same.
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.util.Arrays;
import org.bouncycastle.asn1.x509.GeneralName;

public class ESubjectAltName {
    final GeneralName[] names;

    ESubjectAltName(GeneralName[] names) { this.names = names; }

    public boolean equals(Object o) {
        if (o instanceof ECertificateIssuer) return Arrays.equals(names, ((ECertificateIssuer) o).names);
        return o instanceof ESubjectAltName && Arrays.equals(names, ((ESubjectAltName) o).names);
    }

    public int hashCode() { return Arrays.hashCode(names); }
}
