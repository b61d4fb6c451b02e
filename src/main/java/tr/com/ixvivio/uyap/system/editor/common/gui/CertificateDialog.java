/*
 * OK/Cancel dialog that asks for a certificate password. It also shows a validity checkbox when
 * the static showValidityCheck flag is set at the time createContent runs. createContent builds
 * the fields that getPassword, isValidityChecked and showDialog read, so those methods cannot be
 * called before it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.JComponent;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.PasswordFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;

public class CertificateDialog extends OkCancelDialog {
    
    protected PasswordFieldEx        passwordField;
    protected ProxyCheckBox         validityCheckBox;
    
    
    /**
     * Read only inside createContent, so changing it affects only dialogs whose content is built
     * afterwards.
     */
    public static boolean showValidityCheck = false;
    
    public CertificateDialog( Frame owner, String title, boolean modal ) {
        super( owner, title, modal );        
    }
    
    public CertificateDialog( Dialog owner, String title, boolean modal )
        throws HeadlessException {
    
        super( owner, title, modal );
    }
    
    public String getPassword() {
        return new String( passwordField.getPassword() );
    }
    
    /**
     * When the checkbox was not added, it keeps its initial unselected state, so this returns
     * false.
     */
    public boolean isValidityChecked() {
        return validityCheckBox.isSelected();
    }
    
    public int showDialog() {
        // Clears any password left from an earlier display before the dialog is shown again.
        passwordField.setText("");
        passwordField.requestFocusInWindow();
        return super.showDialog();
    }
    
    public JComponent createContent() {
        JPanel panel = new JPanel( new BorderLayout() );
        passwordField = new PasswordFieldEx( 12 );
        Dimension dim = new Dimension( 150, 35 );
        passwordField.setPreferredSize( dim );
        passwordField.setMinimumSize( dim );
        passwordField.setMaximumSize( dim );        
        validityCheckBox = new ProxyCheckBox( "Check Certificate Validity", false );
        panel.add( passwordField, BorderLayout.CENTER );
        if( showValidityCheck ) {
            panel.add( validityCheckBox, BorderLayout.SOUTH );
            validityCheckBox.setSelected( false );
        }
        return panel;        
    }

}
