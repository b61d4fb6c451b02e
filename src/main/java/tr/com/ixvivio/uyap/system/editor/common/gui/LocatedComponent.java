/*
 * Exposes a component together with its position, for move notifications.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;

public interface LocatedComponent {
  Component getComponent();
  int getX();
  int getY();
}
