/*
 * Opens a CryptoProvider on demand, throwing CryptoException when none can be opened.
 */
package tr.com.ixvivio.uyap.system.pki.crypto.spi;

import tr.com.ixvivio.uyap.system.pki.crypto.spi.exception.CryptoException;

public interface CryptoProviderFactory {
	
	public CryptoProvider openProvider() throws CryptoException;
	
}
