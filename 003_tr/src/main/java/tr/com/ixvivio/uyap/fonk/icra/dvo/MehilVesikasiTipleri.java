package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Mehil vesikasi tipleri; tip kodu dizideki sirasidir.
 */
public class MehilVesikasiTipleri {
	public static final String[] ADLAR = { "Teminatlı", "Teminatsız" };
}
