/*
 * OK/cancel dialog whose content is a list, used to show certificates by name and serial number.
 * createContent builds the list and attaches a double-click listener that looks certificates up by
 * row index. setItems fills the list, and the selection methods read or change the chosen row. The
 * certificates array from the constructor and the items given to setItems are kept separately, so
 * they must be in matching order for a click to open the right certificate.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;

public class ListDialogBase extends OkCancelDialog {
   protected JList certificateList;
   /**
    * Read by the click listener. When this is null, double-clicks do nothing.
    */
   protected ECertificate[] certificates;
   Window owner;

   public ListDialogBase(Dialog owner, String title, boolean modal, ECertificate[] certificates) {
      super(owner, title, modal);
      this.owner = owner;
      this.certificates = certificates;
   }

   public ListDialogBase(Frame owner, String title, boolean modal, ECertificate[] certificates) {
      super(owner, title, modal);
      this.owner = owner;
      this.certificates = certificates;
   }

   @Override
   public JComponent createContent() {
      this.certificateList = new JList(new DefaultListModel());
      this.certificateList.addMouseListener(new CertificateClickListener(this));
      return this.certificateList;
   }

   /**
    * Clears the list and adds one row per item. Certificates become HTML labels showing the name
    * and serial number, plus an extra line for qualified certificates, while other objects are
    * added as they are. A null array leaves the list empty, and pack then resizes the dialog to
    * fit the rows. createContent must have run first.
    */
   public void setItems(Object[] items) {
      DefaultListModel model = (DefaultListModel)this.certificateList.getModel();
      model.removeAllElements();
      if (items != null) {
         for(int index = 0; index < items.length; ++index) {
            if (items[index] instanceof ECertificate) {
               ECertificate certificate = (ECertificate)items[index];
               if (certificate.isQualifiedCertificate()) {
                  model.addElement("<html> " + certificate.getSubject().getCommonNameAttribute() + "<br/> <font size=\"3\" face=\"Times\" color =\"red\" align= \"center\"> seri no: " + certificate.getSerialNumber() + "<br/> <font size=\"3\" face=\"Times\" color =\"red\" align= \"center\">Nitelikli İmza Sertifikası</font></html>");
               } else {
                  model.addElement("<html> " + certificate.getSubject().getCommonNameAttribute() + "<br/> <font size=\"3\" face=\"Times\" color =\"red\" align= \"center\"> seri no: " + certificate.getSerialNumber() + "</font></html>");
               }
            } else {
               model.addElement(items[index]);
            }
         }
      }

      this.pack();
   }

   public int getSelectedIndex() {
      return this.certificateList.getSelectedIndex();
   }

   /**
    * Indexes outside 0 to size minus 1 are ignored and leave the current selection unchanged.
    */
   public void setSelectedIndex(int index) {
      DefaultListModel model = (DefaultListModel)this.certificateList.getModel();
      if (index > -1 && index < model.size()) {
         this.certificateList.setSelectedIndex(index);
      }

   }

   /**
    * Returns null when nothing is selected, because getSelectedIndex then gives -1.
    */
   public Object getSelectedItem() {
      DefaultListModel model = (DefaultListModel)this.certificateList.getModel();
      int selectedIndex = this.getSelectedIndex();
      return selectedIndex > -1 && selectedIndex < model.getSize() ? model.getElementAt(selectedIndex) : null;
   }
}
