/*
 * Gathers the editor's shared settings in one constant holder: layout and zoom defaults, feature
 * flags, numeric levels, version parts joined into a display string, release notes keyed by
 * version, known issues and a Turkish-locale number format. Class initialization runs the field
 * initializers and the two static blocks in textual order, so VERSION is built before the second
 * block logs it. RELEASE_NOTES gets its entries in the first block, and NUMBER_FORMAT is assigned
 * in the last block. Every field is static, so users read them straight from the class, and
 * implementing EditorSettings also makes that interface's constants reachable through this class.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.sql.Date;
import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtil;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Only static members are declared here. Code that needs a shown setting reads it from this class;
 * the EditorSettings constants are inherited through the interface.
 */
public class EditorConstants implements EditorSettings {

    // ----< PUBLIC/PROTECTED STATIC FIELDS >-----------------------------------
    public static final boolean IS_DEBUG_MODE       = false;
    /**
     * Separator and prefix strings are fixed text. Any caller that joins or prefixes labels with
     * them changes its output if these values change.
     */
    public static final String  ITEM_SEPARATOR      = ", ";
    public static final String  BULLET_PREFIX       = "- ";
    public static final String  LABEL_SEPARATOR     = ":";
    /**
     * LINE_HEIGHT and LINE_SPACING currently hold the same value but are separate constants, so
     * changing one leaves the other untouched.
     */
    public static final float   LINE_HEIGHT         = 35.4375f;
    public static final float   LINE_SPACING        = 35.4375f;
    /**
     * MIN_COLUMN_COUNT and MAX_COLUMN_COUNT mark the lower and upper column bounds, 2 and 10. Keep
     * the minimum below the maximum when editing either.
     */
    public static final int     MAX_COLUMN_COUNT    = 10;
    public static final int     MIN_COLUMN_COUNT    = 2;
    public static final int     DEFAULT_ALIGNMENT   = 3;
    public static final int     DEFAULT_INDENT      = 36;
    public static final int     DEFAULT_MARGIN      = 15;
    public static final int     DEFAULT_FONT_SIZE   = 21;
    public static final int     DEFAULT_LINE_LIMIT  = 33;
    /**
     * The value is copied from TableDefaults rather than written here, so the table package is
     * where the default width is set.
     */
    public static final int     DEFAULT_TABLE_WIDTH = tr.com.ixvivio.uyap.system.editor.common.table.TableDefaults.DEFAULT_WIDTH;
    public static final int     MAX_ZOOM_STEPS      = 5;
    public static final int     MAX_RECENT_FILES    = 5;
    public static final float   DEFAULT_ZOOM_FACTOR = 1.4f;
    public static final boolean IS_READ_ONLY_VIEW   = false;
    public static final boolean IS_AUTOSAVE_ENABLED = true;
    /**
     * The interval is in milliseconds: 30 * 1000 gives 30000, which is thirty seconds between
     * autosaves.
     */
    public static final int     AUTOSAVE_INTERVAL_MS= 30 * 1000;
    public static final String  APP_VERSION_KEY     = "_APP_VER";
    /**
     * These are plain integers with no enum behind them, so any comparison between levels depends
     * only on the numbers given here. LEVEL_FATAL holds the largest value, 5.
     */
    public static final int     LEVEL_WARNING       = 2;
    public static final int     LEVEL_INFO          = 1;
    public static final int     LEVEL_ERROR         = 2;
    public static final int     LEVEL_DEBUG         = 3;
    public static final int     LEVEL_TRACE         = 4;
    public static final int     LEVEL_FATAL         = 5;
    public static final int     SERIAL_MAGIC        = 32946;
    /**
     * Both durations come from a method call, so they are not compile-time constants. Java
     * computes them during class initialization, and callers read them from this class at run time
     * instead of inlining them.
     */
    public static final long    SHORT_DURATION      = TextUtil.toLong(1);
    public static final long    LONG_DURATION       = TextUtil.toLong(2);
    /**
     * Both affixes are empty strings, so adding either one to a value leaves that value unchanged.
     */
    public static final String  EMPTY_PREFIX        = "";
    public static final String  EMPTY_SUFFIX        = "";

    /**
     * Like the other boolean flags above, this is a compile-time constant, so branches that test
     * it can be dropped by the compiler when it is false.
     */
    public static final boolean IS_LEGACY_MODE      = false;



        // ----< PUBLIC/PROTECTED STATIC FINAL FIELDS >-----------------------------



    public static final String  DOCUMENT_VERSION             = "1.8";
    /**
     * The major, minor and patch tags are kept as separate strings and are only joined in VERSION
     * below.
     */
    public  static final String MAJOR_VERSION_TAG            = "5";
    public  static final String MINOR_VERSION_TAG            = "4";
    public  static final String PATCH_VERSION_TAG            = "0";
    /**
     * Left empty, the build tag adds no suffix to VERSION, because the conditional below checks
     * its length first.
     */
    public  static final String EMPTY_BUILD_TAG              = "";
    /**
     * With the current tags this gives "v5.4.0". A build tag such as "b1" would give "v5.4.0_b1".
     * The length() call makes this a run-time value rather than a constant, and it is set before
     * the logging static block further down reads it.
     */
    public  static final String VERSION                      = "v" + MAJOR_VERSION_TAG + "." + MINOR_VERSION_TAG + "." + PATCH_VERSION_TAG + (EMPTY_BUILD_TAG.length() > 0 ? "_" + EMPTY_BUILD_TAG : "");
    /**
     * java.sql.Date.valueOf needs a yyyy-[m]m-[d]d string and throws IllegalArgumentException
     * otherwise. A badly formed literal here would make class initialization fail.
     */
    public  static final Date   RELEASE_DATE                 = Date.valueOf("2021-12-03");  //YYYY-MM-DD formatında



    // ----< PUBLIC STATIC FINAL FIELDS >---------------------------------------

    public static final LinkedHashMap RELEASE_NOTES = new LinkedHashMap();

    static {
        // LinkedHashMap keeps insertion order, so iterating the notes yields versions newest
        // first, exactly as they are put here. The map is a raw type holding String arrays, so
        // readers must cast each value. Putting an existing key again replaces its array but keeps
        // its first position. The keys use a two-digit patch form, so the "v5.4.0" VERSION string
        // does not match a key directly.
        RELEASE_NOTES.put("5.4.00", new String [] {
                "Belge sürümlerinin sistematik hale getirilmesi gerçekleştirilmiştir(Güncel belge sürümü 1,8 olarak belirlenmiştir). Yazılım değişikliklerinin görünüm üzerine etkileri eski belgelere yansıtılmaksızın ilgili belge sürümü ve üstü sürümlere etkimesi sağlanmıştır.",
                "Belge sürüm bilgisi editörde belgenin sol alt alanında gösterilmeye başlanmıştır.",
                "Tabloların çoklu sayfalara bölünmesi aşamasında, hücrelerin sayfalar arası bölünebilmesi sağlanmıştır.(Belge sürümü 1,8 ve üstü belgelerde)",
                "Tablo içindeki hücrede bulunan verinin son ve ilk karakterini silme aşamasında tablonun önceki/sonraki hücrelerinin silinmesine neden olan hata giderilmiştir.",
                "Tablo altında yer alan metne ait ilk kelimenin ilk harfinde iken geri tuşu(backspace) ile harfin silinmesi sonrası üst satırda bulunan tablo hücrelerinin silinmesi hatası giderilmiştir.",
                "Tablonun ilk satır ve ilk hücresinde yeni satır eklendiğinde tablonun üstüne yeni satır eklenmesi sağlanmıştır.",
                "Gölge dosyanın belgenin bulunduğu konum yerine .uki klasörü (Varsayılan C:/Kullanıcılar/KullanıcıAdınız/.uki) altında oluşması sağlanmıştır.",
        });
        // Each value is an array of note lines for that version. Its length varies, and this one
        // has seven entries.
        RELEASE_NOTES.put("5.3.00", new String [] {
            "Klasör veya çoklu dosya seçimi ile toplu elektronik imza atma imkanı sağlanmıştır.(Dosya Menüsü-> Toplu İmzala)",
            "Alt ve üst bilgilerin, sırasıyla alt ve üst kenar boşluklarını aşması ve belirli sayfalarda gösterilmesi durumunda bu bilgilerin gösterilmediği diğer sayfalarda alt ve üst bilgi kadar boşluk bırakılmasına neden olan hata giderilmiştir.",
            "Üst cetvel görünümünde kenar boşluklarını gösterir şekilde düzenleme yapılmıştır.",
            "Arkaplan resmi olarak 2MB boyut sınırında haricen resim ekleme özelliği eklenmiştir.",
            "İlk satır ve asılı girinti için sol girintiye göre negatif değer girilebilmesi sağlanmıştır. Bu sayede numaralandırma ve madde işareti kullanımında ikinci ve devam eden satırlarda madde başlığının altından devam edilebilmesi mümkün olmaktadır.",
            "Mac işletim sistemlerinde sağ tık menüsünün kapanmasına neden olan hata giderilmiştir.",
            "Sağ tıklama ile açılan menüde 'Tablo Düzenle' seçeneğine 'Tablo Kenarlıkları' ilave edilmiştir.",
        });
        RELEASE_NOTES.put("5.2.00", new String [] {
                "Ekle menüsünde tabloya ilişkin menüler seçime bağlı olarak ekrana gelecek şekilde düzenlenmiştir.",
                "Tablo kenarlıkları görüntüleme sorunları giderilmiştir.",
                "Aynı UDF belgesinin birden fazla açılamamasına yönelik kontrol ilave edilmiştir.",
                "Tablo hücreleri içine, sayfa sonu ilave edilmesi imkanı sağlanmıştır.",
                "Tablo içinde yapılan hücre birleştirme, hücre bölme, kenarlık ekleme işlemlerinin 'Geri Al' ve 'Tekrarla' aşamasında bir defada işlenebilmesi sağlanmıştır.",
                "Çok sayfalı tablo içi tablolarda yazının sayfa dışına taşması sorunu giderilmiştir.",
                "Menülerin kolay bulunmasına yönelik olarak hızlı arama alanı eklenmiştir.",
                "Araçlar menüsüne kısayolların topluca görüntülenmesini sağlayan yeni ekran ilave edilmiştir.",
        });
        // A version can carry a single note, so readers should not assume more than one line per
        // array.
        RELEASE_NOTES.put("5.1.01", new String [] {
                "E-İmza servis sağlayıcı kütüphanesine ekleme gerçekleştirildi."
        });
        // Entries for patch releases sit between their minor releases, which keeps the
        // newest-first order by version.
        RELEASE_NOTES.put("5.1.00", new String [] {
                "Toplu yazdırma işlemlerinde, yazıcı ayarlarının sorulmasına yönelik özellik eklenmiştir.",
                "Belge yazılırken yedekleme yapısında iyileştirmeler gerçekleştirilmiştir.",
                "Belgenin ilk harfinde, alt ve üst bilgilerde silinemeyen karakterlerin oluşmasına sebep olan hata giderilmiştir.",
                "Tema değişikliğinden sonra uygulamanın yeniden açılışında ilgili tema ile başlaması sağlanmıştır.",
                "Belgenin kaydedilmeden kapanmasına neden olan hata giderilmiştir.",
        });
        RELEASE_NOTES.put("5.0.02", new String [] {
                "MacOs Big Sur işletim sisteminde yaşanan e-imza bulunamadı hatası giderilmiştir.",
                "Resim ekleme/düzenleme ekranında resim boyutlama esnasında çözünürlüğün kayıplı veya kayıpsız olmasını sağlayacak seçenek eklenmiştir.",
                "İmlecin bulunduğu satıra göre değil yazı karakterine göre boyunun değişmesi sağlanmıştır.",
                "Görme engelliler için alt ve üst bilgiler aktifken seçilimi(CTRL+SHIFT+8 üst yazıyı komple seçer, CTRL+SHIFT+9 alt yazıyı komple seçer) devamında Alt+F1 tuş kombinasyonu veya Görünüm -> Kelime Özellikleri denilerek ilgili alanın JAWS üzerinden okunması sağlanır.",
                "Görme engelliler için numaralandırılmış listelerin Alt+F1 tuş kombinasyonu veya Görünüm -> Kelime Özellikleri denilerek JAWS üzerinden okunması sağlanır.",
                "Mobil imza için F8 kısayolu belirlenmiştir.",
                "Evrak versiyonlarının karşılaştırılmasında yapılan değişiklikler detaylandırılarak punto değişikliği, italik, kalın vb. durumlar listelenmiştir.",
                "Farklı punto boyutu içeren kelime bütünlüklerinde punto boyutunu güncellerken yaşanan hata giderilmiştir.",
                "UDF belgesi kaydedilirken vazgeç seçildiğinde yaşanan kapanma hatası giderilmiştir.",
                "Farklı kaydet ile ODT dönüşümlerinde karşılaşılan sayfa numaralandırma ve liste numaralandırma hataları giderilmiştir.",
        });
        RELEASE_NOTES.put("5.0.01", new String [] {
                "Macbook ve MacOs kullanıcıları tarafından farklı programlardan editöre kopyala yapıştır işlemi yapıldığında editörde meydana gelen metin kayması düzeltilmiştir.",
                "Macbook ve MacOS kullanıcıları tarafından UYAP 'a yüklenen UYAP döküman editör programında belge imzalandığında satırda kayma sorunu düzeltilmiştir. \u00a0",
                "Log dosyalarının hatalı klasörlerde oluşması durumu düzeltilmiştir.",
                "Kelime seçimi ile çalışan araç kutusu yalnız farenin seçimi ile aktive edilmiştir.",
        });
        // This is the last entry inserted, so it comes last when the notes are iterated.
        RELEASE_NOTES.put("5.0.00", new String [] {
                "Java 9.0 üstü sürümlerde editörün açılmamasına ilişkin sorun giderilmiştir.",
                "Editörde iki yana yasla işleminden sonra harflerin sayfa boşluğuna taşması sorunu giderilmiştir.",
                "Doküman editöründe belge e-imza ile imzalandığında toolbar da başlık kısmında 'İmzalı Doküman' şeklinde gösterimi sağlanmıştır.",
                "ctrl + page down /up tuşları ile paragraflar arasında dolaşım imkanı sağlanmıştır.",
                "Shift + F3 kısayol butonları ile büyük küçük harf değişikliği yapılabilmesi sağlanmıştır.",
                "UYAP şablon editöründe paragraf özellikleri ekranında girinti ayarlarının cm olarak ayarlanabilmesi sağlanmıştır.",
                "Yeni resmi yazışma yönetmeliğine göre doküman editöründe bulunan karekodun ekranın sağ tarafında gösterimi sağlanmıştır.",
                "UYAP doküman editöründe bulunan evrak doğrulama koduna ait yazı tipi güncellenmiştir.",
                "Editörde yazılı bir alan seçilip ALT + F1 tuş kombinasyonuna basıldığında jaws for Windows programı ile okunabilirliği sağlanmıştır.",
                "Editörde boş bir belge imzalanmak istendiğinde öncelikle farklı kaydet ekranının gelmesi sağlanmış olup, kayıt işleminden sonra belge imzalama işlemi gerçekleşmektedir.",
                "Masaüstü şablon editörü ve doküman editörü kısayoluna xml, udf belgesinin sürüklenerek açılması sağlanmıştır.",
        });
    }

    /**
     * The array holds two display lines of issue text. As a public static array, its elements can
     * be replaced by any code that holds a reference to it.
     */
    public static final String [] KNOWN_ISSUES = {
            "Tabloların sayfalar arasında bölünme sistemi değiştiğinden sayfalarda kayma oluşabilecektir.",
            "Alt ve üst bilgilerin tüm belge yerine sınırlı sayfalarda gösteriminden ötürü kayma oluşabilecektir."
    };

    /**
     * The location is a fixed string. It is not built from the version parts, so it stays the same
     * across releases.
     */
    public static final String  CRL_URL                      = "http://www.kamusm.gov.tr/BilgiDeposu/NESIL.v2.crl";


    /**
     * The field is declared final without a value. Java then requires it to be assigned exactly
     * once in a static initializer, which the block below does.
     */
    public static final NumberFormat NUMBER_FORMAT;



    static {
        // This log call runs once, during class initialization, so the first use of a non-constant
        // member of this class triggers it. It relies on VERSION already being set by its earlier
        // initializer.
        EditorLogger.getInstance().info("Instantiating constants for " + VERSION);
        // The Turkish locale groups digits with a dot and uses a comma for decimals, so 1234.5 is
        // formatted as "1.234,5". NumberFormat instances are not synchronized, so callers sharing
        // this one across threads must coordinate access.
        NUMBER_FORMAT = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
    }

}
