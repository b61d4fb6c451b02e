/*
 * Starts editing the selected shortcut by recording its index for finishEdit and passing it to the
 * edit dialog, centred over the shortcut dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import javax.swing.AbstractAction;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

class EditAction2 extends AbstractAction {

    final ShortcutDialog dialog;

    EditAction2(ShortcutDialog dialog, String txt, Icon icon) {
        super(txt, icon);
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        int selIdx = dialog.getList().getSelectedIndex();
        Object selVal = dialog.getList().getSelectedValue();

        // Does nothing when the list has no selection; with several rows selected,
        // getSelectedIndex gives the lowest index and getSelectedValue its element.
        if (selIdx > -1 && selVal != null) {
            this.dialog.editingIndex = selIdx;
            Shortcut s = (Shortcut)selVal;
            TextHelper.centerComponent(this.dialog, this.dialog.editDialog, 0);
            this.dialog.editDialog.setShortcutEntry(s);
        }
    }
}
