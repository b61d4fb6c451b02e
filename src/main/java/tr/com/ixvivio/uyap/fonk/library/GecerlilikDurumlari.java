package tr.com.ixvivio.uyap.fonk.library;

/**
 * Makbuzun gecerli olup olmadigi (GECERLIMI sutunu).
 */
public class GecerlilikDurumlari {

	public static final Integer GECERSIZ = Integer.valueOf(0);
	public static final Integer GECERLI = Integer.valueOf(1);
}
