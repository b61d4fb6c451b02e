package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Durdurulan icra dosyalarinin durdurma nedenleri; neden kodu 1'den baslar, kod i'nin adi
 * nedenler[i - 1]'dir.
 */
public class DurdurmaNedenleri {
	public static final String[] nedenler = { "İtiraz", "Tehiri İcra Kararı", "İcranın Geri Bırakılması", "Konkordato Mühleti", "İflas" };
}
