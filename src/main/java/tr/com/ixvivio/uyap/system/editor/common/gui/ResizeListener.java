/*
 * Receives resize and move notifications about a sized or located component.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.EventListener;

public interface ResizeListener extends EventListener {
  void onResize(SizedComponent comp);
  void onMove(LocatedComponent comp);
}
