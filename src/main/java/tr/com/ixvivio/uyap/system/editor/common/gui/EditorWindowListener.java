/*
 * Window listener for the owner dialog. On activation it resets searchStart to -1 and focuses the
 * find field on tab 0, or the replace field on any other tab. On deactivation it clears
 * searchText.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class EditorWindowListener extends WindowAdapter {
    final FindReplaceDialog owner;

    EditorWindowListener(FindReplaceDialog dialog) {
        owner = dialog;
    }

    public void windowActivated(WindowEvent e) {
        owner.searchStart = -1;
        if (owner.tabbedPane.getSelectedIndex() == 0)
            owner.findField.grabFocus();
        else owner.replaceField.grabFocus();
    }

    public void windowDeactivated(WindowEvent e) {
        owner.searchText = null;
    }
}
