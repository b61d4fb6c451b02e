/*
 * Holds the editor's shared settings as static final fields: layout defaults, feature flags,
 * alignment and list codes, the version string with its release notes, and a locale-bound number
 * format. Primitive and String fields with constant initializers are compile-time constants, so
 * the compiler copies them into the classes that read them. The other fields are built when this
 * class is first initialized, in the order they appear in the source. The static block runs after
 * all of them, fills RELEASE_NOTES, logs the version and assigns the number format last.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.sql.Date;
import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUnits;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Because this class implements EditorDefaults, any constants declared there can also be reached
 * through this class. Changing a compile-time constant here only reaches classes that are compiled
 * again, because those classes hold their own copy of the old value.
 */
public class EditorConstants implements EditorDefaults
{
  /**
   * This field is final but has no initializer, so the static block must assign it exactly once.
   * Code that runs before that assignment, including the logging call, still sees null.
   */
  public static final NumberFormat TURKISH_NUMBER_FORMAT;
  public static final float DEFAULT_ZOOM_FACTOR = 1.4F;

  public static final int DEFAULT_FONT_SIZE = 15;
  public static final String LIST_SEPARATOR = ", ";
  public static final int DEFAULT_LINE_SPACING = 21;
  public static final String BULLET_DASH_PREFIX = "- ";
  public static final int DEFAULT_TAB_STOP = 33;
  public static final int DEFAULT_MARGIN_PT = 36;
  public static final String LABEL_SEPARATOR = ":";
  public static final float DEFAULT_CELL_WIDTH = 35.4375F;
  public static final float DEFAULT_CELL_HEIGHT = 35.4375F;
  /**
   * This value comes from another class and is copied at initialization, so later changes to that
   * source must still be compile-time constants if dependents are to see them without this class
   * being loaded.
   */
  public static final int DEFAULT_DISPLAY_MODE = tr.com.ixvivio.uyap.system.editor.common.display.DisplaySettings.DEFAULT_MODE;
  public static final int AUTOSAVE_MINUTES = 10;
  public static final int UNDO_HISTORY_LIMIT = 5;
  public static final int MAX_RECENT_FILES = 5;
  public static final int CLIPBOARD_FORMAT_ID = 32946;
  public static final int TOOLBAR_ROW_COUNT = 2;
  public static final int MENU_LEVEL_LIMIT = 3;

  public static final boolean ENABLE_AUTO_SAVE = true;
  /**
   * The value is in milliseconds, so 30000 means 30 seconds.
   */
  public static final int SESSION_TIMEOUT_MS = 30000;

  public static final String APP_VERSION_SUFFIX_KEY = "_APP_VER";

  public static final boolean SHOW_HIDDEN_MARKS = false;
  public static final boolean ENABLE_BETA_FEATURES = false;
  public static final boolean DEBUG_MODE = false;

  /**
   * This field is declared before APP_VERSION because an initializer may not use a later field by
   * its simple name; the compiler would reject that forward reference.
   */
  public static final String EMPTY_TEXT_TERTIARY = "";

  /**
   * The underscore is appended only when EMPTY_TEXT_TERTIARY has a length above zero. The call to
   * length() means this is not a constant expression, so the value is computed when the class is
   * initialized rather than copied into callers.
   */
  public static final String APP_VERSION = "v5.4.6" + (EMPTY_TEXT_TERTIARY.length() > 0 ? "_" : "");
  /**
   * Date.valueOf accepts only the year-month-day form with hyphens and throws
   * IllegalArgumentException for anything else. An exception here would stop this class from
   * initializing.
   */
  public static final Date RELEASE_DATE = Date.valueOf("2022-09-21");
  /**
   * A LinkedHashMap keeps insertion order, so iterating it returns the entries in the order the
   * static block puts them, newest first. The map itself is mutable, and final only fixes the
   * reference. Its keys use a two-digit last part with no leading "v", for example "5.4.06", which
   * differs from the form of APP_VERSION.
   */
  public static final LinkedHashMap<String, String[]> RELEASE_NOTES = new LinkedHashMap<String, String[]>();
  /**
   * Each element is one complete message, and the array can be changed in place because only the
   * reference is final.
   */
  public static final String[] KNOWN_ISSUES = { "Tablolar\u0131n sayfalar aras\u0131nda b\u00f6l\u00fcnme sistemi de\u011fi\u015fti\u011finden sayfalarda kayma olu\u015fabilecektir.", "Alt ve \u00fcst bilgilerin t\u00fcm belge yerine s\u0131n\u0131rl\u0131 sayfalarda g\u00f6steriminden \u00f6t\u00fcr\u00fc kayma olu\u015fabilecektir." };

  public static final String CRL_DOWNLOAD_URL = "http://www.kamusm.gov.tr/BilgiDeposu/NESIL.v2.crl";

  /**
   * The alignment codes are small distinct integers from 0 to 3. Code that stores or compares them
   * depends on these exact numbers, so a renumbering would change how any saved values are read.
   */
  public static final int ALIGN_CENTER = 1;
  public static final int ALIGN_LEFT = 0;
  public static final int ALIGN_JUSTIFY = 3;
  public static final int ALIGN_RIGHT = 2;

  /**
   * These two list codes continue after the alignment codes at 4 and 5, so none of the six values
   * collide with each other.
   */
  public static final int LIST_TYPE_NUMBERED = 4;
  public static final int LIST_TYPE_BULLETED = 5;

  /**
   * Both values come from a method call, so they are computed at class initialization and are not
   * inlined into other classes.
   */
  public static final long TEXT_UNIT_ONE = TextUnits.unitValue(1);
  public static final long TEXT_UNIT_TWO = TextUnits.unitValue(2);

  /**
   * These empty strings are compile-time constants, so any change to them only reaches classes
   * that are compiled again.
   */
  public static final String EMPTY_TEXT_PRIMARY = "";
  public static final String EMPTY_TEXT_SECONDARY = "";

  /**
   * This value is written with a dot, while TURKISH_NUMBER_FORMAT would format the number 1.8 as
   * "1,8". Treat it as a string, not as output of that format.
   */
  public static final String DEFAULT_DOCUMENT_VERSION = "1.8";
  public static final String VERSION_TAG_FIVE = "5";
  public static final String VERSION_TAG_FOUR = "4";
  /**
   * The three tags are single-character strings, not numbers, so they compare with equals rather
   * than as integers.
   */
  public static final String VERSION_TAG_SIX = "6";

  static
  {
    // The static block runs after every field initializer above it, so RELEASE_NOTES already
    // exists when these puts run. Each call adds one version key with its array of notes, and
    // putting the same key again would replace the earlier array.
    RELEASE_NOTES.put("5.4.06", new String[] {
      "E-İmza APDU özelliği değiştirilebilir hale getirilmiş ve araçlar menüsüne eklenmiştir.",
      "E-imza kütüphane seçimine yeni seçenek eklenmiştir." });

    RELEASE_NOTES.put("5.4.05", new String[] {
      "Donmaya neden olan sonsuz sayfa görünümlü hata giderilmiştir.",
      "E-imza sertifika deposu güncellenmiştir." });

    RELEASE_NOTES.put("5.4.04", new String[] {
      "E-İmza yazılım kütüphaneleri güncellenmiştir." });

    RELEASE_NOTES.put("5.4.03", new String[] {
      "E-İmza yazılım kütüphaneleri güncellenmiştir.",
      "Farklı kaydette tiff olarak kaydederken karşılaşılan hata giderilmiştir." });

    RELEASE_NOTES.put("5.4.02", new String[] {
      "Tablo kopyala yapıştır aşamasında evrakın bozulmasına veya donmasına neden olan hata giderildi",
      "Elektronik imzalama aşamasında hızlı imza ayarı devre dışı bırakıldı.",
      "Gölge dosya devre dışı bırakıldı." });

    RELEASE_NOTES.put("5.4.01", new String[] {
      "Üst bilgi ve alt bilgide yer alan sayfa kesmelerinden kaynaklı hata giderilmiştir.",
      "Çok sayfalı tablo bulunan belgelerin açılmasını geciktiren hata giderilmiştir.",
      "E-imza servis sağlayıcı kütüphanelerine ekleme yapılmıştır." });

    RELEASE_NOTES.put("5.4.00", new String[] {
      "Belge sürümlerinin sistematik hale getirilmesi gerçekleştirilmiştir(Güncel belge sürümü 1,8 olarak belirlenmiştir). Yazılım değişikliklerinin görünüm üzerine etkileri eski belgelere yansıtılmaksızın ilgili belge sürümü ve üst sürümlere etkimesi sağlanmıştır.",
      "Belge sürüm bilgisi editörde belgenin sol alt alanında gösterilmeye başlanmıştır.",
      "Tabloların çoklu sayfalara bölünmesi aşamasında, hücrelerin sayfalar arası bölünebilmesi sağlanmıştır.(Belge sürümü 1,8 ve üstü belgelerde)",
      "Tablo içindeki hücrede bulunan verinin son ve ilk karakterini silme aşamasında tablonun önceki/sonraki hücrelerinin silinmesine neden olan hata giderilmiştir.",
      "Tablo altında yer alan metne ait ilk kelimenin ilk harfinde iken geri tuşu(backspace) ile harfin silinmesi sonrası üst satırda bulunan tablo hücrelerinin silinmesi hatası giderilmiştir.",
      "Tablonun ilk satır ve ilk hücresinde yeni satır eklendiğinde tablonun üstüne yeni satır eklenmesi sağlanmıştır.",
      "Gölge dosyanın belgenin bulunduğu konum yerine .uki klasörü (Varsayılan C:/Kullanıcılar/KullanıcıAdınız/.uki) altında oluşması sağlanmıştır." });

    RELEASE_NOTES.put("5.3.00", new String[] {
      "Klasör veya çoklu dosya seçimi ile toplu elektronik imza atma imkanı sağlanmıştır.(Dosya Menüsü-> Toplu İmzala)",
      "Alt ve üst bilgilerin, sırasıyla alt ve üst kenar boşluklarını aşması ve belirli sayfalarda gösterilmesi durumunda bu bilgilerin gösterilmediği diğer sayfalarda alt ve üst bilgi kadar boşluk bırakılmasına neden olan hata giderilmiştir.",
      "Üst cetvel görünümünde kenar boşluklarını gösterir şekilde düzenleme yapılmıştır.",
      "Arkaplan resmi olarak 2MB boyut sınırında haricen resim ekleme özelliği eklenmiştir.",
      "İlk satır ve asıllı girinti için sol girintiye göre negatif değer girilebilmesi sağlanmıştır. Bu sayede numaralandırma ve madde işareti kullanımında ikinci ve devam eden satırlarda madde başlığının altından devam edilebilmesi mümkün olmaktadır.",
      "Mac işletim sistemlerinde sağ tık menüsünün kapanmasına neden olan hata giderilmiştir.",
      "Sağ tıklama ile açılan menüde 'Tablo Düzenle' seçeneğine 'Tablo Kenarlıkları' ilave edilmiştir." });

    RELEASE_NOTES.put("5.2.00", new String[] {
      "Ekle menüsünde tabloya ilişkin menüler seçime bağlı olarak ekrana gelecek şekilde düzenlenmiştir.",
      "Tablo kenarlıkları görüntüleme sorunları giderilmiştir.",
      "Aynı UDF belgesinin birden fazla açılamamasına yönelik kontrol ilave edilmiştir.",
      "Tablo hücreleri içine, sayfa sonu ilave edilmesi imkanı sağlanmıştır.",
      "Tablo içinde yapılan hücre birleştirme, hücre bölme, kenarlık ekleme işlemlerinin 'Geri Al' ve 'Tekrarla' aşamasında bir defada işlenebilmesi sağlanmıştır.",
      "Çok sayfalı tablo içi tablolarda yazının sayfa dışına taşması sorunu giderilmiştir.",
      "Menülerin kolay bulunmasına yönelik olarak hızlı arama alanı eklenmiştir.",
      "Araçlar menüsüne kısayolların topluca görüntülenmesini sağlayan yeni ekran ilave edilmiştir." });

    RELEASE_NOTES.put("5.1.01", new String[] {
      "E-İmza servis sağlayıcı kütüphanesine ekleme gerçekleştirildi." });

    RELEASE_NOTES.put("5.1.00", new String[] {
      "Toplu yazdırma işlemlerinde, yazıcı ayarlarının sorulmasına yönelik özellik eklenmiştir.",
      "Belge yazılırken yedekleme yapısında iyileştirmeler gerçekleştirilmiştir.",
      "Belgenin ilk harfinde, alt ve üst bilgilerde silinemeyen karakterlerin oluşmasına sebep olan hata giderilmiştir.",
      "Tema değişikliğinden sonra uygulamanın yeniden açılışında ilgili tema ile başlaması sağlanmıştır.",
      "Belgenin kaydedilmeden kapanmasına neden olan hata giderilmiştir." });

    RELEASE_NOTES.put("5.0.02", new String[] {
      "MacOs Big Sur işletim sisteminde yaşanan e-imza bulunamadı hatası giderilmiştir.",
      "Resim ekleme/düzenleme ekranında resim boyutlama esnasında çözünürlüğün kayıplı veya kayıpsız olmasını sağlayacak seçenek eklenmiştir.",
      "İmlecin bulunduğu satıra göre değil yazı karakterine göre boyunun değişmesi sağlanmıştır.",
      "Görme engelliler için alt ve üst bilgiler aktifken seçilimi(CTRL+SHIFT+8 üst yazıyı komple seçer, CTRL+SHIFT+9 alt yazıyı komple seçer) devamında Alt+F1 tuş kombinasyonu veya Görünüm -> Kelime Özellikleri denilerek ilgili alanın JAWS üzerinden okunması sağlanır.",
      "Görme engelliler için numaralandırılmış listelerin Alt+F1 tuş kombinasyonu veya Görünüm -> Kelime Özellikleri denilerek JAWS üzerinden okunması sağlanır.",
      "Mobil imza için F8 kısayolu belirlenmiştir.",
      "Evrak versiyonlarının karşılaştırılmasında yapılan değişiklikler detaylandırılarak punto değişikliği, italik, kalın vb. durumlar listelenmiştir.",
      "Farklı punto boyutu içeren kelime bütünlüklerinde punto boyutunu güncellerken yaşanan hata giderilmiştir.",
      "UDF belgesi kaydedilirken vazgeç seçildiğinde yaşanan kapanma hatası giderilmiştir.",
      "Farklı kaydet ile ODT dönüşümlerinde karşılaşılan sayfa numaralandırma ve liste numaralandırma hataları giderilmiştir." });

    RELEASE_NOTES.put("5.0.01", new String[] {
      "Macbook ve MacOs kullanıcıları tarafından farklı programlardan editöre kopyala yapıştır işlemi yapıldığında editörde meydana gelen metin kayması düzeltilmiştir.",
      "Macbook ve MacOS kullanıcıları tarafından UYAP 'a yüklenen UYAP döküman editör programında belge imzalandığında satırda kayma sorunu düzeltilmiştir. \u00a0",
      "Log dosyalarının hatalı klasörlerde oluşması durumu düzeltilmiştir.",
      "Kelime seçimi ile çalışan araç kutusu yalnız farenin seçimi ile aktive edilmiştir." });

    RELEASE_NOTES.put("5.0.00", new String[] {
      "Java 9.0 üstü sürümlerde editörün açılmamasına ilişkin sorun giderilmiştir.",
      "Editörde iki yana yasla işleminden sonra harflerin sayfa boşluğuna taşması sorunu giderilmiştir.",
      "Doküman editöründe belge e-imza ile imzalandığında toolbar da başlık kısmında 'İmzalı Doküman' şeklinde gösterimi sağlanmıştır.",
      "ctrl + page down /up tuşları ile paragraflar arasında dolaşım imkanı sağlanmıştır.", "Shift + F3 kısayol butonları ile büyük küçük harf değişikliği yapılabilmesi sağlanmıştır.",
      "UYAP şablon editöründe paragraf özellikleri ekranında girinti ayarlarının cm olarak ayarlanabilmesi sağlanmıştır.",
      "Yeni resmi yazışma yönetmeliğine göre doküman editöründe bulunan karekodun ekranın sağ tarafında gösterimi sağlanmıştır.",
      "UYAP doküman editöründe bulunan evrak doğrulama koduna ait yazı tipi güncellenmiştir.",
      "Editörde yazılı bir alan seçilip ALT + F1 tuş kombinasyonuna basıldığında jaws for Windows programı ile okunabilirliği sağlanmıştır.",
      "Editörde boş bir belge imzalanmak istendiğinde öncelikle farklı kaydet ekranının gelmesi sağlanmış olup, kayıt işleminden sonra belge imzalama işlemi gerçekleşmektedir.",
      "Masaüstü şablon editörü ve doküman editörü kısayoluna xml, udf belgesinin sürüklenerek açılması sağlanmıştır." });

    // APP_VERSION was initialized earlier in the source, so the message includes the full version
    // string.
    EditorLogger.getInstance().info("Instantiating constants for " + APP_VERSION);
    // This is the only assignment to the blank final field. A Turkish-locale number format uses a
    // comma as the decimal separator and a dot for grouping, so 1234.5 formats as "1.234,5".
    TURKISH_NUMBER_FORMAT = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
  }
}
