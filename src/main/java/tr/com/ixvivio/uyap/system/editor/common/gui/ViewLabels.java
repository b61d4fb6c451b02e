/*
 * Holds Turkish texts for view features: a page number prompt, close and color chooser captions,
 * toolbar toggles, zoom choices, and signature and certificate inspection with validity checks. It
 * also holds a group of English debug captions with their mnemonics. All are compile-time
 * constants that the compiler inlines into the classes that read them.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ViewLabels {
  /**
   * The prompt ends with a colon and a space, so input or text appended directly after it appears
   * separated from the colon.
   */
  public static final String     pageNumberPrompt             = "Sayfa numarasını giriniz : ";
  public static final String     closeLabel                   = "Kapat";
  public static final String     colorChooserTitle            = "Renk Seçimi";
  /**
   * Although named as a label, this value is a full descriptive sentence, like the tooltips below.
   */
  public static final String     signatureCertificatesLabel   = "Dökümanın imzasında bulunan sertifikaları görüntüler";
  public static final String     toolbarLabel                 = "Araç çubuğu";
  public static final String     fileBarLabel                 = "Dosya çubuğu";
  public static final char       mnemonicD                    = 'd';
  public static final String     styleBarLabel                = "Stil çubuğu";
  public static final char       mnemonicS                    = 's';
  public static final String     fitToScreenLabel             = "Ekrana Sığdır";
  public static final String     fitToScreenTooltip           = "Sayfayı ekrana sığdıracak şekilde ayarlar.";
  public static final String     normalSizeLabel              = "Normal Boyut";
  public static final String     normalSizeTooltip            = "Sayfayı normal boyutunda gösterir.";
  public static final String     showCertificateLabel         = "Sertifika göster";
  public static final String     showCertificateTooltip       = "Seçilen imzaya ait sertifikayı gösterir";
  public static final String     validityStatusLabel          = "Geçerlilik durumu";
  public static final String     validityStatusTooltip        = "Seçilen imzanın sertifikasına ait geçerlilik durumunu gösterir.";
  public static final String     validityLabel                = "Geçerlilik";
  public static final String     checkAllValidityTooltip      = "Tüm imzalara ait tüm sertifikaların geçerliliklerini kontrol eder";
  public static final String     checkCertificatesTooltip     = "Tüm sertifikaların geçerliliklerini kontrol eder";
  public static final String     closeSignatureWindowTooltip  = "İmza penceresini kapatır";
  public static final String     signatureLabel               = "İmza";
  public static final String     signatureDetailLabel         = "İmza Detayı";
  public static final String     signatureDetailTooltip       = "Dökümandaki imzalardan seçili olanın detay bilgisini gösterir";
  public static final String     certificateInfoTooltip       = "Seçili olan sertifikanın bilgisini gösterir";
  /**
   * From here on the captions are in English, unlike the rest of the class.
   */
  public static final String     debugLabel                   = "Debug";
  public static final char       mnemonicG                    = 'g';
  public static final String     elementTreeLabel             = "Elemet Tree...";
  public static final char       mnemonicT                    = 't';
  public static final String     saveContentLabel             = "Save Content";
  /**
   * secondMnemonicS repeats mnemonicS's value 's' under a distinct name, since one class cannot
   * declare two fields with the same name. Code checking keys sees both as the same letter.
   */
  public static final char       secondMnemonicS              = 's';
}
