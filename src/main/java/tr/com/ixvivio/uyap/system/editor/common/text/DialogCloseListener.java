/*
 * Closes a dialog by disposing it when its action fires. CharacterPreviewAction attaches one to
 * the confirm button of its preview dialog, which also ends that dialog's modal wait.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

class DialogCloseListener implements ActionListener {

    final CharacterPreviewAction editor;
    private final JDialog dialog;

    DialogCloseListener(CharacterPreviewAction characterPreviewAction, JDialog dialog) {
        this.editor = characterPreviewAction;
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        this.dialog.dispose();
    }
}
