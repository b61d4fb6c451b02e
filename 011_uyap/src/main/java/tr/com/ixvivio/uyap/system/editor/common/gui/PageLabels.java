/*
 * Holds the Turkish captions for the page count, location, page number, header and footer controls
 * as public string constants.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class PageLabels
{
	public static final String							pageCountLabel				= "Sayfa Sayısı";
	public static final String							locationLabel				= "Konum";

	public static final String							pageNumberLabel				= "Sayfa Numarası";
	public static final String							pageHeaderLabel				= "Sayfa Başı (Üst Yazı)";
	public static final String							pageFooterLabel				= "Sayfa Sonu (Alt Yazı)";
}
