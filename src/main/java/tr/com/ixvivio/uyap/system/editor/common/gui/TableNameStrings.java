package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran uyarý, hata, bilgi mesajlarý ve ekran üzerindeki labellarýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class TableNameStrings {

	/**
	 * Unlike the other entries this one is all lower case.
	 */
	public static final String unnamed = "isimsiz";

	
	/**
	 * These are the title forms of the TableDimensionStrings labels, without the trailing colon.
	 */
	public static final String columnWidthsTitle = "Kolon Geni\u015flikleri";
	public static final String rowNamesTitle = "Sat\u0131r \u0130simleri";
	
}
