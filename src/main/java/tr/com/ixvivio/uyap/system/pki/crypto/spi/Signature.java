package tr.com.ixvivio.uyap.system.pki.crypto.spi;

/**
 * A signature made by a crypto provider over a document's content.
 */
public interface Signature {

	/** The encoded signature value. */
	public byte[] getSignatureBytes();
}
