package tr.com.ixvivio.uyap.fonk.library;

/**
 * Kurumun harctan muaf olup olmadigi; kodun etiketi LABELS dizisinde kodun sirasindadir.
 */
public class HarcDurumuKodlari {

	public static final Integer MUAF_DEGIL = Integer.valueOf(0);
	public static final Integer MUAF = Integer.valueOf(1);

	public static final String[] LABELS = { "Muaf Değil", "Muaf" };
}
