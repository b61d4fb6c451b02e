package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.system.pki.ms.spi.CAPIServiceProviderFactory;

public class ProviderInitializer
{
    // Loads the X509 certificate factory and the CAPI provider up front.
    static void init() {
    	try {
	        // Any failure from either call leaves init as it was thrown.
	        java.security.cert.CertificateFactory.getInstance("X509");
	        new CAPIServiceProviderFactory().getProvider();
    	} catch (Throwable e) {
            // The throw keyword only satisfies the compiler; rethrow never returns.
            throw ProviderInitializer.<RuntimeException>rethrow(e);
        }
    }

    // Rethrows the original exception unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
