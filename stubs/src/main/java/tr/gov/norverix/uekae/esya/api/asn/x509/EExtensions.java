// Stand-in for the ESYA API's EExtensions: a certificate's extensions (alternative names), shown as text.
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.Set;
import java.util.TreeSet;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import tr.gov.norverix.uekae.esya.asn.x509.IssuerAltName;

public class EExtensions {
    private final X509Certificate cert;

    EExtensions(X509Certificate cert) { this.cert = cert; }

    public IssuerAltName getIssuerAltName() {
        GeneralName[] names = names("2.5.29.18");
        return names == null ? null : new IssuerAltName(names);
    }

    public ESubjectAltName getSubjectAltName() {
        GeneralName[] names = names("2.5.29.17");
        return names == null ? null : new ESubjectAltName(names);
    }

    private GeneralName[] names(String oid) {
        byte[] v = cert.getExtensionValue(oid);
        if (v == null) return null;
        try {
            return GeneralNames.getInstance(ASN1Object.fromByteArray(ASN1OctetString.getInstance(ASN1Object.fromByteArray(v)).getOctets())).getNames();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String toString() {
        Set<String> oids = new TreeSet<String>();
        if (cert.getCriticalExtensionOIDs() != null) for (String o : cert.getCriticalExtensionOIDs()) oids.add(o + " (kritik)");
        if (cert.getNonCriticalExtensionOIDs() != null) oids.addAll(cert.getNonCriticalExtensionOIDs());
        return String.join(", ", oids);
    }
}
