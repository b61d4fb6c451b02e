package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Malin durumlari; durum kodu dizideki sirasidir.
 */
public class MalDurumTipleri {
	public static final String[] ACIKLAMALAR = { "Haczedildi", "Satıldı", "Haczi Kaldırıldı", "İstihkak İddiası Var" };
}
