/*
 * Deletes all selected shortcuts after a yes/no prompt, passing each removed entry to the dialog's
 * deleteShortcut, and then returns focus to the list whatever the answer.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import javax.swing.AbstractAction;

class DeleteShortcutAction extends AbstractAction {
    final ShortcutDialog dialog;
    
    DeleteShortcutAction(ShortcutDialog parent, String label, Icon icon) {
        super(label, icon);
        this.dialog = parent;
    }

    public void actionPerformed(ActionEvent e) {
        int count = dialog.getList().getSelectedIndices().length;
        
        // The prompt shows the number of selected rows; editorFrame must be a DocumentFrame or
        // this cast throws.
        int answer = DialogUtils.confirmYesNo((DocumentFrame) dialog.editorFrame,"This "+(count)+" Are you Sure want to Delete the Shortcut?");
        
        if (answer == JOptionPane.YES_OPTION) {
            int idx = -1;
            int seciliIndex;
                        
            // Each pass takes the lowest selected row and the loop stops only at -1, so each
            // removal must also drop that row from the selection; the entry is read first because
            // removal shifts the rows below it.
            while((seciliIndex= dialog.getList().getSelectedIndex())>-1){
                Shortcut entry = (Shortcut) dialog.shortcutModel.get(seciliIndex);
               
                dialog.shortcutModel.remove(seciliIndex);
                dialog.deleteShortcut(entry);

            }

        }
        dialog.requestListFocus();
        
    }

}
