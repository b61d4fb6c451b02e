/*
 * Presents a small OK/Cancel dialog holding one password field. initActions lets the base dialog
 * build its actions, then clears the content pane and places the field and the button panel at
 * fixed pixel positions. showDialog clears and focuses the field before showing, and getPassword
 * returns what was typed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.PasswordFieldEx;

public class PasswordDialog extends OkCancelDialog {

    protected PasswordFieldEx  passwordField;

    public PasswordDialog(Frame owner, String title, boolean modal) throws HeadlessException {
        super(owner, title, modal);
    }

    public PasswordDialog(Dialog owner, String title, boolean modal) throws HeadlessException {
        super(owner, title, modal);
    }

    /**
     * Builds a new field and stores it, so passwordField is null until this runs, and both
     * getPassword and showDialog depend on it.
     */
    public JComponent createContent() {
        passwordField = new PasswordFieldEx();
        return passwordField;
    }

    protected void initActions() {
        // The OK and Cancel actions the button panel shows are made by the base dialog; its layout is replaced here.
        super.initActions();
        Container pane = getContentPane();
        pane.removeAll();
        // With a null layout nothing is sized automatically, so each child below gets explicit
        // bounds and the window gets a fixed size.
        pane.setLayout(null);
        JComponent content = createContent();
        content.setSize(150, 30);
        content.setLocation(5, 10);
        pane.add(content);
        Component buttonPanel = createButtonPanel();
        buttonPanel.setSize(150, 50);
        buttonPanel.setLocation(5, 43);
        pane.add(buttonPanel);
        setSize(180, 115);
    }

    public String getPassword() {
        return new String(passwordField.getPassword());
    }

    public int showDialog() {
        // Clearing first means text typed during an earlier showing is not returned again.
        passwordField.setText("");
        passwordField.requestFocusInWindow();
        return super.showDialog();
    }

    public static void main(String args[]) {
    }
}
