package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

/**
 * Split button built from an action, marked as a ButtonHolder.
 */
public class MenuAction extends SplitButton implements ButtonHolder {
    MenuAction(Action action) {
        super(action);
    }
}
