package tr.com.ixvivio.uyap.fonk.library;

/**
 * Tutuklama karari tipi: vicahi (yuzune karsi) ya da giyabi.
 */
public class TutuklamaTipi {

	public static final Integer VICAHI = Integer.valueOf(0);
	public static final Integer GIYABI = Integer.valueOf(1);

	public static final String[] TUTUKLAMA_TIPI_ADLARI = { "Vicahi", "Giyabi" };
}
