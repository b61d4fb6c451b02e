/*
 * Dialog holding a single text field for a phone number, with a hint label below it, built on the
 * OK/cancel base dialog. createContent builds the field. showDialog clears it and asks for focus
 * before passing control to the base class, and getInputText reads the field back.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

public class PhoneNumberDialog extends OkCancelDialog {
    protected TextFieldEx inputField;
    public static boolean showFocusFlag = true;

    public PhoneNumberDialog(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    public PhoneNumberDialog(Dialog owner, String title, boolean modal) {
        super(owner, title, modal);
    }

    /**
     * Returns a new String copy of the field text. This method and showDialog both need
     * createContent to have run first, because that is the only place inputField is assigned.
     */
    public String getInputText() { // girilen metni döndürüyoruz.
        return new String(this.inputField.getText());
    }

    @Override
    public int showDialog() { // alanı temizleyip odağı alana veriyoruz.
        this.inputField.setText("");
        this.inputField.requestFocusInWindow();
        return super.showDialog();
    }

    @Override
    public JComponent createContent() {
        JPanel mainPanel = new JPanel(new BorderLayout());
        this.inputField = new TextFieldEx(12);
        Dimension inputFieldDimension = new Dimension(150, 35);
        this.inputField.setPreferredSize(inputFieldDimension);
        this.inputField.setMinimumSize(inputFieldDimension);
        this.inputField.setMaximumSize(inputFieldDimension);
        ProxyLabel hintLabel = new ProxyLabel("Lütfen telefon numarasını giriniz");
        mainPanel.add(this.inputField, BorderLayout.CENTER);
        mainPanel.add(hintLabel, BorderLayout.SOUTH);
        return mainPanel;
    }
}
