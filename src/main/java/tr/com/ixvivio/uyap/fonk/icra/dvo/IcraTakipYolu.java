/*
 * Codes for the enforcement paths of the enforcement type, running 0 to 3; UCUNCU_YOL is a second
 * name for the third path.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Icra takip turundeki takip yollari. Her deger takipYoluAciklamalari dizisindeki sirasidir.
 */
public final class IcraTakipYolu
{
	public static final String[] takipYoluAciklamalari = new String[]{"İcra Emri İle Takip",
																		"İlamlı Tahliye Yolu",
																		"Ayrıca Harç Alınmayan İlamlı Takip",
																		"Taşınır Rehninin Paraya Çevrilmesi Yolu"};

	/**
	 * emirTurleri is 0 and selects "İcra Emri İle Takip" from the array.
	 */
	public static final Integer emirTurleri = new Integer(0);
	public static final Integer ikinciSekli = new Integer(1);
	public static final Integer ucuncuSekli = new Integer(2);
	public static final Integer ipotekSekli = new Integer(3);
	/**
	 * Same Integer object as ucuncuSekli, so == and equals both match it.
	 */
	public static final Integer UCUNCU_YOL  = ucuncuSekli;
}
