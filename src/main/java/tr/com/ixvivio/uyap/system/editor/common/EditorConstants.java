/*
 * Holds editor-wide settings as static fields: layout numbers, alignment codes, version strings, a
 * per-version change log, a list of known issues and a Turkish-locale number format. Simple values
 * are set by their initializers. The static block then fills the change log and known-issue list,
 * logs the version label and builds the number format, in that order, when the class is first
 * initialized. Nothing in the class holds per-instance state, so everything is read through the
 * class name.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.util.LinkedHashMap;

import tr.com.ixvivio.uyap.system.editor.common.text.NumberingModel;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Every member is static, so creating an instance adds no state of its own.
 */
public class EditorConstants implements EditorSettings
{
    public static final int defaultIndent = 36;
    /**
     * The boolean fields here are compile-time constants, so classes that read them get the value
     * copied in and only see a change once they are themselves recompiled.
     */
    public static final boolean debugEnabled = false;
    public static final boolean printBorders = false;
    public static final String listSeparator = ", ";
    public static final String bulletPrefix = "- ";
    public static final String labelSeparator = ":";
    /**
     * 35.4375 is 35 + 7/16, which a float stores exactly, so comparisons against this width and
     * the matching height below do not suffer rounding drift.
     */
    public static final float defaultCellWidth = 35.4375f;
    public static final float defaultCellHeight = 35.4375f;
    public static final int tableBorderWidth = 5;
    public static final int fileFormatId = 32946;
    public static final int legacyFormatVersion = 2;
    public static final int maxUndoSteps = 3;
    public static final int toolbarHeight = 15;
    public static final int minFontSize = 21;
    public static final int sidebarWidth = 33;
    /**
     * NumberingModel.DEFAULT_VIEW_MODE is a compile-time constant, so its value is copied in
     * here at compile time. A later change there then only shows up after this class is
     * recompiled.
     */
    public static final int defaultViewMode = NumberingModel.DEFAULT_VIEW_MODE;
    public static final int tabStopCount = 10;
    public static final int zoomStep = 5;
    public static final float lineSpacing = 1.4f;
    public static final boolean autoSaveEnabled = true;
    /**
     * The multiplication is folded to 30000 milliseconds, which is 30 seconds, and is far inside
     * the int range.
     */
    public static final int autoSaveIntervalMs = 30 * 1000;
    public static final String appVersionKey = "_APP_VER";
    public static final boolean strictMode = false;
    
    /**
     * These codes are told apart only by their int values 0 to 5, not by declaration order, and
     * alignLeft is 0 even though it is listed second.
     */
    public static final int alignCenter = 1;
    public static final int alignLeft = 0;
    public static final int alignRight = 2;
    public static final int alignJustify = 3;
    public static final int alignDistribute = 4;
    public static final int alignTop = 5;
    
    /**
     * These two are computed by a method call when the class is first loaded, so they are not
     * compile-time constants. Any exception from bit fails initialization of this whole
     * class.
     */
    public static final long timeoutShort = Flags64.bit(1);
    public static final long timeoutLong = Flags64.bit(2);
    
    public static final String defaultSuffix = "";
    public static final String defaultPrefix = "";
    
    public static final String currentDocVersion = "1.8";
    public static final String majorVersion = "5";
    public static final String minorVersion = "4";
    public static final String buildVersion = "17";
    public static final String releaseTag = "";
    /**
     * The conditional adds an underscore only when releaseTag is non-empty. With a tag such as
     * "rc1" the label would be "v5.4.17_rc1", and with an empty tag it is "v5.4.17" with no
     * trailing underscore. The length() call keeps this from being a compile-time constant, so it
     * is computed at class initialization, before the static block below runs.
     */
    public static final String versionLabel = "v" + majorVersion + "." + minorVersion + "." + buildVersion + (releaseTag.length() > 0 ? "_" : "") + releaseTag;
    
    /**
     * java.sql.Date.valueOf expects the yyyy-[m]m-[d]d form. A malformed string throws
     * IllegalArgumentException and aborts initialization of the whole class.
     */
    public static final java.sql.Date releaseDate = java.sql.Date.valueOf("2025-05-23");
    
    /**
     * A LinkedHashMap iterates in insertion order, so readers see versions in the order they are
     * put below, newest first, not in sorted order.
     */
    public static final LinkedHashMap<String, String[]> changeLog;
    /**
     * Assigned only in the static block. Being a blank final, it must get exactly one assignment
     * there or the class does not compile.
     */
    public static final String[] knownIssues;
    
    public static final String certRevocationListUrl = "http://www.kamusm.gov.tr/BilgiDeposu/NESIL.v2.crl";
    
    /**
     * Built last in the static block, after the logging call.
     */
    public static final java.text.NumberFormat turkishNumberFormat;
    
    /**
     * Runs once, on first initialization, after every field initializer written above it. If
     * anything here throws, the first access fails with ExceptionInInitializerError and later
     * accesses fail with NoClassDefFoundError.
     */
    static
    {
        changeLog = new LinkedHashMap<String, String[]>();
        // Keys are matched as exact strings, so "5.4.09" and "5.4.9" would be different keys, and
        // a lookup for the current label's version "5.4.17" finds no entry and returns null.
        // Putting an existing key again would replace its array but keep its original position.
        changeLog.put("5.4.14", new String[]{
            "Mac-OS Sequoia ve üzeri versiyonlarda yazdırma problemi giderildi."
        });
        changeLog.put("5.4.11", new String[]{
            "Toplu kaydetmede karşılaşılan hata giderildi."
        });
        changeLog.put("5.4.10", new String[]{
            "E-İmza yazılım kütüphaneleri güncellenmiştir."
        });
        changeLog.put("5.4.09", new String[]{
            "Performans iyileştirmesi yapılmıştır."
        });
        changeLog.put("5.4.08", new String[]{
            "E-İmza yazılım kütüphaneleri güncellenmiştir."
        });
        changeLog.put("5.4.07", new String[]{
            "Eliptik eğri algoritması değişiklikleri"
        });
        // Each value is an array with one line per change, so a version can list any number of
        // lines, as this two-line entry does.
        changeLog.put("5.4.06", new String[]{
            "E-İmza APDU özelliği değiştirilebilir hale getirilmiş ve araçlar menüsüne eklenmiştir.",
            "E-imza kütüphane seçimine yeni seçenek eklenmiştir."
        });
        changeLog.put("5.4.05", new String[]{
            "Donmaya neden olan sonsuz sayfa görünümlü hata giderilmiştir.",
            "E-imza sertifika deposu güncellenmiştir."
        });
        changeLog.put("5.4.04", new String[]{
            "E-İmza yazılım kütüphaneleri güncellenmiştir."
        });
        changeLog.put("5.4.03", new String[]{
            "E-İmza yazılım kütüphaneleri güncellenmiştir.",
            "Farklı kaydette tiff olarak kaydederken karşılaşılan hata giderilmiştir."
        });
        changeLog.put("5.4.02", new String[]{
            "Tablo kopyala yapıştır aşamasında evrakın bozulmasına veya donmasına neden olan hata giderildi",
            "Elektronik imzalama aşamasında hızlı imza ayarı devre dışı bırakıldı.",
            "Gölge dosya devre dışı bırakıldı."
        });
        changeLog.put("5.4.01", new String[]{
            "Üst bilgi ve alt bilgide yer alan sayfa kesmelerinden kaynaklı hata giderilmiştir.",
            "Çok sayfalı tablo bulunan belgelerin açılmasını geciktiren hata giderilmiştir.",
            "E-imza servis sağlayıcı kütüphanelerine ekleme yapılmıştır."
        });
        // The text here writes the document version as "1,8" with a comma, while currentDocVersion
        // holds "1.8", so a plain string comparison between them would not match.
        changeLog.put("5.4.00", new String[]{
            "Belge sürümlerinin sistematik hale getirilmesi gerçekleştirilmiştir(Güncel belge sürümü 1,8 olarak belirlenmiştir). Yazılım değişikliklerinin görünüm üzerine etkileri eski belgelere yansıtılmaksızın ilgili belge sürümü ve üst sürümlere etkimesi sağlanmıştır.",
            "Belge sürüm bilgisi editörde belgenin sol alt alanında gösterilmeye başlanmıştır.",
            "Tabloların çoklu sayfalara bölünmesi aşamasında, hücrelerin sayfalar arası bölünebilmesi sağlanmıştır.(Belge sürümü 1,8 ve üst belgelerde)",
            "Tablo içindeki hücrede bulunan verinin son ve ilk karakterini silme aşamasında tablonun önceki/sonraki hücrelerinin silinmesine neden olan hata giderilmiştir.",
            "Tablo altında yer alan metne ait ilk kelimenin ilk harfinde iken geri tuşu(backspace) ile harfin silinmesi sonrası üst satırda bulunan tablo hücrelerinin silinmesi hatası giderilmiştir.",
            "Tablonun ilk satır ve ilk hücresinde yeni satır eklendiğinde tablonun üstüne yeni satır eklenmesi sağlanmıştır.",
            "Gölge dosyanın belgenin bulunduğu konum yerine .uki klasörü (Varsayılan C:/Kullanıcılar/KullanıcıAdınız/.uki) altında oluşması sağlanmıştır."
        });
        changeLog.put("5.3.00", new String[]{
            "Klasör veya çoklu dosya seçimi ile toplu elektronik imza atma imkanı sağlanmıştır.(Dosya Menüsü-> Toplu İmzala)",
            "Alt ve üst bilgilerin, sırasıyla alt ve üst kenar boşluklarını aşması ve belirli sayfalarda gösterilmesi durumunda bu bilgilerin gösterilmediği diğer sayfalarda alt ve üst bilgi kadar boşluk bırakılmasına neden olan hata giderilmiştir.",
            "Üst cetvel görünümünde kenar boşluklarını gösterir şekilde düzenleme yapılmıştır.",
            "Arkaplan resmi olarak 2MB boyut sınırında haricen resim ekleme özelliği eklenmiştir.",
            "İlk satır ve asılı girinti için sol girintiye göre negatif değer girilebilmesi sağlanmıştır. Bu sayede numaralandırma ve madde işareti kullanımında ikinci ve devam eden satırlarda madde başlığının altından devam edilebilmesi mümkün olmaktadır.",
            "Mac işletim sistemlerinde sağ tık menüsünün kapanmasına neden olan hata giderilmiştir.",
            "Sağ tıklama ile açılan menüde 'Tablo Düzenle' seçeneğine 'Tablo Kenarlıkları' ilave edilmiştir."
        });
        changeLog.put("5.2.00", new String[]{
            "Ekle menüsünde tabloya ilişkin menüler seçime bağlı olarak ekrana gelecek şekilde düzenlenmiştir.",
            "Tablo kenarlıkları görüntüleme sorunları giderilmiştir.",
            "Aynı UDF belgesinin birden fazla açılamamasına yönelik kontrol ilave edilmiştir.",
            "Tablo hücreleri içine, sayfa sonu ilave edilmesi imkanı sağlanmıştır.",
            "Tablo içinde yapılan hücre birleştirme, hücre bölme, kenarlık ekleme işlemlerinin 'Geri Al' ve 'Tekrarla' aşamasında bir defada işlenebilmesi sağlanmıştır.",
            "Çok sayfalı tablo içi tablolarda yazının sayfa dışına taşması sorunu giderilmiştir.",
            "Menülerin kolay bulunmasına yönelik olarak hızlı arama alanı eklenmiştir.",
            "Araçlar menüsüne kısayolların topluca görüntülenmesini sağlayan yeni ekran ilave edilmiştir."
        });
        changeLog.put("5.1.01", new String[]{
            "E-İmza servis sağlayıcı kütüphanesine ekleme gerçekleştirildi."
        });
        changeLog.put("5.1.00", new String[]{
            "Toplu yazdırma işlemlerinde, yazıcı ayarlarının sorulmasına yönelik özellik eklenmiştir.",
            "Belge yazılırken yedekleme yapısında iyileştirmeler gerçekleştirilmiştir.",
            "Belgenin ilk harfinde, alt ve üst bilgilerde silinemeyen karakterlerin oluşmasına sebep olan hata giderilmiştir.",
            "Tema değişikliğinden sonra uygulamanın yeniden açılışında ilgili tema ile başlaması sağlanmıştır.",
            "Belgenin kaydedilmeden kapanmasına neden olan hata giderilmiştir."
        });
        changeLog.put("5.0.02", new String[]{
            "MacOs Big Sur işletim sisteminde yaşanan e-imza bulunamadı hatası giderilmiştir.",
            "Resim ekleme/düzenleme ekranında resim boyutlama esnasında çözünürlüğün kayıplı veya kayıpsız olmasını sağlayacak seçenek eklenmiştir.",
            "İmlecin bulunduğu satıra göre değil yazı karakterine göre boyunun değişmesi sağlanmıştır.",
            "Görme engelliler için alt ve üst bilgiler aktifken seçilimi(CTRL+SHIFT+8 üst yazıyı komple seçer, CTRL+SHIFT+9 alt yazıyı komple seçer) devamında Alt+F1 tuş kombinasyonu veya Görünüm -> Kelime Özellikleri denilerek ilgili alanın JAWS üzerinden okunması sağlanır.",
            "Görme engelliler için numaralandırılmış listelerin Alt+F1 tuş kombinasyonu veya Görünüm -> Kelime Özellikleri denilerek JAWS üzerinden okunması sağlanır.",
            "Mobil imza için F8 kısayolu belirlenmiştir.",
            "Evrak versiyonlarının karşılaştırılmasında yapılan değişiklikler detaylandırılarak punto değişikliği, italik, kalın vb. durumlar listelenmiştir.",
            "Farklı punto boyutu içeren kelime bütünlüklerinde punto boyutunu güncellerken yaşanan hata giderilmiştir.",
            "UDF belgesi kaydedilirken vazgeç seçildiğinde yaşanan kapanma hatası giderilmiştir.",
            "Farklı kaydet ile ODT dönüşümlerinde karşılaşılan sayfa numaralandırma ve liste numaralandırma hataları giderilmiştir."
        });
        changeLog.put("5.0.01", new String[]{
            "Macbook ve MacOs kullanıcıları tarafından farklı programlardan editöre kopyala yapıştır işlemi yapıldığında editörde meydana gelen metin kayması düzeltilmiştir.",
            "Macbook ve MacOS kullanıcıları tarafından UYAP 'a yüklenen UYAP döküman editör programında belge imzalandığında satırda kayma sorunu düzeltilmiştir. \u00a0",
            "Log dosyalarının hatalı klasörlerde oluşması durumu düzeltilmiştir.",
            "Kelime seçimi ile çalışan araç kutusu yalnız farenin seçimi ile aktive edilmiştir."
        });
        changeLog.put("5.0.00", new String[]{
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
            "Masaüstü şablon editörü ve doküman editörü kısayoluna xml, udf belgesinin sürüklenerek açılması sağlanmıştır."
        });
        
        // Unlike the change log, this list has no version key: it is a flat two-element array,
        // read in index order.
        knownIssues = new String[]{
            "Tabloların sayfalar arasında bölünme sistemi değiştiğinden sayfalarda kayma oluşabilecektir.",
            "Alt ve üst bilgilerin tüm belge yerine sınırlı sayfalarda gösteriminden ötürü kayma oluşabilecektir."
        };
        
        // versionLabel is already set here because its initializer appears earlier in the class. A
        // failure inside the logger aborts initialization, and turkishNumberFormat is then never
        // assigned.
        EditorLogger.getLogger().info("Instantiating constants for " + EditorConstants.versionLabel);
        
        // The number instance for the tr-TR locale groups thousands with a dot and uses a comma as
        // the decimal mark, so formatting 1234.5 typically yields "1.234,5". Parsing with it
        // expects the same separators.
        turkishNumberFormat = java.text.NumberFormat.getNumberInstance(new java.util.Locale("tr", "TR"));
    }
}
