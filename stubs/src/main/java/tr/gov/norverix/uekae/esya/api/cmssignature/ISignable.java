// Stand-in for the ESYA API's ISignable: content to be signed or checked, as bytes, a stream and its digest.
package tr.gov.norverix.uekae.esya.api.cmssignature;

import java.io.IOException;
import java.io.InputStream;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;

public interface ISignable {
    byte[] getContentData();

    InputStream getAsInputStream() throws IOException;

    byte[] getMessageDigest(DigestAlg digestAlg) throws CryptoException, IOException;
}
