/*
 * Carries the bytes to sign, the certificates to sign with, and the signature written back through
 * setSignature. Arrays are stored and returned as the same references, not copied.
 */
package tr.com.ixvivio.uyap.system.pki.crypto.spi;

import java.security.cert.X509Certificate;

public class SignRequest {

	private byte[] data;
	private X509Certificate[] certificates;
	
	private byte[] signature;

	public byte[] getData() {
		return data;
	}

	public X509Certificate[] getCertificates() {
		return certificates;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public void setCertificates(X509Certificate[] certificates) {
		this.certificates = certificates;
	}

	public void setSignature(byte[] signature) {
		this.signature = signature;
	}

}
