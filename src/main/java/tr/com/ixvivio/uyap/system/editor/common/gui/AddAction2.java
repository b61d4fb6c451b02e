/*
 * Starts creating a new shortcut: it marks the dialog as adding, clears the edit dialog and shows
 * it centred over the shortcut dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import javax.swing.AbstractAction;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

class AddAction2 extends AbstractAction {

    final ShortcutDialog dialog;

    AddAction2(ShortcutDialog dialog, String txt, Icon icon) {
        super(txt, icon);
        this.dialog = dialog;
    }
    public void actionPerformed(ActionEvent e) {
        // The value -1 makes finishEdit append the result instead of replacing a list entry.
        this.dialog.editingIndex = -1; // new item
        this.dialog.editDialog.clearShortcut();
        TextHelper.centerComponent(this.dialog, this.dialog.editDialog, 0);
        this.dialog.editDialog.show();
    }
}
