/*
 * Swing action labelled with the given text that only hides its owner dialog when fired, without
 * disposing it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CloseAction2 extends AbstractAction {
    final FindReplaceDialog owner;

    CloseAction2(FindReplaceDialog dialog, String txt) {
        super(txt);
        owner = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        owner.setVisible(false);
    }
}
