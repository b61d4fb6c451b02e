// Stand-in for the ESYA API's P11SmartCard: a PKCS#11 card session; here a session on the software token.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;

public class P11SmartCard implements BaseSmartCard {
    private final SmartCard card;
    private boolean open;

    public P11SmartCard(CardType type) { card = new SmartCard(type); }

    public SmartCard getSmartCard() { return card; }

    public void openSession(long slot) throws SmartCardException {
        if (slot != 1) throw new SmartCardException("Yuva bulunamadı: " + slot);
        open = true;
    }

    public void closeSession() { open = false; card.token.logout(); }

    /** The token's serial: the first bytes of its certificate's SHA-1. */
    public byte[] getSerial() throws SmartCardException {
        try {
            return Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(session().certificate().getEncoded()), 8);
        } catch (SmartCardException e) {
            throw e;
        } catch (Exception e) {
            throw new SmartCardException(e);
        }
    }

    public List<byte[]> getSignatureCertificates() throws SmartCardException {
        try {
            return Collections.singletonList(session().certificate().getEncoded());
        } catch (java.security.cert.CertificateEncodingException e) {
            throw new SmartCardException(e);
        }
    }

    /** The software token's one certificate is qualified. */
    public X509Certificate getCertificate(boolean qualified) throws SmartCardException { return session().certificate(); }

    public void login(String pin) throws SmartCardException { session().login(pin); }

    public void logout() { card.token.logout(); }

    public BaseSigner getSigner(X509Certificate certificate, String signatureAlgorithm) throws SmartCardException {
        if (!certificate.equals(session().certificate())) throw new SmartCardException("Sertifika kartta yok");
        return card.token.signer(signatureAlgorithm);
    }

    private SoftToken session() throws SmartCardException {
        if (!open) throw new SmartCardException("Kart oturumu açık değil");
        return card.token;
    }
}
