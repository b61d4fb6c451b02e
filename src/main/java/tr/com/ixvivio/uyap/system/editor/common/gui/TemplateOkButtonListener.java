package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The template color dialog's "Tamam" button: saves the colors and closes the dialog.
 */
class TemplateOkButtonListener implements ActionListener {
    TemplateOkButtonListener( TemplateColorDialog dialog ) {
        this.dialog = dialog;
    }

    final TemplateColorDialog dialog;

    @Override
    public void actionPerformed( ActionEvent e ) {
        dialog.saveTemplateColors();
        dialog.setVisible( false );
    }
}
