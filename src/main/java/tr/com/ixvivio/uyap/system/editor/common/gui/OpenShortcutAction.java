/*
 * Loads the selected shortcut into the edit dialog and stores its row in editingIndex;
 * ShowShortcutDialogAction sets -1 there instead when a new shortcut is started.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import javax.swing.AbstractAction;

class OpenShortcutAction extends AbstractAction {
    final ShortcutDialog dialog;
    
    OpenShortcutAction(ShortcutDialog parent, String label, Icon icon) {
        super(label, icon);
        this.dialog = parent;
        
    }

    public void actionPerformed(ActionEvent e) {
        int idx = dialog.getList().getSelectedIndex();
        Object o = dialog.getList().getSelectedValue();
        // With nothing selected the index is -1, and the action does nothing.
        if (idx > -1 && o != null) {
            dialog.editingIndex = idx;
            Shortcut entry = (Shortcut) o;
            dialog.editDialog.setShortcutEntry(entry);
        
        } 
    }

}
