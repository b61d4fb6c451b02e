package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Teminatin tipleri; tip kodu dizideki sirasidir.
 */
public class TeminatTipleri {
	public static final String[] labels = { "Nakit", "Banka Teminat Mektubu", "Devlet Tahvili", "Hazine Bonosu", "Diğer" };
}
