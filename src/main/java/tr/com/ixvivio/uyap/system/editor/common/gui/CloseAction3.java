/*
 * Hides the shortcut dialog; nothing is saved here because finishEdit and deleteShortcut already
 * write each change to the profile.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class CloseAction3 extends AbstractAction {
    final ShortcutDialog dialog;

	CloseAction3(ShortcutDialog  shortcutDialog, String txt, Icon icon) {
        super(txt, icon);
        dialog = shortcutDialog;
    }
    public void actionPerformed(ActionEvent e) {
        dialog.hide();
    }
}
