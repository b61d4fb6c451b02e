/*
 * Forms of the second path: realising a movable pledge or a mortgage; each code, 0 or 1, is the
 * form's index into sekilAciklamalari.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class IlamTakipSekliIkinci
{
	public static final String[] sekilAciklamalari = new String[]{"Taşınır Rehninin Paraya Çevrilmesi Yolu İle Takipte Ödeme Emri",
																	"İpoteğin Paraya Çevrilmesi Yolu İle Takipte Ödeme Emri"};

	public static final Integer tasinirRehni = new Integer(0);
	public static final Integer ipotek       = new Integer(1);
}
