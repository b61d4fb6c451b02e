package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Tebligatin kesinlesme durumu adlari; durum kodu dizideki sirasidir.
 */
public class KesinlesmeDurumlari {
	public static final String[] ADLAR = { "Kesinleşmedi", "Kesinleşti", "İtiraz Edildi" };
}
