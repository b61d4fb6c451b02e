/*
 * Holds the Turkish captions for a color picker as compile-time string constants: automatic,
 * theme, main, recent and all-color groups, a palette caption and a no-color choice.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ColorLabels {
  public static final String automaticLabel  = "Otomatik";
  public static final String themeColorsLabel = "Tema Renkleri";
  public static final String mainColorsLabel = "Ana Renkler";
  public static final String recentColorsLabel = "Önceki renkler";
  public static final String allColorsLabel = "Tüm Renkler";
  public static final String colorPaletteLabel = "Renk Paleti ";
  public static final String noColorLabel = "Renk Yok";
}
