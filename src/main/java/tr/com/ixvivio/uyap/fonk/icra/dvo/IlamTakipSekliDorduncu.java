/*
 * Forms of the fourth path: the rent payment order and the eviction order; each code indexes
 * sekilAciklamalari.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class IlamTakipSekliDorduncu
{
	public static final String[] sekilAciklamalari = new String[]{"Kira Bedeli İçin Ödeme Emri",
																	"Tahliye Taahhüdüne Dayanan Takipte Tahliye Emri"};

	public static final Integer kiraOdemeEmri = new Integer(0);
	public static final Integer tahliyeEmri   = new Integer(1);
}
