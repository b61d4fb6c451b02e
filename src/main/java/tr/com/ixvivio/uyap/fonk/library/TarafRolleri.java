package tr.com.ixvivio.uyap.fonk.library;

/**
 * Taraf rolleri (TarafRolAdlari ile ayni kodlar). EXCLUDED_ROLES ilgili taraf listesinde
 * gosterilmeyen rollerdir; bos.
 */
public class TarafRolleri extends TarafRolAdlari {

	public static final Integer[] EXCLUDED_ROLES = {};
}
