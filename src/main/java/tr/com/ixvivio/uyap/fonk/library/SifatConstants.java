package tr.com.ixvivio.uyap.fonk.library;

/**
 * Avukatin dosyadaki sifati; sifatin adi SIFAT_ADLARI dizisinde kodunun sirasindadir.
 */
public class SifatConstants {

	public static final String[] SIFAT_ADLARI = { "Vekil", "Müdafi" };
	public static final Integer VARSAYILAN_ID = Integer.valueOf(0);
}
