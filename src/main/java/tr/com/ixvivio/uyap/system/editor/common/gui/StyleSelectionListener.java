/*
 * Keeps the editor-wide StyleConfigLoader.currentAttributes in step with the style combo, using
 * the selected style only while the default checkbox is ticked.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;


import tr.com.ixvivio.uyap.system.editor.common.StyleConfigLoader;
import tr.com.ixvivio.uyap.system.editor.common.text.StyleItem;

/**
 * Keeps the editor-wide active style in step with the style combo and the default checkbox.
 */
class StyleSelectionListener implements ActionListener {
    @Override
	public void actionPerformed(ActionEvent arg0) {
        // With nothing selected, the current attributes and the label are left unchanged.
        if (StyleSettingsDialog.styleCombo.getSelectedItem() == null) {
            return;
        }

        if (StyleSettingsDialog.defaultCheck.isSelected()) {
            StyleConfigLoader.currentAttributes = ((StyleItem) StyleSettingsDialog.styleCombo.getSelectedItem()).getAttributes();
        } else {
            // Clearing to null drops the active style, and the name label is reset to its bare
            // prefix.
            StyleConfigLoader.currentAttributes = null;
            StyleSettingsDialog.styleNameLabel.setText("Stil Adı : ");
        }
    }
}
