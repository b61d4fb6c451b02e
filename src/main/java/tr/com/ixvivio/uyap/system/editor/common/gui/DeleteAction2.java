/*
 * Asks for confirmation, then removes every selected shortcut from the list model and, through
 * deleteShortcut, from the saved key bindings.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import javax.swing.AbstractAction;

class DeleteAction2 extends AbstractAction
{
    final  ShortcutDialog dialog;

    DeleteAction2(ShortcutDialog dialog, String txt, Icon icon) {
        super(txt, icon);
        this.dialog = dialog;
    }
    public void actionPerformed(ActionEvent e) {
        int selCount = dialog.getList().getSelectedIndices().length;
        // Any answer other than YES_OPTION cancels and only returns focus to the list.
        if (MessageBoxes.confirmYesNo(this.dialog.editorFrame, "Bu " + selCount + " kısayolunu silmek istediğinize emin misiniz?")
                != JOptionPane.YES_OPTION) {
            this.dialog.requestListFocus();
            return;
        }

        int iRemoveIndex = -1;

        // removing an element shifts the selection, so take the first selected index until none is left
        while ((iRemoveIndex = dialog.getList().getSelectedIndex()) > -1) {
            // The entry is read before removal because afterwards the index points at the next
            // element. With rows 1 and 3 selected, row 1 goes and the old row 3 becomes selected
            // row 2. That row goes too, and getSelectedIndex then returns -1.
            Shortcut s = (Shortcut)dialog.shortcutModel.get(iRemoveIndex);
            dialog.shortcutModel.remove(iRemoveIndex);
            dialog.deleteShortcut(s);
        }

        this.dialog.requestListFocus();
    }
}
