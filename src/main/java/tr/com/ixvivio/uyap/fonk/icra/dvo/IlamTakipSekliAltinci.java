package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Ayrica harc alinmayan takibin sekilleri; IcraTakipSekliUcuncu ile ayni sirada.
 */
public final class IlamTakipSekliAltinci
{
	public static final String[] sekilAciklamalari = new String[]{"Harçsız", "Harçsız ve Açıklamasız"};

	public static final Integer HARCSIZ     = new Integer(0);
	public static final Integer ACIKLAMASIZ = new Integer(1);
}
