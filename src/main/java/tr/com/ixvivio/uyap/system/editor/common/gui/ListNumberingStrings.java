/*
 * Turkish labels for list numbering options, the set-value prompt and the preview caption.
 * PREVIEW_LABEL keeps two trailing spaces.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ListNumberingStrings
{
	public static final String START_NEW_LIST = "Yeni liste ba\u015flat";

	public static final String CONTINUE_PREVIOUS_LIST = "\u00d6nceki listeden devam et";

	public static final String CANCEL_SET_VALUE = "Ayarlanm\u0131\u015f de\u011feri iptal et...";

	public static final String SET_VALUE_LABEL = "De\u011feri ayarla:";

	public static final String PREVIEW_LABEL = "\u00d6nizleme:  ";

}
