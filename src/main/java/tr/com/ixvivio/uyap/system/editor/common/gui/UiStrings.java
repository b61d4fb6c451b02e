/*
 * Holds Turkish caption and message texts for the application's user interface as public string
 * constants, with no behavior of its own.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Uygulamanın arayüzü ile ilgili başlıkların bulundurulduğu yapı.
 */
public class UiStrings {

    public static final String GO = "Git";
    public static final String NAME = "Ad";
    public static final String VERTICAL = "Dikey";
    public static final String HORIZONTAL = "Yatay";
    public static final String GENERAL = "Genel";
    /**
     * The four position prefixes end with a space so a noun can be appended directly, as in
     * LEFT_PREFIX + WIDTH.
     */
    public static final String LEFT_PREFIX = "Sol ";
    public static final String RIGHT_PREFIX = "Sağ ";
    public static final String BOTTOM_PREFIX = "Alt ";
    public static final String TOP_PREFIX = "Üst ";
    public static final String CENTER = "Ortala";
    public static final String SIZE = "Boyut";
    public static final String HEIGHT = "Yükseklik";
    public static final String WIDTH = "Genişlik";
    public static final String SOURCE = "Kaynak";
    public static final String PAPER = "Kağıt";	
    public static final String ORIENTATION = "Yönelim";
    public static final String PAGE = "Sayfa";
    /**
     * These suffixes begin with a space so they can follow a noun directly, as in a name +
     * ADD_SUFFIX.
     */
    public static final String ADD_SUFFIX = " Ekle";
    public static final String UPDATE_SUFFIX = " Güncelle";
    public static final String REMOVE_SUFFIX = " Kaldır";
    public static final String DELETE = "Sil";
    public static final String EDIT_SUFFIX = " Düzenle";
    public static final String ADVANCED = "Gelişmiş";
    public static final String SEPARATOR = "Ayraç";
    /**
     * Begins with a lower-case letter, unlike most captions here; CHARACTER, FOREGROUND and
     * PROPERTY_WORD do too.
     */
    public static final String PROPERTIES = "özellikler";
    public static final String COLOR = "Renk";
    public static final String OPTIONS = "Seçenekler";
    public static final String CHARACTER = "karakter";
    public static final String CM = "cm";
    public static final String NONE = "Yok";
    public static final String FOREGROUND = "ön Plan";
    public static final String BACKGROUND = "Arka Plan";
    public static final String APPLY = "Uygula";
    public static final String DEFAULT = "Varsayılan";
    /**
     * The colon is part of the text, so callers use the label as it is.
     */
    public static final String DESCRIPTION_LABEL = "Açıklama :";
    public static final String SELECT = "Seç";
    public static final String OK = "Tamam";
    public static final String CANCEL = "Vazgeç";
    public static final String START = "Başlangıç";
    public static final String END = "Bitiş";
    /**
     * Proxy başlığı
     */
    public static final String PROXY_WARNING_TITLE = "Proxy Uyarısı";
    public static final String INCOMPLETE_MESSAGE = "Tamamlanamadı.";
    public static final String INVALID_MESSAGE = "Geçerli değil!";
    public static final String VALID = "Geçerli";
    public static final String QUALIFIED_QUESTION = "Nitelikli mi?";
    public static final String YES = "Evet";
    public static final String NO = "Hayır";
    public static final String PROPERTY_WORD = "özellik";
    public static final String VALUE = "Değer";
    /**
     * Begins with a space and ends with a full stop, so it completes a sentence after a range the
     * caller writes in front of it.
     */
    public static final String BETWEEN_SUFFIX = " arası olmalıdır.";
    /**
     * Ends with a colon and a space so a document name can be appended directly.
     */
    public static final String DOCUMENT_PREFIX = "Doküman: ";
    /**
     * Begins with a space and ends with a full stop, so it follows a count or word written by the
     * caller.
     */
    public static final String SIGNATURE_SUFFIX = " imza.";
    
    public static final String TL_ICON = "TL Simgesi";
}
