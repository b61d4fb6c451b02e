package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran uyarý, hata, bilgi mesajlarý ve ekran üzerindeki labellarýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class ColorPaletteStrings {
	
	
	public static final String automatic = "Otomatik";
	public static final String themeColors = "Tema Renkleri";
	public static final String mainColors = "Ana Renkler";
	public static final String recentColors = "\u00d6nceki renkler";
	public static final String allColors = "T\u00fcm Renkler";
	/**
	 * The trailing space is part of the value and shows on screen. noColor and automatic are
	 * separate choices with their own text.
	 */
	public static final String colorPalette = "Renk Paleti ";
	public static final String noColor = "Renk Yok";

}
