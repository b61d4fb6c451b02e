/*
 * Holds the editor's user-facing messages, prompts and labels as public static final strings, with
 * no state or behavior. Many are fragments rather than whole sentences: a leading or trailing
 * space marks a piece meant to be joined with other text, and embedded \n sequences or HTML markup
 * control line breaks when the text is shown. Changing a value changes every place that reads the
 * constant. The //$NON-NLS-1$ markers tell Eclipse-style externalization tooling to leave each
 * literal alone.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Message and label constants for editor UI.
 */
public class EditorMessages2 {

	/**
	 * Ends with an ellipsis to read as a waiting status; the all-capitals notice at the end of the
	 * class uses the same style.
	 */
	public static final String MessageSentWaitingReply = "İşlem sunucuya iletildi. Yanıt bekleniyor..."; //$NON-NLS-1$
	/**
	 * Begins with a space, so it only reads correctly when appended to preceding text; it is in
	 * English while the surrounding messages are in Turkish.
	 */
	public static final String OpenFileUsageHint = " Use DocEditor.open(InputStream) to open a file."; //$NON-NLS-1$

	// File save operations
	public static final String FileExistsOverwritePrompt = " isimli dosya zaten mevcut. Üzerine yazmak ister misiniz?"; //$NON-NLS-1$
	/**
	 * Starts with <html>, so Swing components that render HTML show the <br> tags as line breaks
	 * and the font tag as red text; without the opening tag, all of the markup would appear
	 * literally.
	 */
	public static final String SaveSignedDocumentWarning = "<html>Üzerinde değişiklik yapılmış e-imzalı bir dokümanı kaydetmek veya tekrar imzalamak;<br>Dokümanda bulunan <font color=\"red\">önceki e-imzaların silinmesine neden olacaktır.</font><br>Kayıt işlemine devam etmek istiyor musunuz?</html>"; //$NON-NLS-1$
	/**
	 * Breaks lines with \n rather than HTML; a JOptionPane message splits on these, but a plain
	 * single-line component would not.
	 */
	public static final String SignAfterInvalidSignatureWarning = "İmzası doğrulanamayan evrakta imzalama işlemi yapılması\nönceki hasarlı/bozuk imzaların kaybolmasına neden olacaktır.\nİmzalama işlemine devam etmek istiyor musunuz?"; //$NON-NLS-1$
	public static final String StyleInfoNotExportedWarning = "Dokümanda varolan stil bilgisi dosyaya aktar içermemektedir!!!"; //$NON-NLS-1$
	public static final String SaveAsXmlSignatureWarning = "Dökümanı XML formatında kaydetmek dökümandaki sayısal imza\nbilgilerinin kaybolmasına neden olacaktır.\nKayıt işlemine devam etmek istiyor musunuz?"; //$NON-NLS-1$
	public static final String SaveChangesPrompt = "Değişiklikleri kaydetmek istiyor musunuz?"; //$NON-NLS-1$

	/**
	 * These four restart notices differ only in their opening words and share the same \n-split
	 * ending, as does the plain-text notice further down; edit them together to keep the wording
	 * consistent.
	 */
	public static final String SettingsRestartNotice = "Editor ayarlar dosyasında yapılan değişiklikler editor \nyeniden başlatılmadığı sürece aktif olmayacaktır."; //$NON-NLS-1$
	public static final String SpellCheckRestartNotice = "Kelime denetiminde yapılan değişiklikler editor \nyeniden başlatılmadığı sürece aktif olmayacaktır."; //$NON-NLS-1$
	public static final String AutoCapitalRestartNotice = "Otomatik büyük harf denetiminde yapılan değişiklikler editor \nyeniden başlatılmadığı sürece aktif olmayacaktır."; //$NON-NLS-1$
	public static final String AutoFirstLetterRestartNotice = "Otomatik ilk harf büyük denetiminde yapılan değişiklikler editor \nyeniden başlatılmadığı sürece aktif olmayacaktır."; //$NON-NLS-1$
	/**
	 * Begins with a space, so it works as a suffix after a value the caller supplies, and it spans
	 * three lines through \n.
	 */
	public static final String PositionExceedsPageWarning = " pozisyonu sayfa formatının sınırlarını aşmaktadır.\nSayfa sınırlarındaki hata yazıcı çıktılarının hatalı\nalınmasına sebep olur."; //$NON-NLS-1$

	/**
	 * The trailing space here and the leading space of the next constant leave room for text
	 * placed between them.
	 */
	public static final String EditorDocumentPrefix = "Editör doküman "; //$NON-NLS-1$
	public static final String ReachedContinuePrompt = " ulaştı. Devam etmek istiyor musunuz?"; //$NON-NLS-1$
	public static final String ScanCompleteNotice = "Editor taramayı tamamladı."; //$NON-NLS-1$
	public static final String NoValidSignatureNotice = "Dökümada geçerli bir imza bulunmamaktadır"; //$NON-NLS-1$
	public static final String NoCertificateNotice = "Kayıtlı sertifikanız bulunmamaktadır."; //$NON-NLS-1$

	// Replace
	public static final String ReplacementDoneSuffix = " değiştirme yapıldı"; //$NON-NLS-1$

	// Search
	public static final String EnterSearchWordNotice = "Lütfen aranacak kelimeyi giriniz"; //$NON-NLS-1$
	/**
	 * Ends with a space, so any text appended after it stays separated.
	 */
	public static final String SearchTextInvalidChars = "Aranacak metin bozuk karakterler içeriyor "; //$NON-NLS-1$
	public static final String SearchWordNotFound = "Aranacak kelime bulunamadı."; //$NON-NLS-1$

	// Shortcut
	public static final String DeleteShortcutConfirm = " kısayolunu silmek istediğinize emin misiniz?"; //$NON-NLS-1$
	public static final String ShortcutInUseNotice = "Sistemde bu kısayol ile çalıştırılan başka bir işlem bulunmaktadır!"; //$NON-NLS-1$

	// Signature status labels
	public static final String SignedLabel = "İmzalı"; //$NON-NLS-1$
	public static final String SignedDocumentIconHint = "Doküman imzalı, imzaları görmek için ikona tıklayınız."; //$NON-NLS-1$
	/**
	 * LibraryPrefix ends with a space and LibrarySelectedNotice begins with one, so the two can
	 * frame a value joined between them; LibraryAutoConfigureLabel opens with the same word but is
	 * complete on its own.
	 */
	public static final String LibraryPrefix = "Kütüphaneniz "; //$NON-NLS-1$
	public static final String LibraryAutoConfigureLabel = "Kütüphaneniz otomatik tanımlansın"; //$NON-NLS-1$
	/**
	 * The second line starts with a space after the \n, and the string ends with a trailing space;
	 * both appear in the displayed text.
	 */
	public static final String LibraryAutoDetectMessage = "Kütüphaneniz(e-imza) uygulama tarafından otomatik olarak bulunacaktır.\n Bulunamaması durumunda aynı menü üzerinden tanımlayabilirsiniz. "; //$NON-NLS-1$
	public static final String LibrarySelectedNotice = " olarak seçildi.\nKütüphaneyi değiştirmek için \nAraçlar menüsünü kullanınız."; //$NON-NLS-1$
	public static final String UnsignedLabel = "İmzasız"; //$NON-NLS-1$
	public static final String DocumentUnsignedLabel = "Doküman imzasız"; //$NON-NLS-1$
	public static final String SignedDocumentLabel = "İmzalı doküman"; //$NON-NLS-1$

	// Card/PIN
	public static final String EnterCardPinPrompt = "Kart Şifresini Giriniz"; //$NON-NLS-1$

	// Update
	public static final String WordProcessorUpdatePrompt = "Bilgisayarınızda kurulu olan kelime işlemci güncel değil,güncellemek istermisiniz?"; //$NON-NLS-1$
	public static final String EditorUpdateCloseWarning = "Editör güncelleme işlemi başlamadan açık olan tüm editorler kapatılacaktır, devam etmek istermisiniz?"; //$NON-NLS-1$
	public static final String ServerConnectionError = "Sunucu bağlantı hatası"; //$NON-NLS-1$
	public static final String LocalEditorUpdateNotice = "Editör lokal kullanımdayken güncellenebilir"; //$NON-NLS-1$
	public static final String LatestVersionNotice = "Editörün en güncel versiyonu kullanılmaktadır"; //$NON-NLS-1$
	public static final String NewVersionAvailable = "Editörün yeni sürümü mevcut"; //$NON-NLS-1$
	public static final String UpdateCheckFailed = "Güncelleme kontrolü başarısız oldu"; //$NON-NLS-1$

	// Validation
	public static final String SignatureValidLabel = "İmza geçerli"; //$NON-NLS-1$
	public static final String CertificateCheckingLabel = "Sertifika geçerliliği sorgulanıyor"; //$NON-NLS-1$
	public static final String SignatureValidityCheckingNotice = "İmza geçerliliği sorgulanıyor"; //$NON-NLS-1$
	public static final String ConnectingLabel = "Bağlantı kuruluyor"; //$NON-NLS-1$
	public static final String LegalSignatureNotice = "5070 sayılı kanun hükümlerine uygun olarak elektronik imza ile imzalandı"; //$NON-NLS-1$
	/**
	 * Has no leading space, so whatever comes before it must supply the separating whitespace.
	 */
	public static final String VerifiedSuffix = "doğrulandı."; //$NON-NLS-1$

	// Export
	public static final String ExportSuccessNotice = "Dışarıya aktarım başarıyla tamamlandı"; //$NON-NLS-1$
	public static final String BarcodeNumberLabel = "11 haneli barkod no:"; //$NON-NLS-1$
	public static final String BridgeAddressLabel = "Köprü Adresi:"; //$NON-NLS-1$

	// Misc
	public static final String UpdateCompleteRestartNotice = "Güncelleme işlemi tamamlandı\nKelime işlemci tekrar başlatılacak"; //$NON-NLS-1$
	/**
	 * Uses \n to show as two lines, like the update completion notice above it.
	 */
	public static final String MessageSentNotice = "Mesajınız başarıyla iletildi.\nEn kısa sürede hatanız değerlendirilecektir."; //$NON-NLS-1$
	public static final String ConversionErrorMessage = "Çevirim sırasında hata oluştu."; //$NON-NLS-1$
	public static final String ResignLabel = "Tekrar imzala"; //$NON-NLS-1$
	public static final String PlainTextRestartNotice = "Açık metin ayarlarında yapılan değişiklikler editor \nyeniden başlatılmadığı sürece aktif olmayacaktır."; //$NON-NLS-1$
	public static final String RecoverReplaceWarning = "Mevcut evrak içeriği seçtiğiniz kurtarılmış evrak ile değişecektir. \nDevam etmek istiyor musunuz?"; //$NON-NLS-1$
	public static final String NoRecoveredDocumentNotice = "Kurtarılacak evrakınız bulunmamaktadır."; //$NON-NLS-1$

	// Verification URLs
	public static final String UyapVerificationUrlPrefix = "UYAP Bilişim Sistemindeki bu dokümana http://vatandas.zenrozo.gov.tr adresinden  "; //$NON-NLS-1$
	/**
	 * Each verification prefix here ends with two spaces and each suffix starts with two, so a
	 * code inserted between a matching pair is padded on both sides; the last three suffixes have
	 * identical text.
	 */
	public static final String UyapVerificationUrlSuffix = "  ile erişebilirsiniz."; //$NON-NLS-1$
	public static final String MebVerificationPrefix = "Bu evrak güvenli elektronik imza ile imzalanmıştır. https://evraksorgu.meb.gov.tr adresinden  "; //$NON-NLS-1$
	public static final String MebVerificationSuffix = "  kodu ile teyit edilebilir."; //$NON-NLS-1$
	public static final String SgkVerificationPrefix = "Evrakın e-imzalı hali https://uyg.sgk.gov.tr/DYSEvrakDogrulamaWEB/ adresinden  "; //$NON-NLS-1$
	public static final String SgkVerificationSuffix = "  kodu ile teyit edilebilir."; //$NON-NLS-1$
	public static final String YskVerificationPrefix = "Evrakın e-imzalı hali https://evrakdogrulama.ysk.gov.tr/evrak adresinden  "; //$NON-NLS-1$
	public static final String YskVerificationSuffix = "  kodu ile teyit edilebilir."; //$NON-NLS-1$
	/**
	 * ByAuthorSuffix and AtPlaceSuffix start with a space so they follow a preceding word, while
	 * SentToSuffix has none and attaches directly to the word before it.
	 */
	public static final String ByAuthorSuffix = " tarafından"; //$NON-NLS-1$
	public static final String AtPlaceSuffix = " 'de"; //$NON-NLS-1$
	public static final String SentToSuffix = "'na gönderilmiştir."; //$NON-NLS-1$

	// Smart card reader
	public static final String ReadingSmartCardsNotice = "Akıllı Kartlar Okunuyor..."; //$NON-NLS-1$

	// Spell check
	public static final String NoSuggestionLabel = "Öneri yok"; //$NON-NLS-1$
	public static final String IgnoreLabel = "Yoksay"; //$NON-NLS-1$

	// Print
	public static final String PrintNotAllowedNotice = "Bu evrak üzerinde yazdırma işlemi yapılamamaktadır."; //$NON-NLS-1$

	// Misc
	public static final String RestartRemovesFileMenuNotice = "Editor yeniden başlatıldığında\n dosya menüsü kaldırılacaktır."; //$NON-NLS-1$
	public static final String SelectAreaForEditingNotice = "Düzenleme yapılabilmesi için alan seçiniz"; //$NON-NLS-1$
	public static final String EnterNumberNotice = "Lütfen sayı giriniz"; //$NON-NLS-1$
	public static final String RestartStandardThemeNotice = "Editor yeniden başlatıldığında\n standart tema kullanılacaktır."; //$NON-NLS-1$
	/**
	 * Written entirely in capitals and ending with an ellipsis, matching the waiting-status style
	 * of the first message in the class.
	 */
	public static final String PhoneRequestSentNotice = "TELEFONA İSTEK GÖNDERİLDİ. CEVAP BEKLENİYOR..."; //$NON-NLS-1$
}
