package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Icra takibinin ana turu. Ekranlar turu ADLAR dizisindeki sirasiyla saklar (takibin turu metin
 * olarak da tutulur: ILAMSIZ.toString()).
 */
public class IcraTakipTuruKodlari {

	public static final Integer ILAMSIZ = Integer.valueOf(0);
	public static final Integer ILAMLI = Integer.valueOf(1);

	public static final String[] ADLAR = { "İlamsız", "İlamlı" };

	/** Periyodik olmayan olculemeyen alacak girisine kapali takip turu: alacaklar ilamdan gelir. */
	public static final Integer KISITLI_TAKIP_TURU = ILAMLI;
}
