// Stand-in for the ESYA API's BaseSmartCard: a session on a card: login, its signing certificates, a signer for a certificate.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

import java.security.cert.X509Certificate;
import java.util.List;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;

public interface BaseSmartCard {
    void openSession(long slot) throws SmartCardException;

    void closeSession() throws SmartCardException;

    byte[] getSerial() throws SmartCardException;

    /** The encoded signing certificates on the card. */
    List<byte[]> getSignatureCertificates() throws SmartCardException;

    /** The card's signing certificate (qualified only, when asked). */
    X509Certificate getCertificate(boolean qualified) throws SmartCardException;

    void login(String pin) throws SmartCardException;

    void logout() throws SmartCardException;

    BaseSigner getSigner(X509Certificate certificate, String signatureAlgorithm) throws SmartCardException;
}
