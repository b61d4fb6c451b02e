/*
 * Codes 0 to 5 for the six enforcement paths, plus two named aliases pointing at two of them.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Ilamli olmayan takiplerin yollari. Her deger ilamTakipYoluAciklamalari dizisindeki sirasidir.
 */
public final class IlamTakipYolu
{
	public static final String[] ilamTakipYoluAciklamalari = new String[]{"Genel Haciz Yolu",
																			"Rehnin Paraya Çevrilmesi Yolu",
																			"Kambiyo Senetlerine Mahsus Haciz Yolu",
																			"Kiralanan Taşınmazların Tahliyesi Yolu",
																			"İflas Yolu",
																			"Ayrıca Harç Alınmayan Takip"};

	/**
	 * The ordinal names follow array order: birinciSekli 0 is "Genel Haciz Yolu", altinciSekli 5
	 * is "Ayrıca Harç Alınmayan Takip".
	 */
	public static final Integer birinciSekli  = new Integer(0);
	public static final Integer ikinciSekli   = new Integer(1);
	public static final Integer ucuncuSekli   = new Integer(2);
	public static final Integer dorduncuSekli = new Integer(3);
	public static final Integer besinciSekli  = new Integer(4);
	public static final Integer altinciSekli  = new Integer(5);
	/** Kambiyo senetlerine mahsus haciz yolu; sekli OdemeEmriMetni'ndedir. */
	public static final Integer HACIZ_YOLU    = ucuncuSekli;
	/**
	 * Same Integer object as altinciSekli, so either name selects index 5, the last description.
	 */
	public static final Integer ALTINCI_YOL   = altinciSekli;
}
