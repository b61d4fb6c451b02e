package tr.com.ixvivio.uyap.fonk.icra.dvo;

/**
 * Haciz aramasinda secilebilen haciz turleri; tur kodu dizideki sirasinin metnidir.
 */
public class HacizTurleri {
	public static final String[] TURLER = { "Menkul Haczi", "Gayrimenkul Haczi", "Taşıt Haczi", "Maaş Haczi", "Banka Hesabı Haczi", "Diğer Hak ve Alacak Haczi" };
}
