/*
 * Checks and commits the font dialog's settings. A family not found in dialog.fontNames, or a size
 * below 8, shows a message and leaves the dialog open. Otherwise it sets result 0, builds the
 * style from paneState, pushes the two check-box options into TextStyles, applies them and hides
 * the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.TextStyles;

class ConfirmSettingsListener implements ActionListener {
    final FontDialog dialog;

    ConfirmSettingsListener(FontDialog fontDialog1) {
        dialog = fontDialog1;
    }

    public void actionPerformed(ActionEvent event) {
        boolean foundMatch = false;
        // With multiple selection, an empty family field skips the lookup and counts as valid. Any
        // other text that is missing from fontNames fails.
        if (!dialog.multipleSelection || dialog.multipleSelection && dialog.fontFamilyField.getText().length() != 0) {
            for (int i = 0; i < dialog.fontNames.length; i++) {
                if (dialog.fontNames[i].equals(dialog.fontFamilyField.getText())) {
                    foundMatch = true;
                    break;
                }
            }
        } else {
            foundMatch = true;
        }
        if (!foundMatch) {
            MessageDialogs.showMessage((Window) dialog, 3, 2, "Yaz\u0131 tipi \u015fe\u00e7iminde hata var.\nL\u00fctfen yaz\u0131 tipini se\u00e7iniz!", (String) null, false);
            return;
        }
        // The size follows the same rule: under multiple selection an empty field skips the check;
        // otherwise 7 is rejected and 8 passes.
        if ((!dialog.multipleSelection || dialog.multipleSelection && dialog.fontSizeField.getText().length() != 0) && dialog.fontSizeField.getIntValue() < 8) {
            MessageDialogs.showMessage((Window) dialog, 3, 2, "Yaz\u0131 boyutu \u015fe\u00e7iminde hata var.\nL\u00fctfen yaz\u0131 boyutunu be\u00e7iniz!", (String) null, false);
            return;
        }
        dialog.result = 0;
        dialog.buildStyle(dialog.paneState);
        TextStyles.setPlainText(dialog.plainTextBox.isSelected());
        TextStyles.setFractionalMetrics(dialog.fractionalMetricsBox.isSelected());
        TextStyles.apply();
        // OptionChangeListener sets modified when either check box is toggled, and that adds this
        // notice before the dialog closes.
        if (dialog.modified) {
            MessageDialogs.showMessage(dialog.getOwner(), 4, 2, "A\u00e7\u0131k metin ayarlar\u0131nda yap\u0131lan de\u011fi\u015fiklikler editor \nyeniden ba\u015flat\u0131lmad\u0131\u011f\u0131 s\u00fcrece aktif olmayacakt\u0131r.", (String) null, false);
        }
        dialog.setVisible(false);
    }
}
