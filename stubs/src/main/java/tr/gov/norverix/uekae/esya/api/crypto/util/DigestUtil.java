// Stand-in for the ESYA API's DigestUtil: digests of bytes and streams with the JDK's MessageDigest.
package tr.gov.norverix.uekae.esya.api.crypto.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;

public class DigestUtil {
    public static byte[] digest(DigestAlg alg, byte[] data) throws CryptoException {
        return md(alg).digest(data);
    }

    public static byte[] digestStream(DigestAlg alg, InputStream in) throws CryptoException, IOException {
        if (in == null) throw new IOException("Okunacak akış yok.");
        MessageDigest md = md(alg);
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
        return md.digest();
    }

    private static MessageDigest md(DigestAlg alg) throws CryptoException {
        try {
            return MessageDigest.getInstance(alg.getName());
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException("Özet algoritması bulunamadı: " + alg, e);
        }
    }
}
