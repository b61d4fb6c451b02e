package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Kasa tahsilat nedenlerinin etiketleri, neden koduna gore.
 */
public class TahsilatNedenLabels {

	public static final String[] etiketler = { "Alacak", "Harç", "Masraf" };
}
