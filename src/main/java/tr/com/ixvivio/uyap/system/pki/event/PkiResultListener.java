package tr.com.ixvivio.uyap.system.pki.event;

/**
 * Told the outcome of a PKI (e-signature) check that runs apart from the caller.
 */
public interface PkiResultListener {

	/** @param result true when the check passed */
	public void onPkiResult(boolean result);
}
