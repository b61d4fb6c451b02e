/*
 * An action tied to one SignatureDialog; the name passed to the constructor becomes the action's
 * NAME value through the TextAction superclass.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.ActionEvent;

import javax.swing.text.TextAction;

/**
 * Hides the owner dialog without disposing it.
 */
class CloseAction extends TextAction {

    final SignatureDialog owner;

    CloseAction(SignatureDialog anOwner, String aName) {
        super(aName);
        this.owner = anOwner;
    }

    @Override
    public void actionPerformed(ActionEvent anEvent) {
        owner.setVisible(false);
    }

}
