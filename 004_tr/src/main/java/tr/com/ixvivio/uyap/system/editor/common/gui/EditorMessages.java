/*
 * Holds the editor's Turkish user-facing texts as public static final String constants, so dialog
 * and validation code can use one shared name instead of repeating a literal. The class has no
 * behaviour and no mutable state. Each member is a compile-time constant, which javac copies into
 * every class that reads it, so a changed text only reaches those classes after they are
 * recompiled. Some entries are whole sentences. Others are fragments that begin or end
 * mid-sentence, with a leading space, a trailing colon or a lowercase start, so they read as full
 * sentences only when other text is placed beside them.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Every field is public, static and final and is set from its own literal, not built from another
 * field. Texts that look composed are therefore independent copies and must be edited together.
 * The Turkish letters and typographic quotes require the source to be compiled with the same
 * encoding it is saved in, or the texts will come out garbled.
 */
public class EditorMessages {

	/**
	 * The runs of spaces on both sides of the first line are part of the value. Trimming them
	 * changes the text's length and any layout that depends on it.
	 */
	public static final String fileOpenFailed = "               Dosya açılamadı!               \n Evrakı düz metin olarak kurtarmak ister misiniz?";
	public static final String unsupportedExtension = "Desteklenmeyen uzantıda bir evrak açılmaya çalışıldı!\nPencere boş açılacak.";
	public static final String emptyContentOpen = "Evrak içeriği boş olarak açılacak!";
	public static final String contentRecoveryFailed = "Evrak içeriği kurtarılamadı!";
	public static final String contentImportedEmptyOpen = "Evrak içeriği başarı ile aktarıldı.\n Mevcut evrak boş olarak açılacak.";
	public static final String fileWriteError = "Dosyaya yazma işleminde hata oluştu!";
	/**
	 * The leading space is part of the value, so this reads correctly when appended straight after
	 * other text without an added separator.
	 */
	public static final String fileCreateFailed = " Dosya oluşturulamadı!";
	public static final String imageFileReadFailed = "Resim dosyası okunamadı!";
	/**
	 * Ends with a colon and a space, so detail text can be appended directly after it.
	 */
	public static final String documentImageSaveError = "Dokümanı resim olarak kaydederken hata oluştu: ";
	public static final String signatureInvalidModified = "Doküman içeriği değiştirildiğinden elektronik imza geçerli değildir!";
	/**
	 * Ends in a newline. The two combined page messages below both start with exactly this text,
	 * followed by a second sentence.
	 */
	public static final String pageBoundaryError = "Sayfa sınır hatası\n";
	public static final String pageFooterHeaderInvalid = "Sayfa alt yazı/üst yazı değeri hatalı!";
	/**
	 * Equal in content to pageBoundaryError followed by pageFooterHeaderInvalid, but written as
	 * its own literal. Editing either part leaves this one unchanged.
	 */
	public static final String pageBoundaryFooterHeaderError = "Sayfa sınır hatası\nSayfa alt yazı/üst yazı değeri hatalı!";
	public static final String pageMarginInvalid = "Sayfa kenar ayar değerleri hatalı!";
	/**
	 * Equal in content to pageBoundaryError followed by pageMarginInvalid, and likewise a separate
	 * literal that must be kept in step with both by hand.
	 */
	public static final String pageBoundaryMarginError = "Sayfa sınır hatası\nSayfa kenar ayar değerleri hatalı!";
	/**
	 * The 0.5 here is plain text, as are the other limits in these texts: 1 to 20 pages, 4 to 16
	 * PIN characters, 3-character shortcuts, and 40 toolbar and 20 menu entries. Changing a number
	 * here alters no check, and the wording has to be kept matching whatever limit is actually
	 * applied.
	 */
	public static final String pageBottomMarginMin = "Sayfa kenar alt sınırı 0.5 den az olmaz!";
	public static final String pageCountRange = "Sayfa sayısı 1 ile 20 arasında olmalıdır!";
	public static final String saveToSystemPrompt = "Sisteme kaydetme işlemi sırasında hata oluştu.\nBilgisayarınıza kaydetmek ister misiniz?";
	public static final String styleNameInUse = "Girdiğiniz stil ismi sistemde kullanılmaktadır!";
	public static final String documentAddFailed = "Doküman ekleme başarısız!";
	public static final String fontTypeMissing = "Yazı tipi şeçiminde hata var.\nLütfen yazı tipini seçiniz!";
	public static final String fontSizeMissing = "Yazı boyutu şeçiminde hata var.\nLütfen yazı boyutunu beçiniz!";
	public static final String providerErrorUnsigned = "Provider Error!\nDöküman imzasız olarak açılacak!";
	public static final String appendUnsupportedTemplate = "Append islemi sablon editoru tarafından desteklemez!";
	/**
	 * Ends with a newline, so a list of field names appended after it starts on its own line.
	 */
	public static final String invalidFieldsPrefix = "Aşağıdaki alanlar hatalı girildi:\n";
	public static final String shortcutKeyRequired = "Kısayol tuşu girilmelidir!";
	public static final String shortcutKeyIncomplete = "Kısayol tuşu tamamlanmalıdır!";
	public static final String keyReservedForClose = "Bu tuş pencereyi kapatmak için kullanılmaktadır!";
	public static final String shortcutNotAllowed = "Bu kısayol tuşuna izin verilmiyor.\nDetaylı bilgi için 'Yardım -> Kısayol Tuşları' menüsüne bakınız!";
	/**
	 * Starts with a lowercase word and has no subject, so it forms a sentence only after text
	 * placed in front of it. The same holds for mobileCertMissing, errorReceived and
	 * noSignatureShort.
	 */
	public static final String fontNotFound = "fontu bulunamadı. Geçerli fon ismi giriniz!";
	public static final String signedButInvalid = "Doküman imzalı fakat imzalardan en az biri geçersiz!";
	public static final String signatureSectionUnreadable = "Dokümanın imza kısmı okunamadı!\nHasarlı ya da bozuk olabilir.";
	public static final String partsMissing = "Dokümanın tüm parçaları eksik!";
	public static final String signedButNoSignatureSection = "Doküman imzalı görünüyor fakat imza bölümü bulunamadı!";
	public static final String signatureVerifyError = "Dokümanda imza doğrulama sırasında hata oluştu!";
	public static final String signerCertMissing = "Imzacı sertifikası bulunamadı!";
	public static final String tcIdMismatch = "TC Kimlik numaraları uyuşmuyor!";
	public static final String noOpenPermission = "Evrakı açmak için yetkiniz bulunmamaktadır!";
	public static final String noSignature = "Doküman imza içermiyor!";
	public static final String certWindowFailed = "Sertifika penceresi açılamadı!";
	public static final String smartCardNotSelected = "Akıllı kart seçimi yapılmadı!";
	/**
	 * The three password texts step through attempts one, two and three. The second marks itself
	 * as the second try and warns of blocking, and the third reports the PIN as blocked. Nothing
	 * in this class counts attempts, so whichever code shows them decides which one applies.
	 */
	public static final String wrongPasswordFirst = "Hatalı şifre girişi yapıldı. Şifrenizi kontrol edip tekrar deneyiniz!";
	public static final String wrongPasswordSecond = "Hatalı şifre girişi yapıldı! (2.deneme)\nTekrar yanlış şifre girildiğinde pin bloke olacaktır!";
	public static final String pinBlocked = "E-imzanız bloke oldu! (3. deneme)\nPIN bloke kaldırma için E-imza hizmet sağlayıcınız ile görüşünüz!";
	public static final String noValidSignature = "Dokümanda geçerli imza bulunamadı!";
	public static final String contentNotAllowed = "İçerik alınmasına izin verilmiyor!";
	public static final String certInvalid = "Sertifika geçersiz!";
	public static final String certNotQualified = "Sertifika nitelikli değil!";
	public static final String signingFailed = "İmzalama işlemi başarısız oldu!";
	public static final String verificationCodeFailed = "Doğrulama kodu oluşturulamadı! \n Bilgilerinizi ve bağlantı ayarlarınızı kontrol ediniz!";
	public static final String mobileCertMissing = "numaralı hatta mobil imza sertifikası bulunamadı!";
	/**
	 * Begins with the same text as signingFailed but is a separate literal, so a change to
	 * signingFailed does not carry over here.
	 */
	public static final String signingFailedNotQualified = "İmzalama işlemi başarısız oldu!Kullanılan sertifika nitelikli değil!";
	public static final String certValidityIncomplete = "Sertifika geçerliliği tamamlanamadı!";
	public static final String signatureInvalid = "İmza geçersiz!";
	public static final String notStarted = "Başlatılmadı.";
	/**
	 * Ends with a colon and no trailing space, so appended text joins without a gap unless it
	 * brings its own. signingFailedColon and rtfSaveFailedColon end the same way.
	 */
	public static final String fileBackupFailed = "Dosya yedeklemesi başarısız oldu:";
	public static final String signedButStepsIncomplete = "İmza eklendi fakat bazı işlemler tamamlanmadı! ";
	/**
	 * Padded with spaces on both sides like fileOpenFailed. The padding is part of the value and
	 * changes its width.
	 */
	public static final String signatureAddFailed = "     İmza eklenemedi!     ";
	public static final String fixErrors = "Hataları Düzeltiniz!";
	public static final String noSignatureShort = "imza yok.";
	/**
	 * The leading space and the missing subject make this a tail that completes a sentence begun
	 * by preceding text.
	 */
	public static final String dataNotReady = " veri hazır değil!";
	public static final String certVerifyFailed = "Sertifika doğrulanamadı!";
	public static final String certValidityConnectionCheck = "Sertifika geçerliliği tamamlanamadı! \n Bağlantı ayarlarınızı kontrol ediniz!";
	/**
	 * Begins with a comma and a space, so it continues a sentence and reads as a message only when
	 * text precedes it.
	 */
	public static final String columnWidthNotInteger = ", Kolon Genişliği (Tamsayı Olmalıdır)!";
	public static final String noPrinterDefined = "Sisteminizde tanımlı herhangi bir yazıcı bulunamadı.\nBir yazıcı tanımlayınız!";
	public static final String documentCreateFailed = "Doküman oluşturulamadı!";
	public static final String signingFailedColon = "İmzalama işlemi başarısız:";
	public static final String invalidDataEntered = "Hatalı veri girdiniz!!";
	public static final String rtfSaveFailedColon = "RTF Kaydetme Başarısız:";
	public static final String errorReceived = "hata alındı!";
	public static final String signerNameMissing = "İmzacı ismi yok!";
	/**
	 * Starts with a closing apostrophe, which only pairs up when the preceding text opens the
	 * quote.
	 */
	public static final String operationError = "' işleminde hata oluştu";
	public static final String cardSigningUnavailable = "Kartınızda imzalama işlemi yapılamıyor!";
	public static final String externalConnection = "Sistem dışında bir bağlantı kuruldu. \n İşleminiz gerçekleştirilemiyor!";
	public static final String invalidMailAddress = "Geçerli mail adresi giriniz!";
	public static final String policyFileMissing = "İmza politika dosyanız bulunamadı veya okunamadı.";
	public static final String policyFileInvalid = "İmza politika dosyanız hatalı.";
	public static final String electronicSignatureError = "Elektronik imza sırasında hata oluştu!";
	public static final String cardReadError = "Kart okuma sırasında hata oluştu!";
	public static final String documentSaveError = "Evrakı kaydetme sırasında hata oluştu!";
	public static final String selectSignatureDetail = "Detaylandırılacak imzayı seçiniz!";
	public static final String selectCertificateDetail = "Detaylandırılacak sertifikayı seçiniz!";
	public static final String certFileCreateFailed = "Sertifika dosyası oluşturulamadı!";
	public static final String verificationCodeFailedShort = "Doğrulama kodu oluşturulamadı.";
	public static final String tlFontRequired = "Sisteminizde Tl fontu kurulu olmalıdır!";
	/**
	 * The leading space lets text placed before it complete the sentence. tcNotRegistered follows
	 * the same pattern, and its trailing space is also part of the value.
	 */
	public static final String otherPersonSigning = " hesabi ile açilan uygulamada, baska bir kisi tarafindan imzalama islemi yapilamaz!";
	public static final String tcNotRegistered = " adlı kişinin TC numarası kayıtlı değildir! \n UYAP yardım masası ile irtibata geçebilirsiniz. ";
	public static final String signatureSectionBrokenSigning = "Bu evrakın imza kısmı sorunlu olduğu için imzalama yapılamamaktadır!";
	public static final String signatureSectionBrokenDisplay = "Bu evrakın imza kısmı sorunlu olduğu için gösterilememektedir!";
	public static final String certUpdateRequired = "Sertifikanızı güncellemeniz gerekmektedir!";
	/**
	 * Ends with a space so following text joins it with a gap. clickSuffix has no leading space,
	 * so any text placed between the two must end with its own separator.
	 */
	public static final String toUpdatePrefix = "Güncellemek için ";
	public static final String clickForHelp = "Yardım için tıklayınız.";
	public static final String clickSuffix = "tıklayınız.";
	public static final String shortcutTextRequired = "Kısayol metni girilmelidir!";
	public static final String shortcutMinLength = "Kısayol en az 3 karakter olmalıdır!";
	public static final String shortcutNoSpaces = "Kısayolda boşluk bulunmamalıdır!";
	public static final String shortcutDefinedInText = "Bu kısayol düz metin ya da zengin metin kısmında tanımlı bulunmaktadır!";
	/**
	 * Contains typographic opening and closing quotes rather than ASCII ones, plus a newline
	 * between its two sentences. Both are part of the value.
	 */
	public static final String autoTextDescription = "Stil özelliklerini de içeren otomatik metin eklemek için; “Araçlar-Otomatik Metin” altında “Zengin Metin” menüsünü kullanabilirsiniz.\nBurada ekleme işlemi yapılmamakta, sadece önceden tanımlı otomatik metinler görüntülenmektedir.";
	public static final String shortcutTextCreate = "Kısayola ait yazı oluşturulmalıdır!";
	public static final String textFieldMinLength = "Yazı alanı en az 3 karakter olmalıdır!";
	public static final String browserRunError = "Tarayıcının çalıştırılması sırasında hata oluştu!";
	public static final String validBrowserNotFound = "Geçerli tarayıcı bulunamadı!";
	public static final String saveLocationNotFound = "Evrakı kaydetmede belirtilen konum bulunamadı!";
	public static final String x509CreateFailed = "X509 sertifika oluşturulamadı!";
	public static final String signatureListNotFound = "İmza listesi bulunamadı!";
	public static final String certDisplayError = "Elektronik sertifika gösteriminde hata oluştu!";
	public static final String licenseReadFailed = "Lisans dosyası okunamadı!";
	public static final String certReadError = "Elektronik imza sertifikasını okumada hata oluştu!";
	/**
	 * Together with pinMaxLength this describes an inclusive range of 4 to 16 characters, at least
	 * and at most. The two texts must be changed together if the range changes.
	 */
	public static final String pinMinLength = "E-imza şifreniz en az 4 karakter olmalıdır!";
	public static final String pinMaxLength = "E-imza şifreniz en fazla 16 karakter olmalıdır!";
	/**
	 * Embeds a numbered list with its own newlines. The indentation of the last, parenthetical
	 * line is made of spaces inside the string.
	 */
	public static final String smartCardNotFound = "Bilgisayarınıza takılı akıllı kart bulunamadı! \n 1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n 2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n     (Tübitak kullanıcıları hariç)";
	public static final String fileTypeUnknown = "Dosya türü tanımlanamadı!";
	public static final String exportError = "Dosyayı dışarı aktarım sırasında hata oluştu!";
	public static final String documentReadError = "Evrakı okuma sırasında hata oluştu!";
	public static final String noContentOrSignature = "Evrakta içerik ya da imza bulunmuyor!";
	public static final String noAuthorityToSign = "Evrak Yetkisi Olmayan Kişi Bu Evrakı İmzalayamaz!";
	public static final String signatureSectionUnreadableSave = "Evrakta imza kısmı okunamadı.\n Evrakı Kaydetme/İmzalama işlemlerinde önceki imzalar silinecek!";
	public static final String gsmNumberInvalid = "GSM numaranızı doğru giriniz!";
	public static final String tcNumberInvalid = "TC kimlik numaranızı doğru giriniz!";
	public static final String gsmOperatorRequired = "GSM Operatörü seçilmelidir!";
	public static final String cardTypeRequired = "Kart tipi seçilmelidir!";
	public static final String providerRequired = "Hizmet sağlayıcı seçilmelidir!";
	public static final String proxyPortEmpty = "HTTP proxy ve HTTP port kısmı boş olamaz!";
	public static final String openOfficeRequired = "Bu işlem için bilgisayarınızda 'Open Office' kurulu olmalıdır!";
	public static final String openOfficeConversionError = "'Open Office' belge dönüşümü sırasında hata oluştu";
	public static final String contentReadFailed = "Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.";
	public static final String pageStartNotBeforeEnd = "Sayfa başlangıç değeri bitişten küçük olamaz!";
	/**
	 * pageStartNotBeforeEnd, pageStartMin and pageEndEmpty are three separate texts, one per rule
	 * on a start and end page range, so each failed rule can be reported with its own reason.
	 */
	public static final String pageStartMin = "Sayfa başlangıç değeri 1 den küçük olamaz!";
	public static final String pageEndEmpty = "Sayfa bitiş değeri boş olamaz!";
	public static final String cardAccessBlocked = "Akıllı karta erişim sağlanamıyor!\nAkıllı kart farklı uygulama tarafından kullanımda olabilir!";
	public static final String apduUnsupported = "Akıllı kartınızda APDU(Hızlı imzalama) desteği bulunmuyor!\nTeknik birimlerden konuyla ilgili destek alabilirsiniz.";
	public static final String cardServiceStopped = "Akıllı kart servisi çalışmıyor! Sistemi yeniden başlatınız. ";
	public static final String cardNotIdentified = "Akıllı kart tanımlanamadı!\nAraçlar menüsünden imza kütüphanenizi kontrol ediniz.";
	public static final String toolbarLimit40 = "Araç çubuğuna en fazla 40 kısayol eklenebilir!";
	public static final String personalMenuLimit20 = "Kişisel menüye en fazla 20 kısayol eklenebilir!";
	/**
	 * backgroundImageNeedsDisk and tabNeedsDisk share the same sentence apart from the feature
	 * they name. They are separate literals and must be edited one by one.
	 */
	public static final String backgroundImageNeedsDisk = "Arka Plan resmi eklenebilmesi için evrağın diske kaydedilmesi gerekmektedir!";
	public static final String tabNeedsDisk = "Tab değeri girilebilmesi için evrağın diske kaydedilmesi gerekmektedir!";
	/**
	 * Three lines separated by newlines. The last one states that the document will open without
	 * its images.
	 */
	public static final String imagesNotDisplayed = "Evrakta yer alan bazı resim(ler)\ndüzgün görüntülenememektedir!\nEvrak, resim içermeyen hali ile açılacaktır!";
	public static final String selectBackgroundImage = "Arka Plan resmi seçiniz!";
	public static final String marginsNotInteger = "Kenar boşlukları tam sayı olmalıdır!";
	public static final String emailClientNotFound = "Geçerli bir e-posta istemcisi bulunamadı!";
	public static final String documentLocationCheck = "Evrakın bulunduğu konumu kontrol ediniz!";

}
