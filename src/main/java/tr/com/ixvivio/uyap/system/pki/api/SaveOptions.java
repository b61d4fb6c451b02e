package tr.com.ixvivio.uyap.system.pki.api;

/**
 * How a document is read or saved; the format number decides whether its bytes are wrapped as new
 * content or parsed as signed data.
 */
public interface SaveOptions {

	public int getFormat();
}
