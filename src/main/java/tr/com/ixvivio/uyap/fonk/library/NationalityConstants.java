package tr.com.ixvivio.uyap.fonk.library;

/**
 * Uyruk kodlari; varsayilan T.C. uyrugudur.
 */
public class NationalityConstants {

	public static final int DEFAULT_NATIONALITY_CODE = 1;
}
