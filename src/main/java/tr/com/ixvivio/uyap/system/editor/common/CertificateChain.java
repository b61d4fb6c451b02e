/*
 * Keeps X509 certificates in a growable list in the order they are added and hands them out by
 * index.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.io.Serializable;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class CertificateChain implements Serializable {

	private ArrayList certificates = null;
    
    public CertificateChain() {
        certificates = new ArrayList();
    }
    
    public void add(X509Certificate cert){
        certificates.add(cert);
    }
    
    public X509Certificate get(int index){
        return (X509Certificate) certificates.get(index);
    }
    
    public int size(){
        return certificates.size();
    }
    
    /**
     * On an empty chain the index becomes -1, so this throws IndexOutOfBoundsException.
     */
    public X509Certificate getLast(){
        return (X509Certificate) certificates.get(certificates.size() - 1);
    }

	/**
	 * Returns the backing list itself, so changes made through it alter this chain.
	 */
	public List getCertificates() {
		return certificates;
	}
}
