/*
 * TrackingButton built from an Action and carrying the EditorMarker tag.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

public class ActionToolButton extends TrackingButton implements EditorMarker {
  ActionToolButton(Action act) {
    super(act);
  }

}
