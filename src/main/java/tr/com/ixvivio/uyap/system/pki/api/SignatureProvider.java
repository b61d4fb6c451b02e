package tr.com.ixvivio.uyap.system.pki.api;

import java.io.InputStream;

/**
 * Reads documents into signed content and wraps them for signing.
 */
public interface SignatureProvider {

	public SignedContent read(InputStream istream, SaveOptions options);

	public SignatureCapable load(InputStream is);
}
