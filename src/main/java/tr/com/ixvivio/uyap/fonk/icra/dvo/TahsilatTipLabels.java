package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Kasa tahsilat tiplerinin etiketleri, tip koduna gore.
 */
public class TahsilatTipLabels {

	public static final String[] etiketler = { "Nakit", "Çek", "Banka" };
}
