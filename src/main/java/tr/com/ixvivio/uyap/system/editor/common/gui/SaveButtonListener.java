package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The template color dialog's "Kaydet" button: stores the palette color for the selected entry.
 */
class SaveButtonListener implements ActionListener {
    SaveButtonListener( TemplateColorDialog dialog ) {
        this.dialog = dialog;
    }

    final TemplateColorDialog dialog;

    @Override
    public void actionPerformed( ActionEvent e ) {
        dialog.updateTemplateColor();
    }
}
