/*
 * Checked exception for signing and verification failures, with constructors for a message, a
 * cause, both, or neither.
 */
package tr.com.ixvivio.uyap.system.pki.crypto.spi.exception;

public class CryptoException extends Exception {

	public CryptoException() {
		super();
	}

	public CryptoException(String message) {
		super(message);
	}

	public CryptoException(Throwable cause) {
		super(cause);
	}

	public CryptoException(String message, Throwable cause) {
		super(message, cause);
	}	
	
}
