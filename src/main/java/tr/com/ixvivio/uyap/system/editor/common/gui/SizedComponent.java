/*
 * Exposes a component together with its position and size, for resize notifications.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;

public interface SizedComponent {
  Component getComponent();
  int getX();
  int getY();
  int getWidth();
  int getHeight();
}
