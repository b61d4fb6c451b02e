package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Ayrica harc alinmayan ilamli takibin sekilleri. HARCSIZ ve ACIKLAMASIZ takiplerde harc girilmez;
 * ACIKLAMASIZ takipte 48/4 ve 48/9 aciklamalari da zorunlu degildir.
 */
public final class IcraTakipSekliUcuncu
{
	public static final String[] sekilAciklamalari = new String[]{"Harçsız", "Harçsız ve Açıklamasız"};

	public static final Integer HARCSIZ     = new Integer(0);
	public static final Integer ACIKLAMASIZ = new Integer(1);
}
