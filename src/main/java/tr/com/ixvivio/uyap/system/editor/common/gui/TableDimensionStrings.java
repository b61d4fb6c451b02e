package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran mesajlarýnýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class TableDimensionStrings {

	/**
	 * These labels end with a colon, unlike the matching titles in TableNameStrings.
	 */
	public static final String columnWidthsLabel = "Kolon Geni\u015flikleri:";
	public static final String rowNamesLabel = "Sat\u0131r \u0130simleri:";

}
