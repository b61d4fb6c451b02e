/*
 * Turkish captions and labels for window choice, certificate selection and validity, position and
 * font type. TABLE_SUFFIX begins with a space, and POSITION_LABEL ends with one.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class WindowStrings
{
	public static final String OPEN_IN_OTHER_WINDOW = "Farkl\u0131 Pencerede A\u00e7";

	public static final String POSITION_LABEL = "Pozisyon : ";

	public static final String SELECT_WINDOW = "Pencere Se\u00e7";

	public static final String CERTIFICATE_SELECTION = "Sertifika Se\u00e7imi";

	public static final String CHECK_CERTIFICATE_VALIDITY = "Sertifika ge\u00e7erlili\u011fini kontrol et";

	public static final String TABLE_SUFFIX = " Tablo";

	public static final String CERTIFICATE = "Sertifika";

	public static final String FONT_TYPE = "Yaz\u0131 Tipi";

}
