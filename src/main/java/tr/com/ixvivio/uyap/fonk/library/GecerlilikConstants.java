package tr.com.ixvivio.uyap.fonk.library;

/**
 * Kaydin gecerli (aktif) olup olmadigi: "E" / "H". VALUES secim listesinde ayni sirayla gosterilir.
 */
public class GecerlilikConstants {

	public static final String AKTIF = "E";
	public static final String PASIF = "H";

	public static final String[] VALUES = { "Aktif", "Pasif" };
}
