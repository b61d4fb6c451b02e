package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Groups share values (SIZE_SMALL and ZOOM_LEVEL_ONE are both 2), so a bare int only has meaning
 * together with its group.
 */
public abstract interface EditorDisplayConstants
{
  public static final int SIZE_SMALL = 2;
  public static final int SIZE_MEDIUM = 3;
  public static final int SIZE_LARGE = 4;
  public static final int SIZE_HUGE = 5;
  public static final int STYLE_PLAIN = 3;
  public static final int STYLE_BOLD = 4;
  public static final int STYLE_ITALIC = 5;
  public static final int STYLE_UNDERLINE = 6;
  public static final int ZOOM_LEVEL_ONE = 2;
  public static final int ZOOM_LEVEL_TWO = 3;
  public static final int ZOOM_LEVEL_THREE = 4;
  public static final int ZOOM_LEVEL_FOUR = 5;
}
