/*
 * Supplies Turkish captions, tooltips and mnemonics for text, paragraph and style property
 * dialogs, spell and word checking, capitalization options, and page or background color choices.
 * All are compile-time constants, inlined into referring classes when those classes are compiled.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class FormatMenuLabels {

  public static final String formatLabel                = "Biçim";
  /**
   * textPropertiesLabel and textPropertiesMenuLabel carry identical text, so as equal literals
   * they are the same interned String. Callers can still refer to either name separately.
   */
  public static final String textPropertiesLabel        = "Yazı Özellikleri";
  public static final String textPropertiesMenuLabel    = "Yazı Özellikleri";
  public static final String textPropertiesTooltip      = "Yazı özellikleri ekranını açar.";
  public static final char   mnemonicY                  = 'y';
  public static final String paragraphPropertiesLabel   = "Paragraf Özellikleri";
  public static final String paragraphPropertiesTooltip = "Paragraf özellikleri ekranını açar.";
  public static final char   mnemonicP                  = 'p';
  public static final String stylePropertiesLabel       = "Stil Özellikleri";
  public static final String stylePropertiesTooltip     = "Stil özellikleri ekranını açar.";
  public static final String spellCheckLabel            = "Harf Denetimi";
  public static final String checkAllLabel              = "Tümünü Denetle";
  public static final String checkAllTooltip            = "Tüm metinde kelime denetimi yapar";
  /**
   * These three labels have no tooltip or mnemonic partner, unlike most entries in this class.
   */
  public static final String autoCapitalizeLabel        = "Otomatik Büyük Harf";
  public static final String wordCheckLabel             = "Kelime Denetimi";
  public static final String capitalizeInitialsLabel    = "Baş Harfler Büyük";
  public static final String colorsLabel                = "Renkler";
  public static final String pageColorLabel             = "Sayfa Rengi";
  public static final String pageColorTooltip           = "Sayfa rengini değiştiren renk paletini açar.";
  public static final String pageBackgroundColorLabel   = "Sayfa Arkaplan Rengi";
  public static final String pageBackgroundColorTooltip = "Sayfa arkaplan rengini değiştiren renk paletini açar.";
  public static final String editColorsLabel            = "Renkleri Düzenle";
  public static final String editColorsTooltip          = "Renkleri düzenleme ekranını açar.";

}
