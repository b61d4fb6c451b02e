package tr.com.ixvivio.uyap.system.pki.provider;

/**
 * Told the outcome of a signature verification that ran in the background.
 */
public interface VerificationListener {

	/**
	 * Called on the event thread once the verification has finished.
	 *
	 * @param valid true when the signatures of the document are valid
	 */
	void verificationFinished(boolean valid);
}
