package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Secim ekranlarinin neyi listeleyecegi: DOSYADAKI_HACIZLER, dosyadaki haciz kayitlari.
 */
public class IcraSecimTipi {
	public static final Integer DOSYADAKI_HACIZLER = Integer.valueOf(1);
}
