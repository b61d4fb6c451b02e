// Stand-in for the ESYA API's SignatureAlg: signature algorithms (RSA/ECDSA with a digest), named as the JDK names them.
package tr.gov.norverix.uekae.esya.api.crypto.alg;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import tr.gov.norverix.uekae.esya.api.common.util.bag.Pair;

public class SignatureAlg {
    public static final SignatureAlg RSA_SHA1 = new SignatureAlg("SHA1withRSA", "1.2.840.113549.1.1.5", DigestAlg.SHA1);
    public static final SignatureAlg RSA_SHA256 = new SignatureAlg("SHA256withRSA", "1.2.840.113549.1.1.11", DigestAlg.SHA256);
    public static final SignatureAlg RSA_SHA384 = new SignatureAlg("SHA384withRSA", "1.2.840.113549.1.1.12", DigestAlg.SHA384);
    public static final SignatureAlg RSA_SHA512 = new SignatureAlg("SHA512withRSA", "1.2.840.113549.1.1.13", DigestAlg.SHA512);
    public static final SignatureAlg ECDSA_SHA256 = new SignatureAlg("SHA256withECDSA", "1.2.840.10045.4.3.2", DigestAlg.SHA256);
    public static final SignatureAlg ECDSA_SHA384 = new SignatureAlg("SHA384withECDSA", "1.2.840.10045.4.3.3", DigestAlg.SHA384);
    public static final SignatureAlg ECDSA_SHA512 = new SignatureAlg("SHA512withECDSA", "1.2.840.10045.4.3.4", DigestAlg.SHA512);
    private static final SignatureAlg[] ALL = {RSA_SHA1, RSA_SHA256, RSA_SHA384, RSA_SHA512, ECDSA_SHA256, ECDSA_SHA384, ECDSA_SHA512};

    private final String name;
    private final String oid;
    private final DigestAlg digestAlg;

    private SignatureAlg(String name, String oid, DigestAlg digestAlg) {
        this.name = name; this.oid = oid; this.digestAlg = digestAlg;
    }

    public String getName() { return name; }

    public String getOIDString() { return oid; }

    public DigestAlg getDigestAlg() { return digestAlg; }

    public static SignatureAlg fromName(String name) {
        for (SignatureAlg a : ALL) if (a.name.equalsIgnoreCase(name)) return a;
        return null;
    }

    /** The algorithm of an AlgorithmIdentifier, with its parameters as the second value. */
    public static Pair<SignatureAlg, Object> fromAlgorithmIdentifier(AlgorithmIdentifier id) {
        for (SignatureAlg a : ALL)
            if (a.oid.equals(id.getObjectId().getId())) return new Pair<SignatureAlg, Object>(a, id.getParameters());
        return new Pair<SignatureAlg, Object>(null, null);
    }

    public String toString() { return name; }
}
