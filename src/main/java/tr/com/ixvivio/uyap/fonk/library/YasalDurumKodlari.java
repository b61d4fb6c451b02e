package tr.com.ixvivio.uyap.fonk.library;

/**
 * Kisinin yasal durumu; kodun etiketi labels dizisinde kodun sirasindadir.
 */
public class YasalDurumKodlari {

	public static final String[] labels = { "Reşit", "Kısıtlı", "Vesayet Altında" };
}
