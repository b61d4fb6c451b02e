package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Alacak kalemi kodlarinin sunucudan istenmesinde kullanilan sabitler.
 */
public class IcraConstants2 {

	/** "getalacakkalemkodlari" isteginde alacak kalemi kod turu. */
	public static final Integer ALACAK_KALEM_TURU = Integer.valueOf(1);

	/** Tutari sabit olan (tutari girilemeyen) alacak kalemi kod tipi. */
	public static final Integer KALEM_KOD_TIP_SABIT = Integer.valueOf(1);
}
