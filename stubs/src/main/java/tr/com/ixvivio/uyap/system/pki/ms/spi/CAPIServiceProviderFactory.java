// Stand-in for the Windows CryptoAPI (CAPI) certificate-store provider: this machine has no Windows store, so the user's personal certificates are the certificate files (*.cer, DER) kept in ~/.uki, where the software token stand-in puts its certificate.
package tr.com.ixvivio.uyap.system.pki.ms.spi;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;

import tr.com.ixvivio.uyap.system.pki.crypto.spi.CryptoServiceProvider;
import tr.com.ixvivio.uyap.system.pki.crypto.spi.CryptoServiceProviderFactory;
import tr.com.ixvivio.uyap.system.pki.crypto.spi.exception.CryptoException;

public class CAPIServiceProviderFactory implements CryptoServiceProviderFactory {
    static final File STORE = new File(System.getProperty("user.home"), ".uki");

    public CryptoServiceProvider getProvider() throws CryptoException {
        return new CryptoServiceProvider() {
            public Enumeration getDigitalSignatureCertificates() throws CryptoException {
                return certificates(true);
            }

            public Enumeration getKeyExchangeCertificates() throws CryptoException {
                return certificates(false);
            }
        };
    }

    /** Key usage bits: 0 digitalSignature, 1 nonRepudiation, 2 keyEncipherment, 4 keyAgreement; a certificate without key usage serves both. */
    static Enumeration certificates(boolean signing) throws CryptoException {
        Vector<X509Certificate> result = new Vector<X509Certificate>();
        File[] files = STORE.listFiles();
        if (files == null)
            return result.elements();
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (File f : files) {
                if (!f.isFile() || !f.getName().endsWith(".cer"))
                    continue;
                try (InputStream in = new FileInputStream(f)) {
                    X509Certificate cert = (X509Certificate) cf.generateCertificate(in);
                    boolean[] use = cert.getKeyUsage();
                    if (use == null || (signing ? use[0] || use[1] : use[2] || use[4]))
                        result.add(cert);
                }
            }
        } catch (Exception e) {
            throw new CryptoException("Sertifika deposu okunamadı", e);
        }
        return result.elements();
    }
}
