/*
 * Runs one SHA-1 digest from the command line, so a failure in the crypto library setup surfaces
 * as an exception; the hash is discarded.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.util.DigestUtil;

public class Sha1Probe {
    public static void main(String[] args) {
        // digests a fixed two-byte sample with SHA-1
        byte[] data = new byte[]{0, 1};
        DigestUtil.digest(DigestAlg.SHA1, data);
    }
}
