/*
 * Holds the Turkish captions of the page number settings as public constants. They cover header or
 * footer placement, hiding on the first or a single page, the place, the text and its prefix, and
 * the starting number.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class PageNumberLabels
{
	public static final String							headerPageNumberLabel		= "Üst Sayfa Numarası";
	public static final String							footerPageNumberLabel		= "Alt Sayfa Numarası";

	public static final String							hideOnFirstPageLabel		= "İlk Sayfada Gösterme ";
	public static final String							hideOnSinglePageLabel		= "Tek Sayfaysa Gösterme ";

	public static final String							placeLabel					= "Yer";
	public static final String							textLabel					= "Metin";

	public static final String							prefixTextLabel				= "ön Metin";
	public static final String							pageStartNumberLabel		= "Sayfa Başlangıç No";
}
