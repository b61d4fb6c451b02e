package tr.com.ixvivio.uyap.system.commons;

/**
 * Ekranlarin uyari kontrolleri (WarningCheck). Istemcide kapatilmis uyari tanimi yoktur; her uyari
 * kontrolu ve sayfa dogrulamasi gecerlidir.
 */
public class CommonsValidator {

	/**
	 * Verilen sayfanin uyarilari acik mi.
	 */
	public static boolean validate(String pageName) {
		return true;
	}

	/**
	 * Verilen uyari kodu (ornegin "YRG_TRF_10034") gosterilecek mi.
	 */
	public static boolean checkWarning(String warningCode) {
		return true;
	}
}
