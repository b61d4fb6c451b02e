package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Odeme/icra emrine itirazin tipleri; tip kodu dizideki sirasidir.
 */
public class ItirazTipleri {
	public static final String[] adlari = { "Borca İtiraz", "İmzaya İtiraz", "Borca ve İmzaya İtiraz", "Yetkiye İtiraz" };
	public static final String[] ADLAR = adlari;
	public static final String[] TIP_ADLARI = adlari;
}
