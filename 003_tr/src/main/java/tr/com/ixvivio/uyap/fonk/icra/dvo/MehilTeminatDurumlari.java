package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Mehil vesikasi teminatinin durumlari; durum kodu dizideki sirasidir.
 */
public class MehilTeminatDurumlari {
	public static final String[] ADLAR = { "Teminat Bekleniyor", "Teminat Yatırıldı", "Teminat İade Edildi", "Teminat Paraya Çevrildi" };
}
