package tr.com.ixvivio.uyap.fonk.library;

/**
 * Makbuz tipleri; tipin adi MAKBUZ_TIPI_ADLARI dizisinde kodunun sirasindadir.
 */
public class ReportTypeConstants {

	/** Masraf makbuzu. */
	public static final Integer MAKBUZ_TIPI = Integer.valueOf(0);
	public static final Integer CEZAEVI_HARCI = Integer.valueOf(1);
	public static final Integer TAHSIL_HARCI = Integer.valueOf(2);

	public static final String[] MAKBUZ_TIPI_ADLARI = { "Masraf Makbuzu", "Cezaevi Harcı", "Tahsil Harcı" };
}
