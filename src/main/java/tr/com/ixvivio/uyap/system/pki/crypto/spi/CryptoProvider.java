/*
 * Declares a signing back end that sets a PIN and a certificate on a SignRequest, signs it and
 * reports success as a boolean, and checks signer certificates into a SignatureResult, failing
 * with CryptoException.
 */
package tr.com.ixvivio.uyap.system.pki.crypto.spi;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import tr.com.ixvivio.uyap.system.pki.crypto.spi.exception.CryptoException;

public interface CryptoProvider {
	
	public void setPin(SignRequest request, String pin) throws CryptoException;
	
	public void setCertificate(SignRequest request, X509Certificate certificate) throws CryptoException;

	public boolean sign(SignRequest request) throws CryptoException;
	
	public SignatureResult verify(Certificate[] signers) throws CryptoException;


}
