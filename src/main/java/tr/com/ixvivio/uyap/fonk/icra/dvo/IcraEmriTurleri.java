/*
 * Two icra emri kinds, paraBorcuEmri (0) and ipotekEmri (1), each the index of its label in
 * icraEmriAciklamalari, so icraEmriAciklamalari[ipotekEmri.intValue()] returns the second text.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class IcraEmriTurleri
{
	public static final String[] icraEmriAciklamalari = new String[]{"( ÖRNEK: Eski No: 53 - Yeni No: 4-5 ) Para Borcuna Veya Teminat Verilmesine Veya Bir İşin Yapılması Veya Yapılmamasına , İrtifak Hakkının Kaldırılmasına Veya Yükletilmesine Dair İcra Emri",
																									"( ÖRNEK: Eski No: 151 - Yeni No: 6 ) İpoteğin Paraya Çevrilmesi  Yolu İle Takip Taleplerinde İcra Emri"};

	public static final Integer paraBorcuEmri				= new Integer(0);
	public static final Integer ipotekEmri					= new Integer(1);
}
