/*
 * Wraps an Action through ActionMenuBase and carries the EditorMarker tag.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

public class ActionCheckButton extends ActionMenuBase implements EditorMarker {

  ActionCheckButton(Action act) {
    super(act);
  }
}
