// Stand-in for the İmzager API's KartOkuyucu: a card reader slot and the card in it.
package tr.gov.kamusm.imzager.api;

public class KartOkuyucu {
    private final int yuva;
    private final AkilliKart kart;

    KartOkuyucu(int yuva) {
        this.yuva = yuva;
        this.kart = new AkilliKart(this);
    }

    public int yuvaNumarasiAl() { return yuva; }

    public AkilliKart akilliKartiAl() { return kart; }
}
