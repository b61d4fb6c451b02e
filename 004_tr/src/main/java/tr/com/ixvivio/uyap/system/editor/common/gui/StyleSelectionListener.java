package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.EditorState;
import tr.com.ixvivio.uyap.system.editor.common.text.StyleItem;

/**
 * Keeps the editor-wide active style in step with the style combo and the apply checkbox.
 */
class StyleSelectionListener implements ActionListener {
    @Override
	public void actionPerformed(ActionEvent arg0) {
        // An empty selection leaves the active style as it is.
        if (StyleEditorControls.styleCombo.getSelectedItem() == null) {
            return;
        }

        if (StyleEditorControls.applyStyleCheckBox.isSelected()) {
            EditorState.activeStyle = (AttributeSet) ((StyleItem) StyleEditorControls.styleCombo.getSelectedItem()).getAttributes();
        } else {
            EditorState.activeStyle = null;
            StyleEditorControls.styleNameLabel.setText("Stil Adı : ");
        }
    }
}
