package tr.com.ixvivio.uyap.fonk.library;

/**
 * Kan grubu adlari, kan grubu koduna gore.
 */
public class BloodGroupConstants {

	public static final String[] NAMES = { "0 Rh+", "0 Rh-", "A Rh+", "A Rh-", "B Rh+", "B Rh-", "AB Rh+", "AB Rh-" };
}
