/*
 * Turkish labels for a tab stop dialog: the stop position and default-stop fields, the prompt for
 * the stop to clear, the alignment group with its left, right and center choices, and the set and
 * clear actions.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class TabStopStrings {
	public static final String TAB_STOP_POSITION = "Sekme Durak Yeri";
	public static final String DEFAULT_TAB_STOPS = "VarSayılan Sekme Durakları";
	public static final String TAB_STOP_TO_CLEAR = "Temizlenecek Durak : ";
	public static final String ALL = "Tümü";
	public static final String ALIGNMENT = "Hizalama"; 
	public static final String PREVIOUS = "öncü";
	public static final String SET = "Ayarla";
	public static final String CLEAR = "Temizle";
	public static final String CLEAR_ALL = "Tümünü Temizle";
	public static final String LEFT = "Soldan";
	public static final String RIGHT = "Sağdan";
	public static final String CENTER = "Ortadan";
}
