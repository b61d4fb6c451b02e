/*
 * Numbering settings that the pane hands to PageListeners in pageChanged: value bounds, the
 * current and default view modes and a locale, together with fixed integer constants.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.Locale;

public interface NumberingModel
{
  public final int DEFAULT_FIRST = 2;
  public final int DEFAULT_SECOND = 3;
  public final int VIEW_FIRST = 2;
  public final int VIEW_SECOND = 3;
  public final int DEFAULT_VIEW_MODE = 5;
  public final int ALL_FLAGS = 7;
  public final int BASE_FLAG = 1;
    
  public int getMinValue();
  public int getMaxValue();
  public int getViewMode();
  public int getDefaultViewMode();
  public Locale getLocale();
}
