/*
 * Gathers the Turkish captions, tooltips and mnemonic characters for a file menu. They cover new,
 * open, backups, saving in several formats, printing, batch print and sign, export, sending by
 * e-mail, open windows, recent documents and exit. The class is final and its only constructor is
 * private and throws, so it cannot be subclassed or instantiated and serves only as a holder of
 * static constants.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public final class FileMenuLabels {
	/**
	 * fileLabel and fileMenuLabel hold the same text, as do openLabel and openFileLabel. Equal
	 * string literals resolve to one shared interned String, so each pair is equal both by equals
	 * and by ==.
	 */
	public static final String fileLabel = "Dosya";
	public static final String openLabel = "Aç";
	public static final String newLabel = "Yeni";
	public static final String newTooltip = "Yeni doküman oluşturur.";
	public static final char mnemonicY = 'y';
	public static final String openFileLabel = "Aç";
	public static final String openFileTooltip = "Diskten seçilen evrakı açar.";
	public static final String openBackupsLabel = "Yedekleri Aç";
	public static final String openBackupsTooltip = "Yedeklenen evrakları açar.";
	public static final String fileMenuLabel = "Dosya";
	public static final String saveToSystemLabel = "Sisteme Kaydet";
	public static final String saveToSystemTooltip = "Evrakı sisteme kaydeder.";
	public static final char mnemonicU = 'u';
	public static final String saveLabel = "Kaydet";
	public static final String saveTooltip = "Evrakı Kaydeder";
	/**
	 * This mnemonic is uppercase 'B', while mnemonicB2 below is lowercase 'b'. Code that compares
	 * chars directly treats them as different keys.
	 */
	public static final char mnemonicB = 'B';
	public static final String saveAllAsLabel = "Tümünü Farklı Kaydet";
	public static final String saveAllAsTooltip = "Tümünü farklı kaydetme ekranını açar";
	public static final String saveAsLabel = "Farklı Kaydet";
	public static final String saveAsTooltip = "Dokümanı farklı isimle yeni bir evrak olarak kaydeder.";
	public static final char mnemonicF = 'f';

	/**
	 * The three save-as-format entries share one label/tooltip pattern with only the format name
	 * changed. The send-as group further down repeats the same pattern for e-mail attachments.
	 */
	public static final String saveAsOdtLabel = "ODT Olarak Kaydet";
	public static final String saveAsOdtTooltip = "Mevcut dokümanı .odt formatına dönüştürerek kaydeder.";
	public static final String saveAsPdfLabel = "PDF Olarak Kaydet";
	public static final String saveAsPdfTooltip = "Mevcut dokümanı .pdf formatına dönüştürerek kaydeder.";
	public static final String saveAsDocLabel = "DOC Olarak Kaydet";
	public static final String saveAsDocTooltip = "Mevcut dokümanı .doc formatına dönüştürerek kaydeder.";
	public static final String printAndSendLabel = "Yazdır - Gönder";

	public static final String printLabel = "Yazdır";
	public static final String printTooltip = "Dokümanı yazıcıdan yazdırır.";
	public static final char mnemonicZ = 'z';
	public static final String printPreviewLabel = "Yazdırma Önizlemesi";
	public static final String printPreviewTooltip = "Yazdırılacak dökümanın önizlemesini sağlar.";
	public static final char mnemonicN = 'n';
	public static final String batchPrintLabel = "Toplu Yazdır";
	public static final String batchPrintTooltip = "Seçilen klasördeki evrakların tümünü yazdırır.";
	/**
	 * The B2 suffix keeps this name distinct from mnemonicB, since a class cannot declare two
	 * fields of one name. The two values differ only in letter case.
	 */
	public static final char mnemonicB2 = 'b';
	public static final String batchSignLabel = "Toplu İmzala";
	public static final String batchSignTooltip = "Seçilen evrakların tümünü imzalar.";
	public static final String exportLabel = "Dışa Aktar";
	public static final String exportTooltip = "Dokümanın imza kısmını dışarı aktarır.";
	public static final String sendLabel = "Gönder";
	public static final String sendTooltip = "Belgenin kopyasını bir e-postaya iliştirir";

	public static final String sendAsOdtLabel = "ODT Olarak Gönder";
	public static final String sendAsOdtTooltip = "Belgenin ODT kopyasını bir e-postaya iliştirir";
	public static final String sendAsPdfLabel = "PDF Olarak Gönder";
	public static final String sendAsPdfTooltip = "Belgenin PDF kopyasını bir e-postaya iliştirir";
	public static final String sendAsDocLabel = "DOC Olarak Gönder";
	public static final String sendAsDocTooltip = "Belgenin DOC kopyasını bir e-postaya iliştirir";

	public static final String listOpenWindowsLabel = "Açık Pencereleri Listele";
	public static final String listOpenWindowsTooltip = "Açık olan dokümanları listeler.";
	public static final char mnemonicL = 'l';
	public static final String recentDocumentsLabel = "Son Belgeler";
	public static final String recentDocumentsTooltip = "Son Açılan Belgeleri listeler.";
	public static final char mnemonicM = 'm';
	public static final String recentlyOpenedLabel = "Son Açılan Belgeler";
	public static final String exitLabel = "Çıkış";
	public static final String exitTooltip = "Editör uygulamasını kapatır.";
	public static final char mnemonicK = 'k';

	/**
	 * Throwing rather than leaving the body empty means even a reflective call that bypasses the
	 * private modifier ends in an IllegalStateException instead of producing an instance.
	 */
	private FileMenuLabels() {
		throw new IllegalStateException(
				"Constants class shouldnt be initilized");
	}
}
