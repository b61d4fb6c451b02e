/*
 * Collects Turkish captions, tooltip texts and single-character mnemonic constants for page
 * layout, header/footer and page number editing, macro recording, select-all and undo/redo
 * commands. Every field is a public static final literal, so the compiler copies its value into
 * each class that reads it. A changed value shows up elsewhere only after those classes are
 * recompiled.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class EditMenuLabels {

  public static final String editLabel            = "Düzenle";
  public static final String pageLayoutLabel      = "Sayfa Yapısı";
  public static final String editPageLabel        = "Sayfa Düzenle";
  public static final String pageLayoutTooltip    = "Dökümanın sayfa yapısını gösterir.";
  /**
   * The mnemonics in this class are lowercase letters except mnemonicN, which is uppercase 'N'.
   * Plain char comparisons treat 'N' and 'n' as different values.
   */
  public static final char   mnemonicE            = 'e';
  public static final String editHeaderFooterLabel   = "Alt/Üst Yazı Düzenle";
  public static final String editHeaderFooterTooltip = "Alt/Üst yazı düzenleme ekranını açar.";
  public static final char   mnemonicZ            = 'z';
  public static final String editHeaderLabel      = "Üst Yazı Düzenle";
  public static final String editHeaderTooltip    = "Üst yazı düzenleme ekranını açar.";
  public static final String editFooterLabel      = "Alt Yazı Düzenle";
  public static final String editFooterTooltip    = "Alt yazı düzenleme ekranını açar.";
  public static final String editPageNumberLabel   = "Sayfa Numarası Düzenle";
  public static final String editPageNumberTooltip = "Sayfa numarası düzenleme ekranını açar.";
  public static final char   mnemonicN             = 'N';
  public static final String macroLabel            = "Makro";
  public static final String startNewMacroLabel    = "Yeni Makro Başlat";
  public static final String startNewMacroTooltip  = "Yeni bir makro başlatır ve kaydetmeyi etkinleştirir.";
  public static final String stopMacroLabel        = "Makro Durdur";
  public static final String stopMacroTooltip      = "Halen kayıtta olan makroyu durdurur.";
  public static final String runMacroLabel         = "Makroyu Çalıştır";
  /**
   * The tooltip says that running the macro first stops any recording still in progress. The text
   * only describes that order; nothing in this class enforces it.
   */
  public static final String runMacroTooltip       = "Geçerli makroyu çalıştırır, halen kayıt devam ediyorsa önce durdurur.";
  public static final String recordManagementLabel = "Kayıt Yönetimi";
  public static final String selectAllLabel        = "Tümünü Seç";
  public static final String selectAllTooltip      = "Dokümanının tamamını seçili hale getirir.";
  public static final char   mnemonicS              = 's';
  public static final String undoLabel             = "Geri Al";
  public static final String undoTooltip           = "Son yapılan işlemi geri alır.";
  public static final char   mnemonicG              = 'g';
  public static final String redoLabel             = "Tekrarla";
  public static final String redoTooltip           = "Geri alınan son işlemi iptal eder.";
  public static final char   mnemonicT              = 't';
}
