package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Dovizli alacak kaleminin Turk lirasina cevrilecegi kurun tarihi: takip tarihindeki kur ya da
 * fiili odeme tarihindeki kur.
 */
public class DovizKurCevrimTipleri {

	public static final Integer TAKIP_TARIHI = Integer.valueOf(0);
	public static final Integer FIILI_ODEME = Integer.valueOf(1);
}
