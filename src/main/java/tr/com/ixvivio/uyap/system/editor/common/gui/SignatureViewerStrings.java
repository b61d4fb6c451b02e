/*
 * Holds the Turkish texts for the signature viewer: the page-number prompt, toolbar and zoom
 * captions, certificate, validity and signature-detail actions with tooltips, and a small debug
 * menu. Mnemonics are char constants placed beside the caption they go with. All members are
 * compile-time constants, inlined into the classes that read them.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran uyarý, hata, bilgi mesajlarý ve ekran üzerindeki labellarýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class SignatureViewerStrings {
	
	public static final String enterPageNumberPrompt = "Sayfa numaras\u0131n\u0131 giriniz : ";
	
	public static final String close = "Kapat";
	
	public static final String colorSelection = "Renk Se\u00e7imi";
	
	/**
	 * Although its name has no Tooltip suffix, this is a full descriptive sentence like the
	 * tooltip texts, not a short caption.
	 */
	public static final String showSignatureCertificates = "D\u00f6k\u00fcman\u0131n imzas\u0131nda bulunan sertifikalar\u0131 g\u00f6r\u00fcnt\u00fcler";

	public static final String toolBar = "Ara\u00e7 \u00e7ubu\u011fu";
	public static final String fileBar = "Dosya \u00e7ubu\u011fu";
	public static final char fileBarMnemonic = 'd';
	public static final String styleBar = "Stil \u00e7ubu\u011fu";
	public static final char styleBarMnemonic = 's';
	
	public static final String fitToScreen = "Ekrana S\u0131\u011fd\u0131r";
	public static final String fitToScreenTooltip = "Sayfay\u0131 ekrana s\u0131\u011fd\u0131racak \u015fekilde ayarlar.";
	public static final String normalSize = "Normal Boyut";
	public static final String normalSizeTooltip = "Sayfay\u0131 normal boyutunda g\u00f6sterir.";
	
	public static final String showCertificate = "Sertifika g\u00f6ster";
	public static final String showCertificateTooltip = "Se\u00e7ilen imzaya ait sertifikay\u0131 g\u00f6sterir";
	public static final String validityStatus = "Ge\u00e7erlilik durumu";
	public static final String validityStatusTooltip = "Se\u00e7ilen imzan\u0131n sertifikas\u0131na ait ge\u00e7erlilik durumunu g\u00f6sterir.";
	public static final String validity = "Ge\u00e7erlilik";
	/**
	 * The two validity texts differ in scope: this one covers all certificates of all signatures,
	 * and checkCertValidity covers all certificates.
	 */
	public static final String checkAllValidity = "T\u00fcm imzalara ait t\u00fcm sertifikalar\u0131n ge\u00e7erliliklerini kontrol eder";
	public static final String checkCertValidity = "T\u00fcm sertifikalar\u0131n ge\u00e7erliliklerini kontrol eder";
	public static final String closeSignatureWindow = "\u0130mza penceresini kapat\u0131r";
	public static final String signature = "\u0130mza";
	public static final String signatureDetail = "\u0130mza Detay\u0131";
	public static final String signatureDetailTooltip = "D\u00f6k\u00fcmandaki imzalardan se\u00e7ili olan\u0131n detay bilgisini g\u00f6sterir";
	
	public static final String certificateInfoTooltip = "Se\u00e7ili olan sertifikan\u0131n bilgisini g\u00f6sterir";
	
	/**
	 * The debug menu texts are in English, while the rest of the class is Turkish.
	 */
	public static final String debug = "Debug";
	public static final char  debugMnemonic = 'g';
	public static final String elementTree = "Elemet Tree...";
	public static final char  elementTreeMnemonic = 't';
	public static final String saveContent = "Save Content";
	public static final char  saveContentMnemonic = 's';
	
	
}
