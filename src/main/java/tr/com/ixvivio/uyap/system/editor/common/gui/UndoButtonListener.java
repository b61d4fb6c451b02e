package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The template color dialog's "Geri Al" button: gives the selected entry its old value back.
 */
class UndoButtonListener implements ActionListener {
    UndoButtonListener( TemplateColorDialog dialog ) {
        this.dialog = dialog;
    }

    final TemplateColorDialog dialog;

    @Override
    public void actionPerformed( ActionEvent e ) {
        dialog.reloadTemplateColor();
    }
}
