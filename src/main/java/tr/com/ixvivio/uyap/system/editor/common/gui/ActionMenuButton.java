/*
 * Wraps an Action through ActionMenuBase and carries the EditorMarker tag.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

public class ActionMenuButton extends ActionMenuBase implements EditorMarker {

  ActionMenuButton(Action act) {
    super(act);
  }

}
