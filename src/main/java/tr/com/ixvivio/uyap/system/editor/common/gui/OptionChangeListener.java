/*
 * Shared action listener for the font dialog's check boxes and colour combo box. The plain-text
 * and fractional-metrics boxes write straight into TextStyles, refresh the preview pane and set
 * modified. Every event then updates the preview, and a combo box choice becomes previewColor.
 * Ticking superscript or subscript clears the other box before a second preview update.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import tr.com.ixvivio.uyap.system.editor.common.text.TextStyles;

class OptionChangeListener implements ActionListener {
    final FontDialog dialog;

    OptionChangeListener(FontDialog fontDialog1) {
        dialog = fontDialog1;
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() instanceof JCheckBox) {
            JCheckBox checkBox = (JCheckBox)event.getSource();
            // Boxes are told apart by their label text, so these branches depend on the text
            // matching FontDialog's label constants.
            if (checkBox.getText().equals(FontDialog.plainTextLabel)) {
                TextStyles.setPlainText(checkBox.isSelected());
                dialog.previewPane.refresh();
                dialog.modified = true;
            }
            if (checkBox.getText().equals(FontDialog.fractionalMetricsLabel)) {
                TextStyles.setFractionalMetrics(checkBox.isSelected());
                dialog.previewPane.refresh();
                dialog.modified = true;
            }
        }
        dialog.updatePreview();
        if (event.getSource() instanceof JComboBox) {
            JComboBox comboBox = (JComboBox)event.getSource();
            dialog.previewColor = (Color)comboBox.getSelectedItem();
        }
        if (event.getSource() instanceof JCheckBox) {
            JCheckBox checkBox = (JCheckBox)event.getSource();
            // Superscript and subscript exclude each other, and only a tick clears the other box.
            // setSelected fires no action event, so this does not re-enter the listener.
            if (checkBox.getText().equals(FontDialog.superscriptLabel) && checkBox.isSelected()) {
                dialog.subscriptBox.setSelected(false);
            } else if (checkBox.getText().equals(FontDialog.subscriptLabel) && checkBox.isSelected()) {
                dialog.superscriptBox.setSelected(false);
            }
            dialog.updatePreview();
        }
    }
}
