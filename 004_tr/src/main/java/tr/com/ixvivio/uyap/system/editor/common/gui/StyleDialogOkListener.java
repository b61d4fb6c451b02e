/*
 * Applies the result of the style name dialog to the shared StyleSettingsDialog.styleCombo when OK
 * is pressed. It reads the action combo's index at click time: index 0 renames the selected style
 * and index 2 adds a new one. Any other index only repaints the combo. Every path ends by closing
 * the dialog, including a rejected duplicate name and an empty selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.text.StyleItem;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeHelper;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

class StyleDialogOkListener implements ActionListener {
    final StyleDialogAction owner;
    private final JTextField nameField;
    private final ProxyDialog styleDialog;

    StyleDialogOkListener(StyleDialogAction owner, JTextField nameField, ProxyDialog styleDialog) {
        super();
        this.owner = owner;
        this.nameField = nameField;
        this.styleDialog = styleDialog;
    }

    @Override
	public void actionPerformed(ActionEvent arg0) {

        // Rename: copies the selected item's attributes into a new set and overwrites only
        // STYLE_NAME, so the NameAttribute keeps its old value.
        if (StyleSettingsDialog.styleActionCombo.getSelectedIndex() == 0) { // mod rename
            String newName = nameField.getText();
            StyleItem selectedItem = (StyleItem) StyleSettingsDialog.styleCombo.getSelectedItem();
            // With no selected style there is nothing to rename, so the dialog just closes.
            if (selectedItem == null) {
                styleDialog.dispose();
                return;
            }
            AttributeSet attributes = (AttributeSet) selectedItem.getAttributes();
            MutableAttributeSet updatedAttributes = new SimpleAttributeSet(attributes);
            updatedAttributes.addAttribute(AttributeHelper.STYLE_NAME, newName);
            selectedItem.setName(newName);

            selectedItem.setAttributes(updatedAttributes);

        } else if (StyleSettingsDialog.styleActionCombo.getSelectedIndex() == 2) { //mod add
            String newName = nameField.getText();

            // Add: every existing item is checked, and a match on either its NameAttribute or its
            // STYLE_NAME rejects the name. The comparison is exact and case-sensitive.
            int itemCount = StyleSettingsDialog.styleCombo.getItemCount();

            for (int countIndex = 0; countIndex < itemCount; countIndex++) {
                AttributeSet comboAset = (AttributeSet) ((StyleItem) StyleSettingsDialog.styleCombo.getItemAt(countIndex)).getAttributes();
                if (comboAset.getAttribute(StyleConstants.NameAttribute).equals(newName)
                        || comboAset.getAttribute(AttributeHelper.STYLE_NAME).equals(newName)) {
                    MessageDialogs
                            .showMessage((Window) styleDialog, 2, 5, "Girdiğiniz stil ismi sistemde kullanılmaktadı!", (String) null, false);
                    // On a duplicate the message is shown first, then the dialog closes without
                    // adding anything.
                    styleDialog.dispose();

                    return;
                }
            }

            // The new style starts with only its two name attributes set to the entered name. It
            // is added to the end of the combo and selected.
            MutableAttributeSet newAttributes = new SimpleAttributeSet();
            newAttributes.addAttribute(StyleConstants.NameAttribute, newName);
            newAttributes.addAttribute(AttributeHelper.STYLE_NAME, newName);
            StyleItem newItem = new StyleItem(newName, newAttributes);
            StyleSettingsDialog.styleCombo.addItem(newItem);
            StyleSettingsDialog.styleCombo.setSelectedItem(newItem);
        }

        // Reached after a rename, an add, or any other index, so the combo is redrawn before the
        // dialog closes.
        StyleSettingsDialog.styleCombo.repaint();
        styleDialog.dispose();
    }
}
