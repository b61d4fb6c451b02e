package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Kullanıcıya gösterilen hata ve uyarı iletileri.
 */
public class Messages
{

    /**
     * These are compile-time constants, so classes that use them keep their own copy of the text;
     * changing a message means rebuilding those classes too.
     */
    public static final String ERR_OPEN_FILE = "Could not Open File!!!";
    public static final String ERR_WRITE_INI = "Error : Error Writing to the ini File.";

    /**
     * The leading space is part of the value, as in ERR_SIGNATURE_INVALID and NOT_DATA_TAGGED.
     * Trimming it changes any text built by appending these.
     */
    public static final String ERR_CREATE_FILE = " Could not Create File";

    public static final String ERR_READ_IMAGE = "Could not Read Image";

    /** Belge resim olarak kaydedilirken oluşan hatayı belirtir */
    public static final String ERR_SAVE_PICTURE = "An error occurred When Saving the Document as a Picture: ";

    /** Belge içeriği değiştirilirse elektronik imzanın geçersiz olacağı uyarısı */
    public static final String ERR_SIGNATURE_INVALID = " If Document Contents are Modified Electronic Signature is not a Valid.";

    /**
     * In the page messages below, PAGE_LIMIT_ERROR ends in a newline, so each combined constant
     * reads as two lines. Example: "Page Limit Error" followed by "Page Edge Settings Values
     * Error".
     */
    public static final String TRANSACTION_TIMEOUT = "Transaction Timeout";

    /** İçeriğin veri etiketli olmadığını belirtir */

    public static final String NOT_DATA_TAGGED = " Content is not data-tagged.";

    /** bir doküman işlenirken bir limitin aşıldığını belirtir */
    public static final String PAGE_LIMIT_ERROR = "Page Limit Error\n";

    /** bir belge üst bilgisi veya alt bilgisi değerlerinde oluşan bir hatayı bildirir*/
    public static final String PAGE_HEADER_FOOTER_ERROR = "Page Header / Footer Value Error";

    /** limit aşılmasıyla beraber üst / alt bilgi değerlerinde oluşan hatayı belirtir */
    public static final String PAGE_LIMIT_HEADER_FOOTER_ERROR = PAGE_LIMIT_ERROR + PAGE_HEADER_FOOTER_ERROR;

    /** sayfa kenar ayarları değerlerinde oluşan hatayı belirtir */
    public static final String PAGE_EDGE_ERROR = "Page Edge Settings Values Error";

    /** limit aşılmasıyla beraber kenar ayarları değerlerinde oluşan hatayı belirtir */
    public static final String PAGE_LIMIT_EDGE_ERROR = PAGE_LIMIT_ERROR + PAGE_EDGE_ERROR;

    /** UYAP'a kaydedilirken bir hata olduğunu belirtir */
    public static final String SAVE_TO_UYAP_FAILED = "An error occurred during Saving to UYAP.\nWant to save on your computer?";

    /** Girilen stil adının sistemde kullanıldığını belirtir*/
    public static final String STYLE_NAME_REQUIRED = "Style is the Name you Have Entered in the System Use";

    /** Belgeye ekleme yapılamadığı zaman*/
    public static final String INSERTION_FAILED = "Document Insertion Failed";

    /** Bir font seçilmediyse ve işleme devam edilmek istendiğinde gösterilir  */
    public static final String FONT_NOT_SELECTED = "Error Exists in the Font Selection.\nPlease Select Font.";

    /** Bir font büyüklüğü seçilmediyse ve işleme devam edilmek istendiğinde gösterilir */
    public static final String FONT_SIZE_NOT_SELECTED = "Font Size Chose Error Exists.\nPlease Select Font Size.";

    /** Sağlayıcı hatasında belgenin imzasız açılacağını belirtir */
    public static final String PROVIDER_ERROR = "Provider Error!\nDocument will Open without Sign.";

    /** Şablon düzenleyicinin ekleme işlemini desteklemediğini belirtir  */
    public static final String APPEND_NOT_SUPPORTED = "By the Template Editor does not Support the Append Process...";

    /** bilinmeyen bir hata olduğunu açıklar*/
    public static final String UNKNOWN_ERROR = "Unknown Error";

    /** hatalı girilmiş alanları listelemek içindir*/
    public final static String INVALID_FIELDS = "The following Fields have been Entered Incorrectly:\n";

    /** kısayol tuşu girilmediği zaman bunu belirtmek içindir*/
    public static final String SHORTCUT_KEY_REQUIRED = "Shortcut key must be Entered.";

    /** yazı girilmediği zaman belirtilen hatadır. */
    public static final String TEXT_REQUIRED = "Text should be Entered";

    /** kısayol tuşunun tamamlanmadığı durumları belirtmek içindir*/
    public static final String SHORTCUT_INCOMPLETE = "Shortcut Key should be Completed.";

    /** tuşun pencereyi kapatmak için kullanıldığını bildirmek içindir */
    public static final String CLOSE_KEY_WARNING = "This Key is Used to Close the Window.";

    /** kısayol tuşuna izin verilmediğini belirtmek içindir*/
    public static final String SHORTCUT_NOT_ALLOWED = "This Shortcut Key is not Allowed.\n\tFor Further Information Look 'Help -> ShortCut Keys' Menus";

    /** yazı girilmesi gerektiğini belirtmek içindir*/
    public static final String TEXT_MUST_BE_ENTERED = "Text must be Entered.";

}
