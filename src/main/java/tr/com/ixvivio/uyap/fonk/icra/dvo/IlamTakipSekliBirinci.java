/*
 * The one form of the first path: the general seizure payment order, code 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class IlamTakipSekliBirinci
{
	public static final String[] sekilAciklamalari = new String[]{"Genel Haciz Yolu İle Takipte Ödeme Emri"};

	public static final Integer odemeEmri = new Integer(0);
}
