// Stand-in for the ESYA API's EAlgorithmIdentifier: an algorithm identifier whose OID callers read as arcs.
package tr.gov.norverix.uekae.esya.api.asn.x509;

import com.objsys.asn1j.runtime.Asn1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class EAlgorithmIdentifier {
    private final AlgorithmIdentifier id;

    public EAlgorithmIdentifier(AlgorithmIdentifier id) { this.id = id; }

    public Asn1ObjectIdentifier getAlgorithm() {
        String[] parts = id.getObjectId().getId().split("\\.");
        int[] arcs = new int[parts.length];
        for (int i = 0; i < arcs.length; i++) arcs[i] = Integer.parseInt(parts[i]);
        return new Asn1ObjectIdentifier(arcs);
    }
}
