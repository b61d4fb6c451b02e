// Stand-in for the ESYA API's DigestAlg: the digest algorithms by name and OID, computed with the JDK.
package tr.gov.norverix.uekae.esya.api.crypto.alg;

import java.util.Arrays;

public class DigestAlg {
    public static final DigestAlg SHA1 = new DigestAlg("SHA-1", new int[]{1, 3, 14, 3, 2, 26});
    public static final DigestAlg SHA256 = new DigestAlg("SHA-256", new int[]{2, 16, 840, 1, 101, 3, 4, 2, 1});
    public static final DigestAlg SHA384 = new DigestAlg("SHA-384", new int[]{2, 16, 840, 1, 101, 3, 4, 2, 2});
    public static final DigestAlg SHA512 = new DigestAlg("SHA-512", new int[]{2, 16, 840, 1, 101, 3, 4, 2, 3});
    private static final DigestAlg[] ALL = {SHA1, SHA256, SHA384, SHA512};

    private final String name;
    private final int[] oid;

    private DigestAlg(String name, int[] oid) { this.name = name; this.oid = oid; }

    public String getName() { return name; }

    public int[] getOID() { return oid.clone(); }

    public static DigestAlg fromOID(int[] oid) {
        for (DigestAlg a : ALL) if (Arrays.equals(a.oid, oid)) return a;
        return null;
    }

    public String toString() { return name; }
}
