package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran uyarý, hata, bilgi mesajlarý ve ekran üzerindeki labellarýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class CourtSectionStrings {
	public static final String hearing = "Duru\u015fma";
	public static final String verdict = "H\u00fck\u00fcm";
}
