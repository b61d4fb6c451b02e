package tr.com.ixvivio.uyap.fonk.library;

/**
 * Kisi arama turlerinin adlari, arama turu koduna gore.
 */
public class AramaTuruAdlari {

	public static final String[] ADLAR = { "T.C. Kimlik No", "Ad Soyad", "Nüfus Kaydı" };
}
