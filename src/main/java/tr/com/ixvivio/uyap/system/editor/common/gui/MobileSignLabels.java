/*
 * Holds the Turkish texts of the mobile signature dialogs as public constants. They cover the
 * settings and verification titles, the prompts for operator, phone number, identity number and
 * verification code, the operator names offered, and the success message.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class MobileSignLabels
{
	public static final String	mobileSignSettingsTitle		= "Mobil İmza Ayarları";
	public static final String	operatorPrompt				= "GSM Operatörünüzü Seçiniz : ";
	/**
	 * The expected number format is written into the prompt text itself.
	 */
	public static final String	gsmNumberPrompt				= "GSM Numarası (05XXXXXXXXX) : ";
	public static final String	tcIdPrompt					= "TC Kimlik Numaranızı Giriniz : ";
	public static final String	verificationCodePrompt		= "DOĞRULAMA KODU : ";
	public static final String	mobileSignVerificationTitle	= "Mobil İmza Doğrulama İşlemi ";
	public static final String	saveSettingsLabel			= "Ayarlarımı kaydet";
	public static final String	turkTelekomLabel			= "Turk Telekom";
	public static final String	turkcellLabel				= "Turkcell";
	public static final String	vodafoneLabel				= "Vodafone";
	public static final String	mobileSignRequestTitle		= "Evrak Mobil Imza Talebi";

	public static final String	mobileSignSuccessMessage	= "MOBİL İMZALAMA İŞLEMİ BAŞARIYLA GERÇEKLEŞTİRİLDİ.";
}
