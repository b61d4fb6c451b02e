/*
 * Holds the Turkish captions of the find and replace dialog as public constants. They cover the
 * search and replacement fields, the match options, the search direction and the action buttons.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class FindReplaceLabels
{
	public static final String	replaceAllLabel					= "Hepsini Değiştir";
	public static final String	findLabel						= "Bulunacak";
	public static final String	replaceLabel					= "Değiştir";

	public static final String	wholeWordOnlyLabel				= "Yalnızca tam sözcükleri bul";
	public static final String	matchCaseLabel					= "Büyük / Küçük Harf Duyarlı";
	public static final String	searchUpLabel					= "Yukarıya Doğru";
	public static final String	searchDownLabel					= "Aşağıya Doğru";
	public static final String	allLabel						= "Tümü";
	public static final String	findNextLabel					= "Sonrakini Bul";
	public static final String	findButtonLabel					= "Bul";

	/**
	 * Lower-case fragments naming the document's start and end, meant to be joined into longer
	 * text.
	 */
	public static final String	startOfDocumentLabel			= "başlangıcına";
	public static final String	endOfDocumentLabel				= "sonuna";

}
