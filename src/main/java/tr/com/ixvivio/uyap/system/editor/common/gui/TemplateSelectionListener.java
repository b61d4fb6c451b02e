/*
 * Loads the selected template entry's new value, a decimal ARGB string, into the dialog's palette
 * each time the combo fires an action; a null value leaves the palette unchanged and is only
 * logged.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.ChangeProperty;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class TemplateSelectionListener implements ActionListener {
    TemplateSelectionListener( TemplateColorDialog dialog ) {
        this.dialog = dialog;
    }

    final TemplateColorDialog dialog;

    @Override
    public void actionPerformed( ActionEvent arg0 ) {
        ChangeProperty cp = ( ChangeProperty ) dialog.templateCombo
                .getSelectedItem();
        String newValueRGB = cp.getNewValue();
        if( newValueRGB != null ) {
            int rgb = Integer.parseInt( newValueRGB );
            // With hasAlpha true the top byte becomes alpha, e.g. "-16777216" is opaque black.
            dialog.palette.setColor( new Color( rgb, true ) );
        }
        else
            EditorLogger.getLogger().info( "--null new Value...." );
    }
}
