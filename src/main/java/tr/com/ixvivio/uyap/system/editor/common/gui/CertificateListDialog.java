/*
 * Dialog that lists certificates and reports which one the user picked. createContent creates the
 * JList on an empty DefaultListModel and attaches CertificateDoubleClickAdapter, which reads
 * certificates, certificateList and owner from this object. populateList must then be called to
 * fill the model, and the getters read the selection back. The double-click handler indexes the
 * constructor's certificates array by row, so rows match it only when populateList gets the same
 * certificates in the same order.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;

/**
 * Sertifika listesi icin dialog
 */
public class CertificateListDialog extends OkCancelDialog {
    protected JList certificateList;
    protected ECertificate[] certificates;
    Window owner;

    public CertificateListDialog(Dialog parent, String title, boolean modal, ECertificate[] certificates) {
        super(parent, title, modal);
        owner = parent;
        this.certificates = certificates;
    }

    public CertificateListDialog(Frame parent, String title, boolean modal, ECertificate[] certificates) {
        super(parent, title, modal);
        owner = parent;
        this.certificates = certificates;
    }

    @Override
    public JComponent createContent() {
        certificateList = new JList(new DefaultListModel());
        certificateList.addMouseListener(new CertificateDoubleClickAdapter(this));
        return certificateList;
    }

    public void populateList(Object[] items) {
        DefaultListModel listModel = (DefaultListModel)certificateList.getModel();
        // Clearing first makes repeated calls replace the rows rather than append to them; a null
        // array leaves the list empty.
        listModel.removeAllElements();
        if (items != null) {
            for (int index = 0; index < items.length; index++) {
                if (items[index] instanceof ECertificate) {
                    ECertificate cert = (ECertificate)items[index];
                    // Certificate rows are HTML labels showing the common name, then the serial
                    // number in red, plus a qualified-signature line when isQualifiedCertificate
                    // is true.
                    if (cert.isQualifiedCertificate())
                        listModel.addElement("<html> " + cert.getSubject().getCommonNameAttribute() +
                            "<br/> <font size=\"3\" face=\"Times\" color =\"red\" align= \"center\"> seri no: "
                            + cert.getSerialNumber() + "<br/> <font size=\"3\" face=\"Times\" color =\"red\" align= \"center\">Nitelikli \u0130mza Sertifikas\u0131</font></html>");
                    else
                       listModel.addElement("<html> " + cert.getSubject().getCommonNameAttribute() +
                            "<br/> <font size=\"3\" face=\"Times\" color =\"red\" align= \"center\"> seri no: "
                            + cert.getSerialNumber() + "</font></html>");
                } else {
                    // Items that are not ECertificate are added as they are and drawn by the
                    // list's default renderer.
                    listModel.addElement(items[index]);
                }
            }
        }
        pack();
    }

    public int getSelectedIndex() {
        return certificateList.getSelectedIndex();
    }

    public void setSelectedIndex(int index) {
        DefaultListModel listModel = (DefaultListModel)certificateList.getModel();
        if (index > -1 && index < listModel.size()) certificateList.setSelectedIndex(index);
    }

    public Object getSelectedItem() {
        DefaultListModel listModel = (DefaultListModel)certificateList.getModel();
        int index = getSelectedIndex();
        if (index > -1 && index < listModel.getSize()) return listModel.getElementAt(index);
        return null;
    }
}
