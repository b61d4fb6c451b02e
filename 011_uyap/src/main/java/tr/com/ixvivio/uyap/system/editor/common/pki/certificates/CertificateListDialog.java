/*
 * List chooser dialog whose list opens a certificate viewer on double-click: createListComponent
 * takes the list built by the superclass and attaches a click listener that holds both this dialog
 * and the list.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JList;

import tr.com.ixvivio.uyap.system.editor.common.gui.ListChooserDialog;

public class CertificateListDialog extends ListChooserDialog {
    public CertificateListDialog(Dialog owner, String title, boolean modal) {
        super(owner, title, modal, null);
    }


    public CertificateListDialog(Frame owner, String title, boolean modal) {
        super(owner, title, modal, null);
    }

    @Override
    public JComponent createListComponent() {
        JList list = (JList) super.createListComponent();
        list.addMouseListener(new CertificateListClickListener(this, list));
        return list;
    }
}
