/*
 * Runs the action chosen in StyleSettingsDialog's action combo against the shared style combo. It
 * first builds a small dialog whose name field holds the selected style's name, or an empty string
 * when none is selected. The dialog's OK button is wired to StyleDialogOkListener. Index 0
 * (rename) and index 2 (add) show that dialog. Index 1 deletes the selected style at once without
 * showing it, and any other index does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.StyleItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

class StyleDialogAction extends StyleActionListener implements ActionListener {
    @Override
	public void actionPerformed(ActionEvent arg0) {

        SimpleDialog styleDialog = new SimpleDialog(StyleSettingsDialog.styleDialog, "Stil Bilgisi", true);

        ProxyLabel nameLabel = new ProxyLabel("Stil Adı : :       ");

        // With no selection, the field starts empty.
        StyleItem selectedItem = (StyleItem) StyleSettingsDialog.styleCombo.getSelectedItem();
        String styleName = null;
        if (selectedItem != null) {
            styleName = selectedItem.getName();
        } else {
            styleName = "";
        }

        JTextField nameField = new TextFieldEx(styleName);
        nameField.setPreferredSize(new Dimension(100, 23));

        ProxyButton oKButton = new ProxyButton("Tamam");

        // This index only picks the branch below. StyleDialogOkListener reads the combo again when
        // OK is pressed.
        int mode = StyleSettingsDialog.styleActionCombo.getSelectedIndex();

        Container contentPane = styleDialog.getContentPane();
        oKButton.addActionListener(new StyleDialogOkListener(this, nameField, styleDialog));

        // Two rows: the label and name field, then the OK button.
        contentPane.setLayout(new GridLayout(2, 1));
        
        BasePanel namePanel = new BasePanel(new FlowLayout());
        BasePanel buttonPanel = new BasePanel();
        buttonPanel.add(oKButton);
        namePanel.add(nameLabel);
        namePanel.add(nameField);

        JLabel parentStyleLabel = new ProxyLabel("Ata Stil :  ");
        ProxyComboBox parentStyleCombo = new ProxyComboBox();

        contentPane.add(namePanel);
        contentPane.add(buttonPanel);

        styleDialog.pack();

        // position the dialog so that it appears in the center
        styleDialog.setLocation(StyleSettingsDialog.styleDialog.getX() + (StyleSettingsDialog.styleDialog.getWidth() - styleDialog.getWidth()) / 2, StyleSettingsDialog.styleDialog.getY() + (StyleSettingsDialog.styleDialog.getHeight() - styleDialog.getHeight()) / 2);

        //set default button to OK button
        styleDialog.getRootPane().setDefaultButton(oKButton);

        switch (mode) {
            case 0:
                styleDialog.show();
                break;
            case 1:
                // Deletion happens here directly; the dialog built above is never shown in this
                // case.
                StyleSettingsDialog.styleCombo.removeItem(StyleSettingsDialog.styleCombo.getSelectedItem());
                StyleSettingsDialog.styleCombo.repaint();
                break;
            case 2:
                styleDialog.show();
                break;
            default :
                break;
        }

    }
}
