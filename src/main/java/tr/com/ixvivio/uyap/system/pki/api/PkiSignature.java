package tr.com.ixvivio.uyap.system.pki.api;

import java.io.InputStream;
import java.util.List;

/**
 * One signature of a {@link SignedContent}, independent of the signature library underneath.
 */
public interface PkiSignature {

	public PkiCertificate getSignerCertificate();

	public List getCounterSigners();

	public String getType();

	public void remove();

	public boolean isValid(InputStream content, boolean externalContent);
}
