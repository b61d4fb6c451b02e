/*
 * Turkish UI strings for the mobile signature dialogs: titles, input prompts, operator display
 * names and the success message.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Labels used for mobile signature.
 * 
 */
public class MobileSignatureLabels {
	
	public static final String mobileSignatureSettingsTitle   = "Mobil İmza Ayarları";
	public static final String operatorPrompt                 = "GSM Operatörünüzü Seçiniz : ";
	/**
	 * The prompt shows the expected format: eleven digits starting with 05.
	 */
	public static final String gsmNumberPrompt                = "GSM Numarası (05XXXXXXXXX) : ";
	public static final String tcIdPrompt                     = "TC Kimlik Numaranızı Giriniz : ";
	public static final String verificationCodePrompt         = "DOĞRULAMA KODU : ";
	public static final String verificationTitle              = "Mobil İmza Doğrulama İşlemi ";
	public static final String saveSettingsLabel              = "Ayarlarımı kaydet";
	/**
	 * Display names of the GSM operators offered under operatorPrompt.
	 */
	public static final String turkTelekomName                = "Turk Telekom";
	public static final String turkcellName                   = "Turkcell";
	public static final String vodafoneName                   = "Vodafone";
	public static final String mobileSignatureRequestTitle    = "Evrak Mobil Imza Talebi";
        public static final String mobileSigningSuccessMessage    = "MOBİL İMZALAMA İŞLEMİ BAŞARIYLA GERÇEKLEŞTİRİLDİ.";
}
