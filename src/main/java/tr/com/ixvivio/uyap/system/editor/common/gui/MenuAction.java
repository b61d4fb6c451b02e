package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

/**
 * Split button built from an action, marked as an EditorMarker.
 */
public class MenuAction extends SplitButton implements EditorMarker {
    MenuAction(Action action) {
        super(action);
    }
}
