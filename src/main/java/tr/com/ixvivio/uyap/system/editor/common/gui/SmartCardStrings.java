package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran uyarý, hata, bilgi mesajlarý ve ekran üzerindeki labellarýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class SmartCardStrings {
	
	public static final String autoDefine = "Otomatik Tan\u0131mlans\u0131n";
	public static final String chooseFromList = "Listeden Se\u00e7ece\u011fim";
	/**
	 * The "[...]" suffix is part of the displayed text for this choice.
	 */
	public static final String chooseFromFile = "Dosya'dan se\u00e7ece\u011fim [...]";
	/**
	 * These labels end in " : " so the value can follow directly.
	 */
	public static final String serviceProviderLabel = "Hizmet Sa\u011flay\u0131c\u0131 : ";
	public static final String cardTypeLabel = "Kart Tipi : ";
	public static final String libraryLabel = "K\u00fct\u00fcphaneniz : ";

}
