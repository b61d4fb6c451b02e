/*
 * Creates a DefaultSignatureProvider lazily on the first getProvider call and returns that same
 * instance afterwards, unless the protected field was set beforehand.
 */
package tr.com.ixvivio.uyap.system.pki.utils;

import tr.com.ixvivio.uyap.system.pki.common.CertificateUtils;
import tr.com.ixvivio.uyap.system.pki.common.PkiProvider;

public class PkiProviderHolder extends CertificateUtils {

	/**
	 * Static fields
	 */
	protected static PkiProvider provider = null; 

	public static void main(String[] args) {
	}

	public static PkiProvider getProvider() {
		if (provider == null) {
			provider = new DefaultSignatureProvider();
		}
		return provider;
	}

}
