/*
 * The one form of the second enforcement path: the eviction order, code 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class IcraTakipSekliIkinci
{
	public static final String[] sekilAciklamalari = new String[]{"Tahliye Emri"};

	public static final Integer tahliyeEmri = new Integer(0);
}
