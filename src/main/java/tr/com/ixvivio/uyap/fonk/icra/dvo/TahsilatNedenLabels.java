package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Kasa tahsilat nedenleri; nedenin etiketi etiketler dizisinde kodunun sirasindadir.
 */
public class TahsilatNedenLabels {

	public static final Integer TAHSILAT_NEDEN_1 = Integer.valueOf(0);
	public static final Integer TAHSILAT_NEDEN_2 = Integer.valueOf(1);

	public static final String[] etiketler = { "Alacak", "Harç", "Masraf" };
}
