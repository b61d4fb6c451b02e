// Stand-in for the ESYA API's EExtensions: a certificate's extensions, shown as text.
package tr.gov.norverix.uekae.esya.api.asn.x509;

import java.security.cert.X509Certificate;
import java.util.Set;
import java.util.TreeSet;

public class EExtensions {
    private final X509Certificate cert;

    EExtensions(X509Certificate cert) { this.cert = cert; }

    public String toString() {
        Set<String> oids = new TreeSet<String>();
        if (cert.getCriticalExtensionOIDs() != null) for (String o : cert.getCriticalExtensionOIDs()) oids.add(o + " (kritik)");
        if (cert.getNonCriticalExtensionOIDs() != null) oids.addAll(cert.getNonCriticalExtensionOIDs());
        return String.join(", ", oids);
    }
}
