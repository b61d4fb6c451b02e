package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Teminat yatirilma nedenleri; neden kodu dizideki sirasidir.
 */
public class TeminatNedenleri {
	public static final String[] labels = { "İcranın Geri Bırakılması", "Tehiri İcra", "İhtiyati Haciz", "İhtiyati Tedbir", "Diğer" };
}
