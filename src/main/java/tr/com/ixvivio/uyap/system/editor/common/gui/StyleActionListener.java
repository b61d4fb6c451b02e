/*
 * Acts on the style chosen in StyleSettingsDialog according to the action combo's index. Index 1
 * removes the selected style at once; indexes 0 and 2 open a small modal dialog with a name field
 * prefilled from the selected style. The dialog's OK button goes to StyleDialogOkListener, which
 * reads the action index again to decide what to do with the name. Both listeners work through the
 * static combos of StyleSettingsDialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.editor.common.text.StyleItem;

class StyleActionListener
  implements ActionListener
{
  public void actionPerformed(ActionEvent e)
  {
    SimpleDialog infoDialog = new SimpleDialog(StyleSettingsDialog.styleDialog, "Stil Bilgisi", true);
    IconLabel nameLabel = new IconLabel("Stil Adı : :       ");
    StyleItem selectedItem = (StyleItem)StyleSettingsDialog.styleCombo.getSelectedItem();
    Object parentStyleCombo = null;
    // With no selected style the field starts empty, which is the usual case when a new style is
    // being named.
    String styleName = selectedItem != null ? selectedItem.getName() : "";
    JTextField nameField = new TextFieldEx(styleName);
    nameField.setPreferredSize(new Dimension(100, 23));
    JButton okButton = new TextButton("Tamam");
    int selectedIndex = StyleSettingsDialog.styleActionCombo.getSelectedIndex();
    Container contentPane = infoDialog.getContentPane();

    // The listener gets the field and the dialog so it can read the typed name and dispose the
    // dialog itself.
    okButton.addActionListener(new StyleDialogOkListener(this, nameField, infoDialog));
    
    
    
    contentPane.setLayout(new GridLayout(2, 1));

    JPanel namePanel = new BasePanel(new FlowLayout());
    JPanel buttonPanel = new BasePanel();
    buttonPanel.add(okButton);

    namePanel.add(nameLabel);
    namePanel.add(nameField);

    IconLabel parentStyleLabel = new IconLabel("Ata Stil :  ");
    parentStyleCombo = new ProxyComboBox();
    contentPane.add(namePanel);
    contentPane.add(buttonPanel);
    infoDialog.pack();
    // Centres the dialog over the style dialog: a parent at x 100 and width 600 with a 200-wide
    // dialog gives x = 100 + (600 - 200) / 2 = 300, and y is worked out the same way.
    infoDialog.setLocation(StyleSettingsDialog.styleDialog.getX() + (StyleSettingsDialog.styleDialog.getWidth() - infoDialog.getWidth()) / 2, StyleSettingsDialog.styleDialog.getY() + (StyleSettingsDialog.styleDialog.getHeight() - infoDialog.getHeight()) / 2);
    // Making OK the default button lets Enter confirm the name.
    infoDialog.getRootPane().setDefaultButton(okButton);
    // Index 1 never shows the dialog; any index other than 0, 1 or 2 does nothing.
    switch (selectedIndex) {
    case 0:
      infoDialog.show();
      break;
    case 1:
      StyleSettingsDialog.styleCombo.removeItem(StyleSettingsDialog.styleCombo.getSelectedItem());
      StyleSettingsDialog.styleCombo.repaint();
      break;
    case 2:
      infoDialog.show();
    }
  }
}
