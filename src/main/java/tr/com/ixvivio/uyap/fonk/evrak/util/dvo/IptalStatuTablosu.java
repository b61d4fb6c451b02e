package tr.com.ixvivio.uyap.fonk.evrak.util.dvo;

/**
 * Evrak iptal statuleri: her satir {kod, ad, aciklama, listelensin mi ("E"/"H")}. Istemcide
 * statu tablosu tutulmadigindan bos; bu durumda hicbir iptal statusu listeden cikarilmaz.
 */
public class IptalStatuTablosu {

	public static final String[][] kayitlar = {};
}
