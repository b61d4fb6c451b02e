package tr.com.ixvivio.uyap.fonk.library;

/**
 * Medeni hal adlari, medeni hal koduna gore.
 */
public class MaritalStatusConstants {

	public static final String[] NAMES = { "Bekar", "Evli", "Boşanmış", "Dul" };
}
