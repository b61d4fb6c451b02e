/*
 * Holds the Turkish captions of the table controls as public constants. They cover table, row and
 * cell names, size and border settings, and the commands that add rows.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class TableLabels
{
	public static final String	tableLabel			= "Tablo";
	public static final String	rowLabel			= "Satır";
	public static final String	cellLabel			= "Hücre";

	public static final String	tableNameLabel		= "Tablo İsmi";
	/**
	 * A table name value, not a caption like the other constants.
	 */
	public static final String	defaultTableName	= "Tablo1";

	public static final String	fixedLabel			= "Sabit";
	public static final String	columnCountLabel	= "Kolon Sayısı";
	public static final String	rowCountLabel		= "Satır Sayısı";
	public static final String	tableBordersLabel	= "Tablo çizgileri";

	public static final String	addRowLabel			= "Satır Ekle";
	public static final String	addHeaderRowLabel	= "Başlık Satırı Ekle";
	public static final String	addDataRowLabel		= "Veri Satırı Ekle";
}
