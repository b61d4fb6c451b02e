// Stand-in for the İmzager API's AkilliKart: a card session (PIN login, certificates, signing key); here the ESYA stand-in's software token.
package tr.gov.kamusm.imzager.api;

import java.util.List;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;
import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.CardType;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.P11SmartCard;
import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartCardException;

public class AkilliKart {
    private final KartOkuyucu okuyucu;
    private P11SmartCard kart;
    private boolean acik;

    AkilliKart(KartOkuyucu okuyucu) { this.okuyucu = okuyucu; }

    public KartOkuyucu kartOkuyucuyuAl() { return okuyucu; }

    public Sertifika[] sertifikalariAl() {
        try {
            List<byte[]> list = oturum().getSignatureCertificates();
            Sertifika[] result = new Sertifika[list.size()];
            for (int i = 0; i < result.length; i++) result[i] = new Sertifika(list.get(i));
            return result;
        } catch (SmartCardException e) {
            return null;
        }
    }

    /** True when the PIN is accepted. */
    public boolean oturumAc(String pin) {
        try {
            oturum().login(pin);
            acik = true;
            return true;
        } catch (SmartCardException e) {
            return false;
        }
    }

    /** True while a PIN login of this session holds. */
    public boolean oturumAcikMi() { return acik; }

    public void oturumKapat() {
        if (kart != null) kart.closeSession();
        kart = null;
        acik = false;
    }

    BaseSigner imzalayici(Sertifika sertifika) {
        return oturum().getSigner(sertifika.sertifika.asX509Certificate(), SignatureAlg.RSA_SHA256.getName());
    }

    private P11SmartCard oturum() {
        if (kart == null) {
            kart = new P11SmartCard(CardType.SOFTWARE);
            kart.openSession(okuyucu.yuvaNumarasiAl());
        }
        return kart;
    }
}
