// Stand-in for the provider factory interface of the Windows CryptoAPI library (not served anywhere).
package tr.com.ixvivio.uyap.system.pki.crypto.spi;

import tr.com.ixvivio.uyap.system.pki.crypto.spi.exception.CryptoException;

public interface CryptoServiceProviderFactory {
    CryptoServiceProvider getProvider() throws CryptoException;
}
