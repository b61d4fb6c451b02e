package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The template color dialog's "Vazgeç" button: puts the stored colors back and closes the dialog.
 */
class TemplateCancelButtonListener implements ActionListener {
    TemplateCancelButtonListener( TemplateColorDialog dialog ) {
        this.dialog = dialog;
    }

    final TemplateColorDialog dialog;

    @Override
    public void actionPerformed( ActionEvent e ) {
        dialog.resetTemplateColors();
        dialog.setVisible( false );
    }
}
