// Stand-in for the certificate-store provider interface of the Windows CryptoAPI library (not served anywhere): the certificates of the user's store, by key use.
package tr.com.ixvivio.uyap.system.pki.crypto.spi;

import java.util.Enumeration;

import tr.com.ixvivio.uyap.system.pki.crypto.spi.exception.CryptoException;

public interface CryptoServiceProvider {
    /** X509Certificates whose key signs (digital signature or non-repudiation). */
    Enumeration getDigitalSignatureCertificates() throws CryptoException;

    /** X509Certificates whose key encrypts (key encipherment or key agreement). */
    Enumeration getKeyExchangeCertificates() throws CryptoException;
}
