package tr.com.ixvivio.uyap.fonk.library;

/**
 * Dosya durumu kodlari; kodun adi ADLAR dizisinde kodun sirasindadir.
 */
public class DosyaDurumlari {

	public static final Integer ACIK = Integer.valueOf(0);
	public static final Integer KAPALI = Integer.valueOf(1);
	public static final Integer DURDURULMUS = Integer.valueOf(2);
	public static final Integer kapali = KAPALI;

	public static final String[] ADLAR = { "Açık", "Kapalı", "Durdurulmuş" };
}
