/*
 * Holds the editor's Turkish user-facing texts as public static final String constants, grouped
 * loosely by area: opening and saving documents, page setup, electronic signatures and smart
 * cards, shortcuts, connection settings and image options. The class has no methods or state.
 * Because each constant is a String literal, the compiler treats it as a constant and copies its
 * value into each class that uses it, so a changed text only takes effect once those classes are
 * recompiled too. Most entries are full sentences. Others are prefixes, suffixes or middle parts
 * that only read correctly once joined with a value placed next to them. The many non-ASCII
 * letters need the source to be compiled with the encoding it is saved in.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Editor message constants.
 * 
 */
public class EditorMessages {

    /**
     * The first line is padded with spaces on both sides and a newline splits it from the
     * question, which shapes the dialog text. Trimming the padding changes how the prompt is laid
     * out. The question asks whether to recover the document as plain text.
     */
    public static final String FileOpenFailedRecoverPrompt = 
        "               Dosya açılamadı!               \n Evrakı düz metin olarak kurtarmak ister misiniz?";
    /**
     * A full sentence followed by a newline and a second sentence saying the window will open
     * empty.
     */
    public static final String UnsupportedExtensionMessage = 
        "Desteklenmeyen uzantıda bir evrak açılmaya çalışıldı!\nPencere boş açılacak.";
    public static final String EmptyContentMessage = 
        "Evrak içeriği boş olarak açılacak!";
    public static final String ContentRecoveryFailed = 
        "Evrak içeriği kurtarılamadı!";
    public static final String ContentTransferSuccess = 
        "Evrak içeriği başarı ile aktarıldı.\n Mevcut evrak boş olarak açılacak.";
    /**
     * Ends with a space so a following word can be appended directly. ContentTransferSuccess is a
     * separate complete text that begins with the same words.
     */
    public static final String ContentTransferSuccessPrefix = 
        "Evrak içeriği başarı ile ";
    public static final String FileWriteError = 
        "Dosyaya yazma işleminde hata oluştu!";
    /**
     * Starts with a space so it reads correctly after a name put in front of it, for example a
     * file name followed by FileCreateFailed.
     */
    public static final String FileCreateFailed = 
        " Dosya oluşturulamadı!";
    public static final String ImageFileReadError = 
        "Resim dosyası okunamadı!";
    /**
     * Ends with a colon and a space so error detail, such as an exception message, can follow on
     * the same line.
     */
    public static final String SaveAsImageErrorPrefix = 
        "Dokümanı resim olarak kaydederken hata oluştu: ";
    public static final String SignatureInvalidAfterEdit = 
        "Doküman içeriği değiştirildiğinden elektronik imza geçerli değildir!";
    /**
     * Ends with a newline. Joined with HeaderFooterValueInvalid it gives exactly the text of
     * PageBoundaryHeaderFooterError, and joined with PageMarginInvalid it gives exactly
     * PageBoundaryMarginError.
     */
    public static final String PageBoundaryErrorPrefix = 
        "Sayfa sınır hatası\n";
    public static final String HeaderFooterValueInvalid = 
        "Sayfa alt yazı/üst yazı değeri hatalı!";
    /**
     * Holds the same characters as PageBoundaryErrorPrefix plus HeaderFooterValueInvalid as a
     * separate literal, so editing one of them leaves this text unchanged.
     */
    public static final String PageBoundaryHeaderFooterError = 
        "Sayfa sınır hatası\nSayfa alt yazı/üst yazı değeri hatalı!";
    public static final String PageMarginInvalid = 
        "Sayfa kenar ayar değerleri hatalı!";
    /**
     * Holds the same characters as PageBoundaryErrorPrefix plus PageMarginInvalid. A change to
     * either part has to be repeated here by hand.
     */
    public static final String PageBoundaryMarginError = 
        "Sayfa sınır hatası\nSayfa kenar ayar değerleri hatalı!";
    /**
     * The limit of 0.5 exists only as wording. Nothing here checks a value, so the number in the
     * text must be edited by hand if the limit changes.
     */
    public static final String BottomMarginMinimum = 
        "Sayfa kenar alt sınırı 0.5 den az olmaz!";
    /**
     * States an inclusive page range of 1 to 99 in text only.
     */
    public static final String PageCountRange = 
        "Sayfa sayısı 1 ile 99 arasında olmalıdır!";
    /**
     * A yes/no prompt offering to save to the local computer after saving to the system has
     * failed.
     */
    public static final String SystemSaveFailedPrompt = 
        "Sisteme kaydetme işlemi sırasında hata oluştu.\nBilgisayarınıza kaydetmek ister misiniz?";
    public static final String StyleNameInUse = 
        "Girdiğiniz stil ismi sistemde kullanılmaktadır!";
    public static final String DocumentAddFailed = 
        "Doküman ekleme başarısız!";
    public static final String FontFamilySelectionError = 
        "Yazı tipi şeçiminde hata var.\nLütfen yazı tipini seçiniz!";
    public static final String FontSizeSelectionError = 
        "Yazı boyutu şeçiminde hata var.\nLütfen yazı boyutunu beçiniz!";
    /**
     * Puts an English first line above a Turkish line saying the document will be opened unsigned.
     */
    public static final String ProviderErrorOpenUnsigned = 
        "Provider Error!\nDöküman imzasız olarak açılacak!";
    public static final String AppendUnsupportedInTemplate = 
        "Append islemi sablon editoru tarafından desteklemez!";

    /**
     * Ends with a newline so the names of the faulty fields can be listed below it.
     */
    public static final String InvalidFieldsPrefix = 
        "Aşağıdaki alanlar hatalı girildi:\n";
    public static final String ShortcutKeyRequired = 
        "Kısayol tuşu girilmelidir!";
    public static final String ShortcutKeyIncomplete = 
        "Kısayol tuşu tamamlanmalıdır!";
    public static final String KeyReservedForWindowClose = 
        "Bu tuş pencereyi kapatmak için kullanılmaktadır!";
    public static final String ShortcutKeyNotAllowed = 
        "Bu kısayol tuşuna izin verilmiyor.\nDetaylı bilgi için 'Yardım -> Kısayol Tuşları' menüsüne bakınız!";
    /**
     * Starts in lower case with no leading space, so it continues a font name placed before it.
     * The joining code must supply the separating space.
     */
    public static final String FontNotFound = 
        "fontu bulunamadı. Geçerli fon ismi giriniz!";

    public static final String InvalidSignatureDetected = 
        "Doküman üzerinde geçersiz imza tespit edildi!\nDetay için 'Tamam'a tıklayınız";
    public static final String SignaturePartUnreadable = 
        "Dokümanın imza kısmı okunamadı!\nHasarlı ya da bozuk olabilir.";
    public static final String DocumentPartsMissing = 
        "Dokümanın tüm parçaları eksik!";
    public static final String SignatureSectionNotFound = 
        "Doküman imzalı görünüyor fakat imza bölümü bulunamadı!";
    public static final String SignatureVerificationError = 
        "Dokümanda imza doğrulama sırasında hata oluştu!";
    public static final String SignerCertificateNotFound = 
        "Imzacı sertifikası bulunamadı!";
    public static final String IdentityNumberMismatch = 
        "TC Kimlik numaraları uyuşmuyor!";
    public static final String NoOpenPermission = 
        "Evrakı açmak için yetkiniz bulunmamaktadır!";
    public static final String LicenseCheckFailed = 
        "KamuSm Lisans Kontrolu Başarısız Oldu!";
    public static final String DocumentUnsigned = 
        "Doküman imza içermiyor!";
    public static final String CertificateWindowFailed = 
        "Sertifika penceresi açılamadı!";
    public static final String SmartCardNotSelected = 
        "Akıllı kart seçimi yapılmadı!";
    /**
     * First of three escalating password messages. This one asks the user to check the password
     * and retry.
     */
    public static final String WrongPasswordRetry = 
        "Hatalı şifre girişi yapıldı. Şifrenizi kontrol edip tekrar deneyiniz!";
    /**
     * Second step: it marks the second attempt and warns that one more wrong entry blocks the PIN.
     */
    public static final String WrongPasswordSecondAttempt = 
        "Hatalı şifre girişi yapıldı! (2.deneme)\nTekrar yanlış şifre girildiğinde pin bloke olacaktır!";
    /**
     * Third step: it states the e-signature is blocked and points the user to the provider to
     * unblock the PIN.
     */
    public static final String SignatureLockedAfterThirdAttempt = 
        "E-imzanız bloke oldu! (3. deneme)\nPIN bloke kaldırma için E-imza hizmet sağlayıcınız ile görüşünüz!";
    public static final String NoValidSignatureFound = 
        "Dokümanda geçerli imza bulunamadı!";
    public static final String ContentExportNotAllowed = 
        "İçerik alınmasına izin verilmiyor!";
    public static final String CertificateInvalid = 
        "Sertifika geçersiz!";
    public static final String CertificateNotQualified = 
        "Sertifika nitelikli değil!";
    public static final String SigningFailed = 
        "İmzalama işlemi başarısız oldu!";
    public static final String VerificationCodeFailed = 
        "Doğrulama kodu oluşturulamadı! \n Bilgilerinizi ve bağlantı ayarlarınızı kontrol ediniz!";
    /**
     * Begins with the word for "numbered", so a phone number is expected directly before it. It
     * has no leading space.
     */
    public static final String MobileCertificateNotFound = 
        "numaralı hatta mobil imza sertifikası bulunamadı!";
    public static final String SigningFailedNotQualified = 
        "İmzalama işlemi başarısız oldu!Kullanılan sertifika nitelikli değil!";
    public static final String CertificateValidityIncomplete = 
        "Sertifika geçerliliği tamamlanamadı!";
    /**
     * Reports that signing succeeded even though the online validity check could not be run, and
     * asks for a later recheck.
     */
    public static final String SignedValidityCheckOffline = 
        "İmzalama işlemi başarılı bir şekilde yapılmıştır, fakat imza geçerlik kontrolü çevrim içi olarak yapılamadı!\nDaha sonra internet bağlantınızı kontrol edip imza geçerliliğini kontrol ediniz!";
    /**
     * Like SignedValidityCheckOffline but for a failed check. It ends with a colon and a newline
     * so failure detail can follow on its own line.
     */
    public static final String SignedValidityCheckFailed = 
        "İmzalama işlemi başarılı bir şekilde yapılmıştır, fakat imza geçerlik kontrolü başarısız oldu !\nDaha sonra internet bağlantınızı kontrol edip imza geçerliliğini kontrol ediniz:\n";
    public static final String SignatureInvalid = 
        "İmza geçersiz!";
    public static final String NotInitialized = 
        "Başlatılmadı.";
    /**
     * Ends with a colon but no trailing space, so any detail appended after it starts right after
     * the colon.
     */
    public static final String FileBackupFailed = 
        "Dosya yedeklemesi başarısız oldu:";
    public static final String SignatureAddedIncomplete = 
        "İmza eklendi fakat bazı işlemler tamamlanmadı! ";
    /**
     * Padded with spaces on both sides, which widens the dialog text around the short message.
     */
    public static final String SignatureAddFailed = 
        "     İmza eklenemedi!     ";
    public static final String FixErrorsPrompt = 
        "Hataları Düzeltiniz!";
    public static final String NoSignatureText = 
        "imza yok.";
    /**
     * Leading space: it follows the name of the data that is not ready.
     */
    public static final String DataNotReady = 
        " veri hazır değil!";
    public static final String CertificateVerificationFailed = 
        "Sertifika doğrulanamadı!";
    public static final String CertificateValidityIncompleteCheckConnection = 
        "Sertifika geçerliliği tamamlanamadı! \n Bağlantı ayarlarınızı kontrol ediniz!";

    /**
     * Begins with a comma and a space, so it reads as one more item after text that is already in
     * place.
     */
    public static final String ColumnWidthNotInteger = 
        ", Kolon Genişliği (Tamsayı Olmalıdır)!";
    public static final String NoPrinterDefined = 
        "Sisteminizde tanımlı herhangi bir yazıcı bulunamadı.\nBir yazıcı tanımlayınız!";
    public static final String DocumentCreateFailed = 
        "Doküman oluşturulamadı!";
    /**
     * Ends with a colon and no space, the same as RtfSaveFailedPrefix below.
     */
    public static final String SigningFailedPrefix = 
        "İmzalama işlemi başarısız:";
    public static final String InvalidDataEntered = 
        "Hatalı veri girdiniz!!";
    public static final String RtfSaveFailedPrefix = 
        "RTF Kaydetme Başarısız:";
    /**
     * Lower case with no leading space, so it continues a subject placed before it.
     */
    public static final String ErrorReceived = 
        "hata alındı!";
    public static final String SignerNameMissing = 
        "İmzacı ismi yok!";
    /**
     * Opens with a closing quote and a space. The caller supplies the opening quote and the
     * operation name, for example a quote, the name, then this suffix.
     */
    public static final String OperationErrorSuffix = 
        "' işleminde hata oluştu";
    public static final String CardSigningUnavailable = 
        "Kartınızda imzalama işlemi yapılamıyor!";
    public static final String ExternalConnectionWarning = 
        "Sistem dışında bir bağlantı kuruldu. \n İşleminiz gerçekleştirilemiyor!";
    public static final String ValidMailAddressRequired = 
        "Geçerli mail adresi giriniz!";
    public static final String SignaturePolicyFileMissing = 
        "İmza politika dosyanız bulunamadı veya okunamadı.";
    public static final String SignaturePolicyFileInvalid = 
        "İmza politika dosyanız hatalı.";

    public static final String ESignatureError = 
        "Elektronik imza sırasında hata oluştu!";
    public static final String CardReadError = 
        "Kart okuma sırasında hata oluştu!";
    public static final String DocumentSaveError = 
        "Evrakı kaydetme sırasında hata oluştu!";
    public static final String SelectSignatureToDetail = 
        "Detaylandırılacak imzayı seçiniz!";
    public static final String SelectCertificateToDetail = 
        "Detaylandırılacak sertifikayı seçiniz!";
    public static final String CertificateFileCreateFailed = 
        "Sertifika dosyası oluşturulamadı!";
    public static final String VerificationCodeCreateFailed = 
        "Doğrulama kodu oluşturulamadı.";
    public static final String TlFontRequired = 
        "Sisteminizde Tl fontu kurulu olmalıdır!";
    /**
     * Leading space: an account name goes in front of it. The wording says signing by another
     * person is not possible in an application opened with that account.
     */
    public static final String SigningByOtherPersonBlocked = 
        " hesabi ile açilan uygulamada, baska bir kisi tarafindan imzalama islemi yapilamaz!";
    /**
     * Leading space: a person's name goes in front of it. The second line points the user to the
     * help desk.
     */
    public static final String TcNumberNotRegistered = 
        " adlı kişinin TC numarası kayıtlı değildir! \n UYAP yardım masası ile irtibata geçebilirsiniz. ";
    public static final String SignatureSectionProblemNoSign = 
        "Bu evrakın imza kısmı sorunlu olduğu için imzalama yapılamamaktadır!";
    public static final String SignatureSectionProblemNoDisplay = 
        "Bu evrakın imza kısmı sorunlu olduğu için gösterilememektedir!";
    /**
     * Two lines. The first asks for a certificate update, and the second says the certificate was
     * produced with a digest algorithm that is not trusted.
     */
    public static final String CertificateUpdateRequired = 
        "Sertifikanızı güncellemeniz gerekmektedir. \n Sertifika güvenilmeyen özet algoritması ile üretilmiş!";
    /**
     * Ends with a space so a middle part can follow. ClickSuffix has no leading space, so any
     * middle text placed before it must end with one.
     */
    public static final String UpdatePrefix = 
        "Güncellemek için ";
    public static final String ClickForHelp = 
        "Yardım için tıklayınız.";
    public static final String ClickSuffix = 
        "tıklayınız.";
    public static final String ShortcutTextRequired = 
        "Kısayol metni girilmelidir!";
    /**
     * The minimum of 3 characters appears only in the wording, as in TextFieldMinLength.
     */
    public static final String ShortcutMinLength = 
        "Kısayol en az 3 karakter olmalıdır!";
    public static final String ShortcutNoSpaces = 
        "Kısayolda boşluk bulunmamalıdır!";
    public static final String ShortcutAlreadyDefined = 
        "Bu kısayol düz metin ya da zengin metin kısmında tanımlı bulunmaktadır!";
    /**
     * Uses typographic curly quotes around menu names, unlike the straight quotes elsewhere. It
     * explains that nothing is added here and that predefined auto texts are only shown.
     */
    public static final String AutoTextInfo = 
        "Stil özelliklerini de içeren otomatik metin eklemek için; “Araçlar-Otomatik Metin” altında “Zengin Metin” menüsünü kullanabilirsiniz.\nBurada ekleme işlemi yapılmamakta, sadece önceden tanımlı otomatik metinler görüntülenmektedir.";
    public static final String ShortcutTextCreateRequired = 
        "Kısayola ait yazı oluşturulmalıdır!";
    public static final String TextFieldMinLength = 
        "Yazı alanı en az 3 karakter olmalıdır!";
    public static final String BrowserRunError = 
        "Tarayıcının çalıştırılması sırasında hata oluştu!";
    public static final String NoValidBrowser = 
        "Geçerli tarayıcı bulunamadı!";
    public static final String SaveLocationNotFound = 
        "Evrakı kaydetmede belirtilen konum bulunamadı!";
    public static final String X509CertificateCreateFailed = 
        "X509 sertifika oluşturulamadı!";
    public static final String SignatureListNotFound = 
        "İmza listesi bulunamadı!";
    public static final String CertificateDisplayError = 
        "Elektronik sertifika gösteriminde hata oluştu!";
    public static final String LicenseFileReadError = 
        "Lisans dosyası okunamadı!";
    public static final String CertificateReadError = 
        "Elektronik imza sertifikasını okumada hata oluştu!";
    
    /**
     * Together with PasswordMaxLength, the wording describes an allowed password length of 4 to 16
     * characters.
     */
    public static final String PasswordMinLength = 
        "E-imza şifreniz en az 4 karakter olmalıdır!";
    public static final String PasswordMaxLength = 
        "E-imza şifreniz en fazla 16 karakter olmalıdır!";
    /**
     * Numbered steps separated by newlines, with the note on the last line indented by spaces.
     */
    public static final String SmartCardNotFound = 
        "Bilgisayarınıza takılı akıllı kart bulunamadı! \n 1) Kurulumlarınızı ve kartınızı kontrol ediniz. \n 2) İmza Kütüphanenizi araçlar menüsünden kontrol ediniz. \n     (Tübitak kullanıcıları hariç)";
    public static final String FileTypeUndetermined = 
        "Dosya türü tanımlanamadı!";
    public static final String FileExportError = 
        "Dosyayı dışarı aktarım sırasında hata oluştu!";
    public static final String DocumentReadError = 
        "Evrakı okuma sırasında hata oluştu!";
    public static final String NoContentOrSignature = 
        "Evrakta içerik ya da imza bulunmuyor!";
    public static final String NoSigningAuthority = 
        "Evrak Yetkisi Olmayan Kişi Bu Evrakı İmzalayamaz!";
    /**
     * Warns that saving or signing will drop the earlier signatures because the signature part
     * could not be read.
     */
    public static final String SignatureSectionUnreadableWarning = 
        "Evrakta imza kısmı okunamadı.\n Evrakı Kaydetme/İmzalama işlemlerinde önceki imzalar silinecek!";
    public static final String InvalidGsmNumber = 
        "GSM numaranızı doğru giriniz!";
    public static final String InvalidTcNumber = 
        "TC kimlik numaranızı doğru giriniz!";

    /**
     * Starts a group of "must be selected" or "must not be empty" texts for the mobile signature,
     * card and connection settings.
     */
    public static final String GsmOperatorRequired = 
        "GSM Operatörü seçilmelidir!";
    public static final String CardTypeRequired = 
        "Kart tipi seçilmelidir!";
    public static final String ServiceProviderRequired = 
        "Hizmet sağlayıcı seçilmelidir!";
    public static final String HttpProxyPortRequired = 
        "HTTP proxy ve HTTP port kısmı boş olamaz!";
    /**
     * Names a required office suite inside quotes. The conversion error message below uses the
     * same quoted name.
     */
    public static final String OpenOfficeRequired = 
        "Bu işlem için bilgisayarınızda 'Open Office' kurulu olmalıdır!";
    public static final String OpenOfficeConversionError = 
        "'Open Office' belge dönüşümü sırasında hata oluştu";
    public static final String ContentReadRetry = 
        "Evrak içeriği okunamadı! \n Evrakı tekrar açmayı deneyiniz.";
    public static final String PageStartAfterEnd = 
        "Sayfa başlangıç değeri bitişten küçük olamaz!";
    /**
     * Together with PageEndRequired, covers a lower bound of 1 for the start value and an empty
     * end value.
     */
    public static final String PageStartMinimum = 
        "Sayfa başlangıç değeri 1 den küçük olamaz!";
    public static final String PageEndRequired = 
        "Sayfa bitiş değeri boş olamaz!";
    /**
     * The second line asks the user to make sure no other application on the computer is using the
     * card.
     */
    public static final String SmartCardAccessFailed = 
        "Akıllı karta erişim sağlanamıyor!\nBilgisayarınızda farklı uygulama tarafından kullanılmadığından emin olunuz.";
    public static final String ApduSupportMissing = 
        "Akıllı kartınızda APDU(Hızlı imzalama) desteği bulunmuyor!\nTeknik birimlerden konuyla ilgili destek alabilirsiniz.";
    public static final String SmartCardServiceNotRunning = 
        "Akıllı kart servisi çalışmıyor! Sistemi yeniden başlatınız. ";
    public static final String SmartCardNotDefined = 
        "Akıllı kart tanımlanamadı!\nAraçlar menüsünden imza kütüphanenizi kontrol ediniz.";
    /**
     * The limits of 40 toolbar shortcuts here and 20 personal menu shortcuts below exist only as
     * wording.
     */
    public static final String ToolbarShortcutLimit = 
        "Araç çubuğuna en fazla 40 kısayol eklenebilir!";
    public static final String PersonalMenuShortcutLimit = 
        "Kişisel menüye en fazla 20 kısayol eklenebilir!";
    /**
     * This text and TabValueRequiresSave both state that the document must first be saved to disk.
     */
    public static final String BackgroundImageRequiresSave = 
        "Arka Plan resmi eklenebilmesi için evrağın diske kaydedilmesi gerekmektedir!";
    public static final String TabValueRequiresSave = 
        "Tab değeri girilebilmesi için evrağın diske kaydedilmesi gerekmektedir!";
    /**
     * Three lines. The last one says the document will open without its images.
     */
    public static final String ImagesNotDisplayed = 
        "Evrakta yer alan bazı resim(ler)\ndüzgün görüntülenememektedir!\nEvrak, resim içermeyen hali ile açılacaktır!";
    public static final String SelectBackgroundImage = 
        "Arka Plan resmi seçiniz!";
    public static final String MarginsNotInteger = 
        "Kenar boşlukları tam sayı olmalıdır!";
    public static final String NoEmailClient = 
        "Geçerli bir e-posta istemcisi bulunamadı!";
    public static final String CheckDocumentLocation = 
        "Evrakın bulunduğu konumu kontrol ediniz!";
    /**
     * Ends with a newline so more detail, such as the location, can follow on the next line.
     */
    public static final String DocumentNotAtLocation = 
        "Evrak belirtilen konumda bulunamadı! \n";
    /**
     * Requires 11 digits, in wording only.
     */
    public static final String BarcodeLengthInvalid = 
        "Barkod 11 haneli olmalıdır!";
    /**
     * A descriptive note rather than an error: when an image is shrunk, its resolution is lowered
     * too, so it takes up less space in the document.
     */
    public static final String ImageSizeReductionNote = 
        "Resmin küçüldüğü durumlarda çözünürlüğünü de düşürerek belge boyutunda az yer kaplamasını sağlar";
    /**
     * A descriptive note saying the source image's dimensions are kept regardless of width and
     * height changes, without degrading resolution.
     */
    public static final String ImageAspectRatioNote = 
        "Resim en boy değişimlerinden etkilenmeksizin kaynak resmin boyutlarını korur çözünürlüğü bozmaz";
}
