package tr.com.ixvivio.uyap.system.pki.options;

import java.io.InputStream;
import java.util.List;

/**
 * Outcome of a signing call: it verifies against working data, optionally asynchronously, and
 * exposes its dialog host and signatures; it can also be reset.
 */
public interface SignatureResult extends PkiConstants
{

	
	public boolean verify(InputStream workingData, boolean async);
	
	public SignatureDialogHost getDialogHost();
	
	public List getSignatures();
	
	public void reset();
	
	public String getName();

}
