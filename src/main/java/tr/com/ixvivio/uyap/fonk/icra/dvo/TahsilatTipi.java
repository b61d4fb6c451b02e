package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Tahsilat iliskisi penceresinin hangi islem icin acildigi; pencere bu tipi sunucuya iletir.
 */
public class TahsilatTipi {
	public static final Integer ILISKILENDIRME = Integer.valueOf(0);
	public static final Integer ILISKISI = Integer.valueOf(1);
	public static final Integer MEHIL_VESIKASI = Integer.valueOf(2);
	public static final Integer POSTA_MUTEMET = Integer.valueOf(3);
	public static final Integer TAKSIT = Integer.valueOf(4);
}
