/*
 * Prepares the edit dialog for a new shortcut: editingIndex -1 marks that no existing row is being
 * edited, the shown entry is cleared, and the dialog is displayed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

import javax.swing.AbstractAction;

class ShowShortcutDialogAction extends AbstractAction {
    final ShortcutDialog dialog;
    
    ShowShortcutDialogAction(ShortcutDialog parent, String label, Icon icon) {
        super(label, icon);
        this.dialog = parent;
    }

    public void actionPerformed(ActionEvent e) {
        
    
        dialog.editingIndex = -1;
        dialog.editDialog.clearShortcut();
        dialog.editDialog.show();
    }

}
