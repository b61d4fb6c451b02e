/*
 * Handles the shortcut dialog's apply action. In mode 1 it validates the shortcut and ends the
 * owner's edit with success or failure. In any other mode it only warns when no key stroke has
 * been entered.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyShortcutListener implements ActionListener {
    final ShortcutDialog2 owner;

    ApplyShortcutListener(ShortcutDialog2 dialog) {
        owner = dialog;
    }

    public void actionPerformed(ActionEvent actionevent) {
        if(owner.mode == 1)
        {
            if(!owner.isValidShortcut())
            {
                // Code 2 marks a failed apply; on this path the dialog stays shown, whereas the
                // success path below hides it.
                owner.selectedCode = 2;
                owner.owner.finishEdit(false);
                return;
            }
            owner.selectedCode = 0;
            owner.hide();
            owner.owner.finishEdit(true);
            // Mode goes back to 0, so a second apply without a new save only reaches the warning
            // branch.
            owner.mode = 0;
        } else
        if(owner.keyStroke == null)
            MessageBoxes.showWarning(owner.owner.getEditorFrame(), "Kısayol tuşu girilmelidir!");
    }
}
