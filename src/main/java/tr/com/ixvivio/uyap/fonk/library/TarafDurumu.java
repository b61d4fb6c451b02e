/*
 * Party status codes: a newly added party is 0, an active one 1.
 */
package tr.com.ixvivio.uyap.fonk.library;

/**
 * Tarafin dosyadaki durumu.
 */
public class TarafDurumu {

	public static final Integer YENI_TARAF = Integer.valueOf(0);
	public static final Integer AKTIF = Integer.valueOf(1);
}
