/*
 * Collects settings shared by the editor as public static fields: fixed sizes and limits, feature
 * flags, separators, alignment codes, version parts, a release date, per-version release notes, an
 * address string and a Turkish number formatter. Every primitive and String field set from
 * literals is a constant variable, while VERSION_NAME, RELEASE_DATE, both timeouts, RELEASE_NOTES
 * and the formatter are built when the class is initialised. Static initialisers run top to
 * bottom: the note blocks fill RELEASE_NOTES newest version first, then a last block logs
 * VERSION_NAME through EditorLogger, so initialising the class writes that log line.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.sql.Date;
import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextAttributeInfo;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Constants that hold information which is shared across the document editor modules.
 *
 */
public class EditorConstants implements EditorConstants2
{
    /**
     * These literal fields are constant variables, so Java copies their values into each class
     * that reads them; changing one here needs those readers recompiled, and reading one does not
     * by itself initialise EditorConstants.
     */
    public static final int    DEFAULT_FONT_SIZE2 = 36;
    public static final boolean IS_PREVIEW_ENABLED = false;
    public static final boolean IS_PRINT_ENABLED   = false;
    /**
     * LIST_SEPARATOR and DASH_PREFIX end with a space, so joined text needs no extra padding,
     * while COLON_SEPARATOR has none; for example "a" + LIST_SEPARATOR + "b" gives "a, b".
     */
    public static final String LIST_SEPARATOR      = ", ";
    public static final String DASH_PREFIX         = "- ";
    public static final String COLON_SEPARATOR     = ":";

    /**
     * Width and height share one value, so the default page is square in whatever unit its readers
     * use.
     */
    public static final float DEFAULT_PAGE_WIDTH  = 35.4375F;
    public static final float DEFAULT_PAGE_HEIGHT = 35.4375F;

    public static final int MAX_RECENT_FILES = 5;

    public static final int CLIPBOARD_FORMAT_ID = 32946;

    public static final int INDENT_LEVEL_STEP = 2;

    public static final int TABLE_MIN_COLUMNS = 3;

    public static final int MAX_TABLE_ROWS = 15;

    public static final int LINE_SPACING_DEFAULT = 21;

    public static final int TOOLBAR_ICON_SIZE = 33;

    /**
     * Copied from EditorDefaults.Spacing.DEFAULT_VALUE, so the number is maintained in that class
     * rather than here.
     */
    public static final int DEFAULT_SPACING = EditorDefaults.Spacing.DEFAULT_VALUE;

    public static final int MAX_HISTORY_SIZE = 10;
    public static final int AUTOSAVE_MINUTES = 5;

    public static final float LINE_HEIGHT_FACTOR = 1.4F;

    public static final boolean IS_READ_ONLY_ALLOWED = true;

    /**
     * In milliseconds, so 30000 is 30 seconds.
     */
    public static final int AUTOSAVE_INTERVAL_MILLIS = 30000;

    public static final String APP_VERSION_KEY = "_APP_VER";

    public static final boolean SHOW_RULER_DEFAULT = false;

    /**
     * Alignment codes run consecutively from 0 to 5 with no gaps or repeats, so a table indexed by
     * them needs six entries.
     */
    public static final int ALIGN_LEFT  = 0;
    public static final int ALIGN_CENTER  = 1;
    public static final int ALIGN_RIGHT     = 2;
    public static final int ALIGN_JUSTIFY = 3;
    public static final int ALIGN_DISTRIBUTE = 4;
    public static final int ALIGN_NONE = 5;

    /**
     * Produced by TextAttributeInfo.toLongValue during class initialisation, so unlike the literal
     * constants, reading TIMEOUT_SHORT or TIMEOUT_LONG initialises EditorConstants and runs all
     * its static blocks, including the log line.
     */
    public static final long TIMEOUT_SHORT = TextAttributeInfo.toLongValue( 1 );

    public static final long TIMEOUT_LONG = TextAttributeInfo.toLongValue( 2 );

    public static final String EMPTY_TITLE  = "";
    public static final String EMPTY_AUTHOR = "";

    /**
     * Kept as strings so they join straight into VERSION_NAME without any number formatting.
     */
    public static final String MAJOR_VERSION = "5";
    public static final String MINOR_VERSION = "3";
    public static final String PATCH_VERSION = "0";
    public static final String BUILD_SUFFIX  = "";

    /**
     * The underscore is added only when BUILD_SUFFIX is non-empty: with a suffix "rc1" the name
     * would be "v5.3.0_rc1", and with no suffix it ends at the patch part. The length() call keeps
     * this from being a constant, so it is set at class initialisation, before the logging block
     * below.
     */
    public static final String VERSION_NAME =
            "v" + MAJOR_VERSION + "." + MINOR_VERSION + "." + PATCH_VERSION + ( BUILD_SUFFIX.length() > 0 ? "_" : "" )
                    + BUILD_SUFFIX;

    /**
     * java.sql.Date.valueOf accepts only the yyyy-[m]m-[d]d form; any other text throws
     * IllegalArgumentException during class initialisation, which surfaces as
     * ExceptionInInitializerError and leaves EditorConstants unusable.
     */
    public static final Date RELEASE_DATE = Date.valueOf( "2021-09-10" );

    //5.3 Sürüm Notlarý
    public static final LinkedHashMap RELEASE_NOTES = new LinkedHashMap();
    /**
     * This and the following blocks fill RELEASE_NOTES in textual order, and LinkedHashMap keeps
     * insertion order, so iteration gives 5.3.00 first and 5.0.00 last. Keys end in a two-digit
     * part, as in "5.1.01", unlike the "v5.3.0" form of VERSION_NAME; each value is a String[] of
     * note lines, and the raw map type means readers must cast values themselves.
     */
    static
    {
        // Putting an existing key again would replace its array but keep the key's original
        // position in iteration order.
        RELEASE_NOTES.put( "5.3.00" , new String[]{"Klasör veya çoklu dosya seçimi ile toplu elektronik imza atma imkanı sağlanmıştır.(Dosya Menüsü-> Toplu İmzala)",
                "Alt ve üst bilgilerin, sırasıyla alt ve üst kenar boşluklarını aşması ve belirli sayfalarda gösterilmesi durumunda bu bilgilerin gösterilmediği diğer sayfalarda alt ve üst bilgi kadar boşluk bırakılmasına neden olan hata giderilmiştir.",
                "Üst cetvel görünümünde kenar boşluklarını gösterir şekilde düzenleme yapılmıştır.",
                "Arkaplan resmi olarak 2MB boyut sınırında haricen resim ekleme özelliği eklenmiştir.",
                "İlk satır ve asılı girinti için sol girintiye göre negatif değer girilebilmesi sağlanmıştır. Bu sayede numaralandırma ve madde işareti kullanımında ikinci ve devam eden satırlarda madde başlığının altından devam edilebilmesi mümkün olmaktadır.",
                "Mac işletim sistemlerinde sağ tık menüsünün kapanmasına neden olan hata giderilmiştir.",
                "Sağ tıklama ile açılan menüde 'Tablo Düzenle' seçeneğine 'Tablo Kenarlıkları' ilave edilmiştir."});
    }
    //5.2 Sürüm Notlarý
    static
    {
        RELEASE_NOTES.put( "5.2.00" , new String[]{"Ekle menüsünde tabloya ilişkin menüler seçime bağlı olarak ekrana gelecek şekilde düzenlenmiştir.",
                                                                      "Tablo kenarlıkları görüntüleme sorunları giderilmiştir.",
                                                                      "Aynı UDF belgesinin birden fazla açılamamasına yönelik kontrol ilave edilmiştir.",
                                                                      "Tablo hücreleri içine, sayfa sonu ilave edilmesi imkanı sağlanmıştır.",
                                                                      "Tablo içinde yapılan hücre birleştirme, hücre bölme, kenarlık ekleme işlemlerinin 'Geri Al' ve 'Tekrarla' aşamasında bir defada işlenebilmesi sağlanmıştır.",
                                                                      "Çok sayfalı tablo içi tablolarda yazının sayfa dışına taşması sorunu giderilmiştir.",
                                                                      "Menülerin kolay bulunmasına yönelik olarak hızlı arama alanı eklenmiştir.",
                                                                      "Araçlar menüsüne kısayolların topluca görüntülenmesini sağlayan yeni ekran ilave edilmiştir."});

    }
    //5.1.01 Sürüm Notlarý
    static
    {
        // Even a single note is wrapped in a String[], so every value in the map has the same
        // type.
        RELEASE_NOTES.put( "5.1.01" , new String[]{"E-İmza servis sağlayıcı kütüphanesine ekleme gerçekleştirildi."});
    }
    //5.1 Sürüm Notlarý
    static
    {
        RELEASE_NOTES.put( "5.1.00" , new String[]{"Toplu yazdırma işlemlerinde, yazıcı ayarlarının sorulmasına yönelik özellik eklenmiştir.",
                                                                      "Belge yazılırken yedekleme yapısında iyileştirmeler gerçekleştirilmiştir.",
                                                                      "Belgenin ilk harfinde, alt ve üst bilgilerde silinemeyen karakterlerin oluşmasına sebep olan hata giderilmiştir.",
                                                                      "Tema değişikliğinden sonra uygulamanın yeniden açılışında ilgili tema ile başlaması sağlanmıştır.",
                                                                      "Belgenin kaydedilmeden kapanmasına neden olan hata giderilmiştir."});
    }
    //5.0.02 Sürüm Notlarý
    static
    {
        RELEASE_NOTES.put( "5.0.02" , new String[]{"MacOs Big Sur işletim sisteminde yaşanan e-imza bulunamadı hatası giderilmiştir.",
                "Resim ekleme/düzenleme ekranında resim boyutlama esnasında çözünürlüğün kayıplı veya kayıpsız olmasını sağlayacak seçenek eklenmiştir.",
                "İmlecin bulunduğu satıra göre değil yazı karakterine göre boyunun değişmesi sağlanmıştır.",
                "Görme engelliler için alt ve üst bilgiler aktifken seçilimi(CTRL+SHIFT+8 üst yazıyı komple seçer, CTRL+SHIFT+9 alt yazıyı komple seçer) devamında Alt+F1 tuş kombinasyonu veya Görünüm -> Kelime Özellikleri denilerek ilgili alanın JAWS üzerinden okunması sağlanır.",
                "Görme engelliler için numaralandırılmış listelerin Alt+F1 tuş kombinasyonu veya Görünüm -> Kelime Özellikleri denilerek JAWS üzerinden okunması sağlanır.",
                "Mobil imza için F8 kısayolu belirlenmiştir.",
                "Evrak versiyonlarının karşılaştırılmasında yapılan değişiklikler detaylandırılarak punto değişikliği, italik, kalın vb. durumlar listelenmiştir.",
                "Farklı punto boyutu içeren kelime bütünlüklerinde punto boyutunu güncellerken yaşanan hata giderilmiştir.",
                "UDF belgesi kaydedilirken vazgeç seçildiğinde yaşanan kapanma hatası giderilmiştir.",
                "Farklı kaydet ile ODT dönüşümlerinde karşılaşılan sayfa numaralandırma ve liste numaralandırma hataları giderilmiştir."});
    }
    //5.0.01 Sürüm Notlarý
    static
    {
        RELEASE_NOTES.put( "5.0.01" , new String[]{"Macbook ve MacOs kullanıcıları tarafından farklı programlardan editöre kopyala yapıştır işlemi yapıldığında editörde meydana gelen metin kayması düzeltilmiştir.",
                "Macbook ve MacOS kullanıcıları tarafından UYAP 'a yüklenen UYAP döküman editör programında belge imzalandığında satırda kayma sorunu düzeltilmiştir. \u00a0",
                "Log dosyalarının hatalı klasörlerde oluşması durumu düzeltilmiştir.",
                "Kelime seçimi ile çalışan araç kutusu yalnız farenin seçimi ile aktive edilmiştir."});
    }
    //5.0 Sürüm Notlarý
    static
    {
        RELEASE_NOTES.put( "5.0.00" , new String[]{"Java 9.0 üstü sürümlerde editörün açılmamasına ilişkin sorun giderilmiştir.",
                                                                      "Editörde iki yana yasla işleminden sonra harflerin sayfa boşluğuna taşması sorunu giderilmiştir.",
                                                                      "Doküman editöründe belge e-imza ile imzalandığında toolbar da başlık kısmında 'İmzalı Doküman' şeklinde gösterimi sağlanmıştır.",
                                                                      "ctrl + page down /up tuşları ile paragraflar arasında dolaşım imkanı sağlanmıştır.",
                                                                      "Shift + F3 kısayol butonları ile büyük küçük harf değişikliği yapılabilmesi sağlanmıştır.",
                                                                      "UYAP şablon editöründe paragraf özellikleri ekranında girinti ayarlarının cm olarak ayarlanabilmesi sağlanmıştır.",
                                                                      "Yeni resmi yazışma yönetmeliğine göre doküman editöründe bulunan karekodun ekranın sağ tarafında gösterimi sağlanmıştır.",
                                                                      "UYAP doküman editöründe bulunan evrak doğrulama koduna ait yazı tipi güncellenmiştir.",
                                                                      "Editörde yazılı bir alan seçilip ALT + F1 tuş kombinasyonuna basıldığında jaws for Windows programı ile okunabilirliği sağlanmıştır.",
                                                                      "Editörde boş bir belge imzalanmak istendiğinde öncelikle farklı kaydet ekranının gelmesi sağlanmış olup, kayıt işleminden sonra belge imzalama işlemi gerçekleşmektedir.",
                                                                      "Masaüstü şablon editörü ve doküman editörü kısayoluna xml, udf belgesinin sürüklenerek açılması sağlanmıştır."});

    }

    static
    {
        // Placed after the VERSION_NAME initialiser, so the logged name is already built; the
        // message is written once, when EditorConstants is first initialised.
        EditorLogger.getLogger().info( "Instantiating constants for " + VERSION_NAME );
    }

    public static final String CRL_URL = "http://www.kamusm.gov.tr/BilgiDeposu/NESIL.v2.crl";

    /**
     * The Turkish locale groups digits with dots and uses a comma for decimals, so 1234.5 formats
     * as "1.234,5". NumberFormat instances are not synchronised, so using this shared one from
     * several threads at once needs outside locking.
     */
    public static final NumberFormat TURKISH_NUMBER_FORMAT = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
}
