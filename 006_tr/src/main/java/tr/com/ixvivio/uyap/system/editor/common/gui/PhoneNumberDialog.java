/*
 * Phone-number entry dialog built on OkCancelDialog. createContent places one text field above a
 * prompt label. showDialog empties and focuses that field before handing control to the inherited
 * show, and getPhoneNumber reads the typed text afterwards. Both methods use phoneField, which is
 * only assigned in createContent, so that method must have run before either is called.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

public class PhoneNumberDialog extends OkCancelDialog {
    protected TextFieldEx phoneField;
    /**
     * Public static switch shared by every instance; no code here reads it.
     */
    public static boolean enabledByDefault = true;

    public PhoneNumberDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal);
    }

    public PhoneNumberDialog(Dialog parent, String title, boolean modal) {
        super(parent, title, modal);
    }

    public String getPhoneNumber() {
        return new String(phoneField.getText());
    }

    @Override
    public int showDialog() {
        phoneField.setText("");
        phoneField.requestFocusInWindow();
        return super.showDialog();
    }

    @Override
    public JComponent createContent() {
        JPanel panel = new JPanel(new BorderLayout());
        phoneField = new TextFieldEx(12);
        // Giving the same 150 by 35 size as preferred, minimum and maximum keeps layout managers
        // from stretching or shrinking the field.
        Dimension phoneFieldDim = new Dimension(150, 35);
        phoneField.setPreferredSize(phoneFieldDim);
        phoneField.setMinimumSize(phoneFieldDim);
        phoneField.setMaximumSize(phoneFieldDim);
        IconLabel label = new IconLabel("L\u00fctfen telefon numaras\u0131n\u0131 giriniz");
        panel.add(phoneField, BorderLayout.CENTER);
        panel.add(label, BorderLayout.SOUTH);
        return panel;
    }
}
