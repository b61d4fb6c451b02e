/*
 * Holds the Turkish captions for the print dialog, covering service, range, copies, paper,
 * orientation, margins, duplex and page-selection options, plus one int constant. All members are
 * compile-time constants inlined into the classes that read them.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran uyarý, hata, bilgi mesajlarý ve ekran üzerindeki labellarýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class PrintDialogStrings {

	/**
	 * The only non-String member. As a static final int with a constant value it is inlined into
	 * the code that reads it, so changing it means recompiling those readers.
	 */
	public static final int maxPrintValue = 99;
	public static final String printService = "Yazd\u0131rma Servisi";
	public static final String printRange = "Yazd\u0131rma Aral\u0131\u011f\u0131";
	public static final String copies = "Kopya";
	public static final String paper = "Ka\u011f\u0131t";
	public static final String orientation = "Y\u00f6nelim";
	public static final String margins = "S\u0131n\u0131rlar";
	public static final String flipVertical = "Ters Dikey";
	public static final String flipHorizontal = "Ters Yatay";
	public static final String borders = "Kenarlar";
	public static final String print = "Yazd\u0131r";
	public static final String autoSelect = "Otomatik Se\u00e7";
	/**
	 * The colon and spaces are part of these label values, so text shown right after them needs no
	 * extra separator.
	 */
	public static final String statusLabel = "Durum : ";
	public static final String typeLabel = "Tip : ";
	public static final String infoLabel = "Bilgi : ";
	public static final String all = "T\u00fcm\u00fc";
	public static final String pages = "Sayfalar";
	
	
	public static final String printToFile = "Dosya'ya Yaz";
	public static final String duplex = "\u00d6nl\u00fc/Arkal\u0131 yazd\u0131r";
	public static final String copyCountLabel = "Kopya Say\u0131s\u0131  : ";
	/**
	 * The run of trailing spaces is part of the value, and trimming it shortens the label text.
	 */
	public static final String collate = "S\u0131ral\u0131          ";
	public static final String allPages = "T\u00fcm sayfalar";
	public static final String oddPagesOnly = "Yaln\u0131zca tek sayfalar";
	public static final String evenPagesOnly = "Yaln\u0131zca \u00e7ift sayfalar";
	
	
	public static final String duplexBothSides = "Ka\u011f\u0131d\u0131n iki taraf\u0131n\u0131 da yazd\u0131r";
	public static final String fitTextToPage = "Metni sayfaya s\u0131\u011fd\u0131r";
	public static final String printUnitFileNumber = "Birim/Dosya Numaras\u0131 Bas\u0131ls\u0131n";
	public static final String flipLongEdge = "Uzun kenardan \u00e7evir";
	public static final String flipShortEdge = "K\u0131sa kenardan \u00e7evir";
	
	
}
