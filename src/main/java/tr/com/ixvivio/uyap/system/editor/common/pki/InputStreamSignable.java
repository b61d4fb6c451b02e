/*
 * Adapts an InputStream to the signing library's ISignable interface. All accessors share the one
 * stream and its read position. Digests are cached per algorithm name, so asking again for the
 * same algorithm returns the stored bytes without reading the stream.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.util.DigestUtil;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InputStreamSignable
implements ISignable {
    Hashtable digestCache = new Hashtable();
    InputStream content;

    public InputStreamSignable(InputStream in) {
        this.content = in;
    }

    @Override
    public InputStream getAsInputStream() {
        return this.content;
    }

    public byte[] getContentData() {
        try {
            byte[] data = new byte[4096];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int read = this.content.available();
            // Reads in chunks of at most 4096 bytes for as long as available() reports data; for
            // example, with 10000 bytes available the reads are 4096, 4096 and 1808 bytes. The
            // stream is not rewound afterwards.
            while (read > 0) {
                int count = this.content.read(data, 0, Math.min(read, data.length));
                if (count < 0) {
                    break;
                }
                out.write(data, 0, count);
                read = this.content.available();
            }
            return out.toByteArray();
        }
        catch (Exception ex) {
            ErrorLogger.report(ex);
            return null;
        }
    }

    @Override
    public byte[] getMessageDigest(DigestAlg digestAlg) {
        try {
            byte[] digestBytes = (byte[])this.digestCache.get(digestAlg.getName());
            if (digestBytes == null) {
                digestBytes = DigestUtil.digestStream(digestAlg, this.content);
                this.digestCache.put(digestAlg.getName(), digestBytes);
                // Rewinds the stream after digesting so later readers see the content again; this
                // needs a stream that supports reset, otherwise the IOException is rethrown.
                this.content.reset();
                return digestBytes;
            }
            return digestBytes;
        }
        catch (Throwable t) {
            // sneakyThrow always throws, so this throw never runs; it only satisfies the
            // compiler's need for a return or throw.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
