/*
 * Holds the Turkish titles for the editor's dialog windows as public static final String
 * constants, with no methods or state. Each value is a compile-time constant, so Java copies the
 * text into every class that reads it. After a title is changed, those classes must be recompiled
 * before they show the new text. Non-ASCII letters are written as Unicode escapes, which the
 * compiler turns into characters before parsing, so the text does not depend on the encoding used
 * to read the source file.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran uyarý, hata, bilgi mesajlarý ve ekran üzerindeki açýlan formlarýn baþlýklarýnýn Türkçe karakter'ler ile yazýldýðý class'.
 * */
public class DialogTitleStrings {

	/**
	 * Same text as InsertMenuStrings.rowProperties, but a separate constant, so editing one leaves
	 * the other unchanged.
	 */
	public static final String rowPropertiesTitle = "Sat\u0131r \u00d6zellikleri";
	public static final String commentDialogTitle = "A\u00e7\u0131klama Diyalo\u011fu";
	public static final String iniFileEditTitle = "\u0130ni Dosyas\u0131 D\u00fczenleme";
	public static final String mobileSignature = "Mobil \u0130mza";
	public static final String editPageNumber = "Sayfa Numaras\u0131 D\u00fczenle";
	public static final String pageSetup = "Sayfa D\u00fczenleme";
	public static final String goToPage = "Sayfaya Git";
	public static final String backgroundImageEdit = "Arka Plan Resmi D\u00fczenleme";
	public static final String resize = "Yeniden Boyutland\u0131r";
	public static final String findAndReplace = "Bul ve De\u011fi\u015ftir";
	public static final String paragraph = "Paragraf";
	public static final String tabSettings = "Sekme Ayarlar\u0131";
	public static final String tableProperties = "Tablo \u00d6zellikleri";
	public static final String headerFooter = "Alt/\u00dcst Yaz\u0131";
	public static final String shortcutAutoTextEdit = "K\u0131sayol / Otomatik Metin D\u00fczenleme";
	public static final String shortcutDefine = "K\u0131sayol Tan\u0131mlama";
	public static final String autoTextDefine = "Otomatik Metin Tan\u0131mlama";

	public static final String addBookmarkMessage = "\u0130\u015faret Ekle \u0130letisi";
	public static final String showBookmark = "\u0130\u015faret G\u00f6r\u00fcnt\u00fcle";
	
	/**
	 * SignatureViewerStrings.colorSelection holds the same text independently, so if both should
	 * change they have to be edited one by one.
	 */
	public static final String colorSelection = "Renk Se\u00e7imi";
	
	public static final String showComments = "A\u00e7\u0131klama G\u00f6r\u00fcnt\u00fcle";
	
	public static final String printSettings = "Yazd\u0131rma Ayarlar\u0131";
	public static final String printPreview = "Yazd\u0131rma \u00d6nizlemesi";
	
	public static final String inputFieldProperties = "Girdi Alan\u0131 \u00d6zellikleri";
	public static final String inputFieldGroupProperties = "Girdi Alan\u0131 Grubu \u00d6zellikleri";
	
	public static final String addCommentMessage = "A\u00e7\u0131klama Ekle \u0130letisi";
	
	public static final String saveAllAs = "T\u00fcm\u00fcn\u00fc Farkl\u0131 Kaydet";
	
	public static final String batchPrint = "Toplu Evrak Yazd\u0131rma";
	
	public static final String changeNumberingValue = "Numaraland\u0131rma De\u011feri De\u011fi\u015ftirme";
	public static final String zoomIn = "Yak\u0131nla\u015ft\u0131r";
}
