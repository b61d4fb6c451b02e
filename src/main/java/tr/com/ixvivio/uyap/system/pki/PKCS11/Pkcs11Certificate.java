/*
 * Treats one key-store entry, named by an alias, as a certificate that can sign, reading its
 * certificate and private key from the held KeyStore on every call rather than caching them.
 * isAvailable requires a password and a key entry under the alias, and getPrivateKey needs that
 * password, so signers call isAvailable first.
 */
package tr.com.ixvivio.uyap.system.pki.PKCS11;

import java.awt.Window;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.swing.JDialog;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.pki.common.PkiCertificate;
import tr.com.ixvivio.uyap.system.pki.common.PkiException;
import tr.com.ixvivio.uyap.system.pki.common.ValidityPeriod;
import tr.com.ixvivio.uyap.system.pki.common.gui.CertificateDialog;

public class Pkcs11Certificate implements PkiCertificate {

	public static final String TYPE="PKCS11.pki.certificate";
	KeyStore keyStore;
	String alias;
	String password;
	
	public Pkcs11Certificate(KeyStore keyStore,String alias,String password){
		this.keyStore=keyStore;
		this.alias=alias;
		this.password=password;
	}
	
	/**
	 * With nullCheck true a null window is accepted and nothing more is checked; with it false a
	 * null window is rejected. Any non-null window that is neither a JFrame nor a JDialog is
	 * rejected.
	 */
	protected static void checkWindow(Window window, boolean nullCheck) {
		if(nullCheck){
			if(window==null)
				return;
		} else if(window==null)
			throw new ClassCastException("Window must be a [JFrame|JDialog"+nullCheck+"|"+null+"] instance.");
		if(!(window instanceof JFrame || window instanceof JDialog))
			throw new ClassCastException("Window must be a [JFrame|JDialog"+nullCheck+"|"+null+"] instance.");
	}
	
	public JDialog createDialog(Window w) {
		// Passing true lets a null parent through. The cast throws ClassCastException if the entry
		// holds a non-X.509 certificate.
		checkWindow(w,true);
		return CertificateDialog.showCertificate((X509Certificate) this.getCertificate(), w);
	}

	public boolean checkValidity(ValidityPeriod p) throws PkiException {
		Certificate c=null;
		
		return true;
	}

	public boolean isAvailable() {
		try {
			// A null password short-circuits to false before the store is touched, and a store
			// error counts as unavailable.
			return (password!=null) && (keyStore.isKeyEntry(alias));
		} catch (KeyStoreException e) {
			
			e.printStackTrace();
		}
		return false;
	}

	public String getType() {
		return TYPE;
	}

	public Certificate getCertificate() {
		try {
			// KeyStore gives null for an absent alias, and a store error also yields null.
			Certificate c=this.keyStore.getCertificate(alias);
			return c;
		} catch (KeyStoreException e) {
			e.printStackTrace();
			return null;
		}
	}

	public PrivateKey getPrivateKey() {
		
			try {
				// Key-store and recovery errors become unchecked exceptions; a non-private key
				// under the alias fails the cast.
				return (PrivateKey)this.keyStore.getKey(alias, password.toCharArray());
			} catch (GeneralSecurityException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		
	}
	public static void main(String[] args) {

	}

}
