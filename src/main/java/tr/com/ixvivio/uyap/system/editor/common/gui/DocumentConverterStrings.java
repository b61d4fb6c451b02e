/*
 * Supplies the Turkish captions, tooltips, button texts and status or error messages for a screen
 * that, as the texts themselves describe, saves chosen udf documents or a folder of them in a
 * selected format. Every member is a public static final String with no behaviour. The constants
 * are inlined into the classes that read them, so those classes need recompiling after a text
 * change. Non-ASCII letters are Unicode escapes, which keeps the literals independent of the
 * source file encoding.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ekran uyarı, hata, bilgi mesajlarının ve ekran üzerindeki labellarının Türkçe karakter'ler ile yazıldığı class'.
 * */
public class DocumentConverterStrings {

	public static final String selectDocument = "Evrak Se\u00e7";
	public static final String selectUdfFileTooltip = "Farkl\u0131 kaydedilecek udf dosyas\u0131 se\u00e7ilir";
	public static final String selectFolder = "Klas\u00f6r Se\u00e7";
	/**
	 * selectOutputFolder, selectOutputFolderPrompt and outputFolderForSavedDocs are three separate
	 * texts about the output folder: a caption, an imperative prompt and a description.
	 */
	public static final String selectOutputFolder = "\u00c7\u0131kt\u0131 Klas\u00f6r\u00fc Se\u00e7";
	public static final String selectOutputFolderTooltip = "Farkl\u0131 kaydedilecek udf dosyalar\u0131n\u0131n bulundu\u011fu klas\u00f6r se\u00e7ilir";

	public static final String saveAllInSelectedFormat = "T\u00fcm\u00fcn\u00fc se\u00e7ilen formatta kaydet";
	
	public static final String selectedDocumentCount = "Se\u00e7ilen Evrak Say\u0131s\u0131";
	public static final String convertedDocumentCount = "\u00c7evirme \u0130\u015flemi Tamamlanan Evrak Say\u0131s\u0131";
	
	public static final String noDocumentsInList = "Listeye eklenen evrak yok";
	public static final String outputFolderForSavedDocs = "Farkl\u0131 kaydedilen evraklar\u0131n konulaca\u011f\u0131 klas\u00f6r se\u00e7ilir";
	
	public static final String clearListButton = "L\u0130STEY\u0130 TEM\u0130ZLE";
	public static final String saveButton = "KAYDET";
	public static final String pauseButton = "BEKLET";
	public static final String restartButton = "TEKRAR BA\u015eLAT";
	public static final String openFileButton = "DOSYAYI A\u00c7";
	public static final String cancelButton = "\u0130PTAL";
	
	/**
	 * These three tooltips pair with cancelButton, pauseButton and restartButton, matched by name
	 * and wording.
	 */
	public static final String cancelConversionTooltip = "Dosya \u00e7evirim i\u015flemi iptal edilir.";
	public static final String pauseConversionTooltip = "Dosya \u00e7evirim i\u015flemi beklemeye al\u0131n\u0131r.";
	public static final String restartConversionTooltip = "Dosya \u00e7evirim i\u015flemi tekrar ba\u015flat\u0131r.";
	public static final String saveAllListedTooltip = "Listeye eklenmi\u015f evraklar\u0131 t\u00fcm\u00fc se\u00e7ilen formatlarda kaydedilir";
	
	public static final String duplicateNameNotAllowed = "Listeye ayn\u0131 isimde evrak eklenemez";
	public static final String conversionInProgress = "Devam eden \u00e7evirim i\u015flemi bulunmaktad\u0131r";
	public static final String selectOutputFolderPrompt = "\u00c7\u0131kt\u0131 Klas\u00f6r\u00fcn\u00fc Se\u00e7iniz";
	/**
	 * Worded as a wait notice shown while the active job is being cancelled; conversionInProgress
	 * instead reports that a job is still running.
	 */
	public static final String cancelingWaitMessage = "Aktif olan i\u015flem iptal ediliyor, l\u00fctfen bekleyiniz.";
	public static final String conversionCompleted = "\u00c7evirim i\u015flemi tamamlanm\u0131\u015ft\u0131r.";
	
	public static final String removeSelectedDocTooltip = "Se\u00e7ilen evrak listeden \u00e7\u0131kar\u0131l\u0131r";
	public static final String saveDocInFormatTooltip = "Evrak se\u00e7ilen formatta kaydedilir";
	public static final String openDocFolderTooltip = "Evrak\u0131n bulundu\u011fu klas\u00f6r\u00fc a\u00e7ar";
	
	public static final String convertingDocMessage = "Evrak \u00e7evirme i\u015flemi yap\u0131l\u0131yor";
	public static final String saveErrorsTooltip = "Kaydetme s\u0131ras\u0131nda olu\u015fan hatalar\u0131 g\u00f6sterir";
	public static final String conversionErrorRetryPrompt = "\u00c7evirim s\u0131ras\u0131nda hata olu\u015ftu. Bu evrak i\u00e7in kaydetme i\u015flemini tekrar ba\u015flatmak istermisiniz?";
}
