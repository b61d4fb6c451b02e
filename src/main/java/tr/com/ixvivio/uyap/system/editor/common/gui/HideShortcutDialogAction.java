/*
 * Hides the owning shortcut dialog whenever this action fires; the label and icon only decorate
 * the control it is bound to.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class HideShortcutDialogAction extends AbstractAction {
    final ShortcutDialog dialog;
        
    HideShortcutDialogAction(ShortcutDialog parent, String label, Icon icon) {
        super(label, icon);
        this.dialog = parent;
    }
    
    public void actionPerformed(ActionEvent e) {
        dialog.hide();        
        
    }

}
