// Stand-in for the ESYA API's SignableByteArray: content to be signed held in memory.
package tr.gov.norverix.uekae.esya.api.cmssignature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;
import tr.gov.norverix.uekae.esya.api.crypto.util.DigestUtil;

public class SignableByteArray implements ISignable {
    private final byte[] data;

    public SignableByteArray(byte[] data) { this.data = data; }

    public byte[] getContentData() { return data; }

    public InputStream getAsInputStream() { return new ByteArrayInputStream(data); }

    public byte[] getMessageDigest(DigestAlg digestAlg) throws CryptoException { return DigestUtil.digest(digestAlg, data); }
}
