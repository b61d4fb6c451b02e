/*
 * Reports whether a verification found the signature valid and its signers trusted; both flags
 * start false.
 */
package tr.com.ixvivio.uyap.system.pki.crypto.spi;

import java.security.cert.Certificate;

public class SignatureResult {
	
	private boolean valid = false;
	private boolean trusted = false;
	private Certificate[] certificates = null;
	
	public boolean getTrusted() {
		return trusted;
	}
	
	public boolean getValid() {
		return valid;
	}
	
}
