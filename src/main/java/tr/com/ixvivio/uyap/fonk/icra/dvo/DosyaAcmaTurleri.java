/*
 * Lists the dosya açma modes as integer codes, each the index of its label in
 * dosyaAcmaAciklamalari. For example, eskiDosyaKontrolsuz (4) picks "Eski Dosya Açma Kontrolsuz".
 * Compare codes with equals, because each is a separate Integer object.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

public final class DosyaAcmaTurleri
{
	public static final String[] dosyaAcmaAciklamalari = new String[]{"Normal Dosya Acma","Eski Dosya Acma","Devir İşlemleri İçin Dosya Acma","Devir İşlemleri İçin Kapalı Dosya Acma","Eski Dosya Açma Kontrolsuz"};
	
	public static final Integer normalDosyaAcma         = new Integer(0);
	public static final Integer eskiDosyaAcma           = new Integer(1);
	public static final Integer devirDosyaAcma          = new Integer(2);
	public static final Integer devirKapaliDosyaAcma    = new Integer(3);
	public static final Integer eskiDosyaKontrolsuz     = new Integer(4);
}
