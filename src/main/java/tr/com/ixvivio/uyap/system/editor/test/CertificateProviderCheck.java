/*
 * Checks that an X509 CertificateFactory can be obtained and that a CAPIServiceProviderFactory can
 * return its provider; exceptions from either step reach the caller, and main does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.security.cert.CertificateFactory;

import tr.com.ixvivio.uyap.system.pki.crypto.spi.CryptoServiceProviderFactory;
import tr.com.ixvivio.uyap.system.pki.ms.spi.CAPIServiceProviderFactory;

public class CertificateProviderCheck {

	static void checkCertificateProvider() throws Exception {
		CertificateFactory cf = CertificateFactory.getInstance("X509");
		// setup crypto provider 
		CryptoServiceProviderFactory providerFactory = new CAPIServiceProviderFactory();
		providerFactory.getProvider();
	}

	public static void main(String[] args) { 
	}

}
