/*
 * Turkish labels for the tab settings dialog: tab stop position, default stops, the stop to clear,
 * alignment choices, and the set, clear and clear-all buttons.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran uyarý, hata, bilgi mesajlarý ve ekran üzerindeki labellarýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class TabStopStrings {
	
	public static final String tabStopPosition = "Sekme Durak Yeri";
	public static final String defaultTabStops = "VarSay\u0131lan Sekme Duraklar\u0131";
	
	/**
	 * The trailing colon and space are part of the value.
	 */
	public static final String tabStopToClear = "Temizlenecek Durak : ";
	/**
	 * Same text as PrintDialogStrings.all, but kept as its own constant.
	 */
	public static final String all = "T\u00fcm\u00fc";
	
	public static final String alignment = "Hizalama";
	
	public static final String previous = "\u00f6nc\u00fc";
	public static final String set = "Ayarla";
	public static final String clear = "Temizle";
	
	public static final String clearAll = "T\u00fcm\u00fcn\u00fc Temizle";
	
	public static final String left = "Soldan";
	public static final String right = "Sa\u011fdan";
	public static final String center = "Ortadan";

}
