// Stand-in for the İmzager API's AkilliKartSeti: the readers and cards found through card libraries; here the software token's one reader, whatever the library.
package tr.gov.kamusm.imzager.api;

import tr.gov.norverix.uekae.esya.api.smartcard.pkcs11.SmartOp;

public class AkilliKartSeti {
    private String[] kutuphaneler;
    private KartOkuyucu[] okuyucular;

    public AkilliKartSeti(String kutuphane) { this(new String[]{kutuphane}); }

    public AkilliKartSeti(String[] kutuphaneler) {
        this.kutuphaneler = kutuphaneler;
        olustur();
    }

    public void kartKutuphanesiniBelirle(String kutuphane) { kutuphaneler = new String[]{kutuphane}; }

    /** Looks for readers again. */
    public void olustur() {
        String[] adlar = SmartOp.getCardTerminals();
        okuyucular = new KartOkuyucu[adlar.length];
        for (int i = 0; i < adlar.length; i++) okuyucular[i] = new KartOkuyucu(i + 1);
    }

    public KartOkuyucu[] kartOkuyuculariAl() { return okuyucular; }

    public AkilliKart[] akilliKartlariAl() {
        AkilliKart[] kartlar = new AkilliKart[okuyucular.length];
        for (int i = 0; i < kartlar.length; i++) kartlar[i] = okuyucular[i].akilliKartiAl();
        return kartlar;
    }
}
