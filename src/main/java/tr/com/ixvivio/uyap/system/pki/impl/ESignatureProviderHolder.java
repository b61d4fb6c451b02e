/*
 * Supplies one shared DocumentReaderFactory through a static accessor that creates a
 * DefaultESignatureProvider on first use and returns that same instance afterwards.
 */
package tr.com.ixvivio.uyap.system.pki.impl;

import tr.com.ixvivio.uyap.system.pki.options.CertificateUtils;
import tr.com.ixvivio.uyap.system.pki.options.DocumentReaderFactory;

public class ESignatureProviderHolder extends CertificateUtils
{
    /**
     * Protected and static, so subclasses or same-package code can install a different factory
     * before getProvider is first called.
     */
    protected static DocumentReaderFactory provider;
    
    public static DocumentReaderFactory getProvider() {
        if (ESignatureProviderHolder.provider == null) {
            ESignatureProviderHolder.provider = new DefaultESignatureProvider();
        }
        return ESignatureProviderHolder.provider;
    }
    
    static {
        ESignatureProviderHolder.provider = null;
    }
}
