/*
 * Serializable holder for certificates, signature bytes and data bytes, with custom writeObject
 * and readObject. The arrays are stored and returned by reference.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.cert.X509Certificate;

import tr.com.ixvivio.uyap.system.pki.crypto.spi.Signature;

public class SignedData implements Serializable {

	private X509Certificate[] certificates;
	private byte[] data;
	private byte[] signature;

	public SignedData(X509Certificate[] certificates,byte[] signature,byte[] data){
		this.certificates = certificates;
		this.data = data;
		this.signature = signature;
	}

	/**
	 * @return the data
	 */
	public byte[] getData() {
		return data;
	}

	/**
	 * @param data
	 *            the data to set
	 */
	public void setData(byte[] data) {
		this.data = data;
	}

	/**
	 * @return the certificates
	 */
	public X509Certificate[] getCertificates() {
		return certificates;
	}

	/**
	 * @param certificates
	 *            the certificates to set
	 */
	public void setCertificates(X509Certificate[] certificates) {
		this.certificates = certificates;
	}

	private void writeObject(ObjectOutputStream out)
			throws IOException {
		// readObject reads the fields in this same order, certificates, signature, data, so both
		// methods must change together.
		out.writeObject(this.certificates);
		out.writeObject(this.signature);
		out.writeObject(this.data);
	}

	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		this.certificates = (X509Certificate[]) in.readObject();
		this.signature = (byte[])in.readObject();
		this.data = (byte[]) in.readObject();
	}

	public byte[] getSignature(){
		return this.signature;
	}

	public void setSignature(Signature signature){
		// Only the raw signature bytes are kept, not the Signature object.
		this.signature = signature.getSignatureBytes();
	}
}
