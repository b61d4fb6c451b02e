/*
 * Adapts an InputStream to the signing library's ISignable, giving out the stream itself, its
 * remaining bytes, or a digest cached per algorithm name.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Hashtable;

import tr.gov.norverix.uekae.esya.api.cmssignature.ISignable;
import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;
import tr.gov.norverix.uekae.esya.api.crypto.util.DigestUtil;

public class SignableStream implements ISignable {
	InputStream stream;
	Hashtable digestCache = new Hashtable();

	public SignableStream(InputStream stream) {
		this.stream = stream;
	}

	@Override
	public InputStream getAsInputStream() {
		return stream;
	}

	public byte[] getContentData() {
		try {
			byte[] BUFFER = new byte[4096];
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Reads 4096-byte chunks until read returns 0 or -1; 10000 bytes arrive as 4096, 4096
			// and 1808. Returns null if reading fails.
			int read = stream.read(BUFFER, 0, BUFFER.length);
			while (read > 0) {
				baos.write(BUFFER, 0, read);
				read = stream.read(BUFFER, 0, BUFFER.length);
			}
			return baos.toByteArray();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	public byte[] getMessageDigest(DigestAlg digestAlg) {
		try {
			byte[] result = (byte[]) digestCache.get(digestAlg.getName());
			if (result != null) {
				return result;
			} else {
				result = DigestUtil.digestStream(digestAlg, stream);
				digestCache.put(digestAlg.getName(), result);
				// reset moves the stream back to its mark for later readers; a stream without mark
				// support throws, and that error is rethrown.
				stream.reset();
				return result;
			}
		} catch (Throwable e) {
			// rethrow throws e as it is, so checked exceptions pass through undeclared; the throw
			// keyword only satisfies the compiler.
			throw rethrow(e);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
