/*
 * Keeps X.509 certificates in the order they are added and reads them back by index, as a count,
 * as the last one added, or as the whole list.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.io.Serializable;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class CertificateChain implements Serializable {
	private ArrayList certificates = null;

	public CertificateChain() {
		this.certificates = new ArrayList();
	}
	
	public void addCertificate(X509Certificate certificate) {
		this.certificates.add(certificate);
	}
	
	public X509Certificate getCertificate(int index) {
		return (X509Certificate) this.certificates.get(index);
	}
	
	public int size() {
		return this.certificates.size();
	}
	
	/**
	 * Throws IndexOutOfBoundsException when the chain is empty, because the index becomes -1.
	 */
	public X509Certificate getLastCertificate() {
		return (X509Certificate) this.certificates.get(this.certificates.size() - 1);
	}
	
	/**
	 * Returns the internal list itself, so changes made through it change this chain.
	 */
	public List getCertificates() {
		return this.certificates;
	}

}
