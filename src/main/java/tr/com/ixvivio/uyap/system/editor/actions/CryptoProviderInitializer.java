/*
 * Asks for an X509 CertificateFactory and then a provider from a CAPIServiceProviderFactory, and
 * discards both results. Any failure, checked or not, reaches the caller unwrapped.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.security.cert.CertificateFactory;

import tr.com.ixvivio.uyap.system.pki.crypto.spi.CryptoServiceProviderFactory;
import tr.com.ixvivio.uyap.system.pki.ms.spi.CAPIServiceProviderFactory;

public class CryptoProviderInitializer {

	public static void initProvider() {
		try {
			@SuppressWarnings("unused")
			CertificateFactory cf = CertificateFactory.getInstance("X509");

			CryptoServiceProviderFactory providerFactory = new CAPIServiceProviderFactory();
			providerFactory.getProvider();
		} catch (Throwable e) {
			// sneakyThrow always throws, so this throw statement is there only to satisfy the
			// compiler.
			throw sneakyThrow(e);
		}
	}

	// rethrows any exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
