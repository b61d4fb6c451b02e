/*
 * Shows a dialog holding one password field above the button panel from createButtonPanel, laid
 * out by hand with a null layout. createContent builds and stores the field, and initialize places
 * the field and the buttons at fixed pixel positions. showDialog empties and focuses the field
 * before passing control to the superclass. getPassword copies the field's characters into a new
 * String.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.PasswordFieldEx;

/**
 * Password dialogu
 *
 */
public class PasswordDialog extends OkCancelDialog {

    /**
     * Set only by createContent, so getPassword and showDialog need createContent to have run
     * first.
     */
    protected PasswordFieldEx passwordField;

    /**
     * Argümanlı Kurucusu
     *  
     * @param parent
     * @param title
     * @param modal
     */
    public PasswordDialog(Dialog parent, String title, boolean modal ){
        super(parent, title, modal);
    }

    /**
     * Argümanlı kurucusu
     * 
     * @param parent
     * @param title
     * @param modal
     */
    public PasswordDialog(Frame parent, String title, boolean modal){
        super(parent, title, modal);
    }

    /* @see OkCancelDialog#createContent() */
    @Override
    public JComponent createContent() {
        passwordField = new PasswordFieldEx();
        return passwordField;
    }

    /* @see OkCancelDialog#initialize() */
    @Override
    protected void initialize() {
        Container content = getContentPane();
        content.setLayout(null);

        JComponent centerPanel = createContent();
        // The field spans y 10 to 40 and the button panel starts at 43, leaving a 3-pixel gap.
        centerPanel.setSize(150,30);
        centerPanel.setLocation(5,10);
        content.add(centerPanel);

        BasePanel southPanel = createButtonPanel();
        southPanel.setSize(150,50);
        southPanel.setLocation(5,43);
        content.add(southPanel);

        setSize(180,115);
    }

    /**
     * girilen şifreyi döner
     * 
     * @return
     */
    public String getPassword() {
        return new String(passwordField.getPassword());
    }

    /* @see  OkCancelDialog.showDialog() */
    @Override
    public int showDialog() {
        // Clearing makes a reused dialog start empty each time it is shown.
        passwordField.setText(""); //NOI18N
        passwordField.requestFocusInWindow();
        return super.showDialog();
    }

    public static void main(String[] args) {

    }
}
