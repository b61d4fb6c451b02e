/*
 * Handles the font dialog's cancel button: it records result code 2, hides the dialog, then calls
 * TextStyles.reset() without reading any of the dialog's fields.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.TextStyles;

class CancelSettingsListener implements ActionListener {
    final FontDialog dialog;

    CancelSettingsListener(FontDialog fontDialog1) {
        dialog = fontDialog1;
    }

    public void actionPerformed(ActionEvent event) {
        dialog.result = 2;
        dialog.setVisible(false);
        TextStyles.reset();
    }
}
