/*
 * Builds a ListDialogBase list dialog for certificates whose list, once the base class creates it,
 * also opens a certificate detail viewer on double-click through CertificateListClickListener.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JList;

import tr.com.ixvivio.uyap.system.editor.common.gui.ListDialogBase;

public class CertificateListDialog  extends ListDialogBase  {
    public CertificateListDialog(Dialog dialog, String title, boolean modal) {

        super(dialog, title, modal,null);
    }

    public CertificateListDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal,null);
    }

    @Override
    public JComponent createComponent() {
        // The cast assumes the base class's component is a JList.
        JList list = (JList) super.createComponent();
        list.addMouseListener(new CertificateListClickListener(this,list));
        return list;
    }

}
