package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Mehil vesikasi icin verilen teminatin tipleri; tip kodu dizideki sirasidir.
 */
public class MehilTeminatTipleri {
	public static final String[] ADLAR = { "Nakit", "Banka Teminat Mektubu", "Kefil", "Rehin", "Diğer" };
}
