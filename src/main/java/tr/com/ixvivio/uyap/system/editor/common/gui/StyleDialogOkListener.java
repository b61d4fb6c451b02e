/*
 * Applies the name typed in the style dialog when OK is pressed. With action index 0 it renames
 * the selected style; with index 2 it adds a new style unless the name is already used. The dialog
 * is disposed on every path, and the style combo is repainted except on the early exits.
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
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class StyleDialogOkListener
  implements ActionListener
{
  private final JTextField nameField;
  private final SimpleDialog dialog;
  final StyleActionListener owner;

  StyleDialogOkListener(StyleActionListener owner, JTextField nameField, SimpleDialog dialog)
  {
    this.owner = owner;
    this.nameField = nameField;
    this.dialog = dialog;
  }

  public void actionPerformed(ActionEvent e)
  {
    // The action index is read again at OK time rather than passed in, so it is whatever the
    // action combo shows when OK is pressed.
    if (StyleSettingsDialog.styleActionCombo.getSelectedIndex() == 0) {
      String styleName = this.nameField.getText();
      StyleItem selectedItem = (StyleItem)StyleSettingsDialog.styleCombo.getSelectedItem();
      // With nothing selected there is nothing to rename, so the dialog just closes.
      if (selectedItem == null) {
        this.dialog.dispose();
        return;
      }
      AttributeSet attributes = selectedItem.getAttributes();
      // The attributes are copied into a new set, so only the display name changes and the rest of
      // the style is kept.
      MutableAttributeSet newAttributes = new SimpleAttributeSet(attributes);
      newAttributes.addAttribute(ParagraphAttributes.DISPLAY_NAME, styleName);
      selectedItem.setName(styleName);
      selectedItem.setAttributes(newAttributes);
    } else if (StyleSettingsDialog.styleActionCombo.getSelectedIndex() == 2) {
      String styleName = this.nameField.getText();
      int itemCount = StyleSettingsDialog.styleCombo.getItemCount();
      // A name counts as taken if it equals either an item's NameAttribute or its DISPLAY_NAME,
      // compared exactly, case included.
      for (int index = 0; index < itemCount; index++) {
        StyleItem item = (StyleItem)StyleSettingsDialog.styleCombo.getItemAt(index);
        AttributeSet attributes = item.getAttributes();
        if ((attributes.getAttribute(StyleConstants.NameAttribute).equals(styleName)) || (attributes.getAttribute(ParagraphAttributes.DISPLAY_NAME).equals(styleName))) {
          // On a duplicate a message is shown, the dialog closes and no style is added.
          MessageDialog.showDialog((Window) this.dialog, 2, 5, "Girdiğiniz stil ismi sistemde kullanılmaktadı!", (String) null, false);
          this.dialog.dispose();
          return;
        }

      }

      // A new style starts with only its two name attributes, both set to the typed name.
      MutableAttributeSet newAttributes = new SimpleAttributeSet();
      newAttributes.addAttribute(StyleConstants.NameAttribute, styleName);
      newAttributes.addAttribute(ParagraphAttributes.DISPLAY_NAME, styleName);
      StyleItem newItem = new StyleItem(styleName, newAttributes);
      StyleSettingsDialog.styleCombo.addItem(newItem);
      // The new item is selected so the user can go on editing it right away.
      StyleSettingsDialog.styleCombo.setSelectedItem(newItem);
    }

    // Reached after a rename, after an add, and for any other action index, where nothing changes
    // before the dialog closes.
    StyleSettingsDialog.styleCombo.repaint();
    this.dialog.dispose();
  }
}
