package tr.com.ixvivio.uyap.fonk.library;

/**
 * Surucu belgesi siniflari, sinif koduna gore.
 */
public class LicenseClassConstants {

	public static final String[] licenseClassNames = { "A1", "A2", "B", "C", "D", "E", "F", "G", "H" };
}
