package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

import javax.swing.Action;
import javax.swing.ActionMap;

/**
 * Registers each action unchanged under its NAME value, as the dialog's own registerAction does;
 * used when the dialog is given no action set.
 */
class DefaultActionSet implements ActionSet {
    final SignatureDialog dialog;

    DefaultActionSet(SignatureDialog dialog) {
        this.dialog = dialog;
    }

    public Action registerAction(ActionMap actionMap, Action action) {
        return dialog.registerAction(actionMap, action);
    }
}
