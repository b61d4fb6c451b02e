package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Iflas yolu ile takibin sekillerinin etiketleri.
 */
public final class IlamTakipSekliBesinci
{
	public static final String METIN_ETIKETLERI[] = {"Adi İflas Yolu İle Takipte Ödeme Emri",
													"Kambiyo Senetlerine Mahsus İflas Yolu İle Takipte Ödeme Emri"};
}
