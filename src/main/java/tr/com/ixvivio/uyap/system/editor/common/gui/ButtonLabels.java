package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Düğme elemanlarının etiketlerinin barındırıldığı sınıf
 */
public class ButtonLabels {

  /**
   * Kısayol düğmesi
   */
  public static final String SHORTCUT_BUTTON= "Shortcut Button";

  /**
   * Fixed key strings used together with SHORTCUT_BUTTON.
   */
  public static final String TEXT= "Text";

  public static final String NAME= "Name";
}
