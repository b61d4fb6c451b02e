package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran mesajlarýnýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class WordProcessorStrings {

	/**
	 * There is no trailing punctuation, so the text reads as a title or a status line.
	 */
	public static final String wordProcessorUpdating = "Kelime \u0130\u015flemci G\u00fcncelleniyor";
	
}
