/*
 * Lets the user pick an entry from a list inside an OK/Cancel dialog and opens a certificate
 * detail dialog when a row is double-clicked. createContent builds the JList over an empty
 * DefaultListModel, and setItems, selectIndex and getSelectedItem all cast and use that model, so
 * createContent must run before them. A double-click uses the clicked row's position to look up
 * the certificates array given to the constructor, so that array is expected to be in the same
 * order as the items passed to setItems.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.security.cert.CertificateException;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.pki.EI.CertificateDialog2;
import tr.com.ixvivio.uyap.system.pki.common.gui.CertificateDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.kamusm.imzager.api.Sertifika;

public class CertificateListDialog extends OkCancelDialog {

	protected JList list;
	/**
	 * Read only by the double-click handler and indexed by row; when null, double-clicks do
	 * nothing.
	 */
	protected Sertifika[] certificates;
	/**
	 * Parent of the detail dialog and the window it is centered on; both constructors set it.
	 */
	Window owner;
	
	public CertificateListDialog(Dialog dialog,String s, boolean b, 
										Sertifika[] certificates)
											throws HeadlessException {
		super(dialog,s,b);
		owner = dialog;
		this.certificates=certificates;
	}
	
	
	public CertificateListDialog(Frame owner, String s, boolean b,
                                				Sertifika[] certificates)
    												throws HeadlessException {
    	super(owner,s,b);
        this.owner = owner;
        this.certificates=certificates;
      }


	public JComponent createContent() {
        list = new JList(new DefaultListModel());
        list.addMouseListener(new MouseAdapter(){
        	public void mouseClicked(MouseEvent event){
        		if(event.getClickCount()==2){
        			int indeks;
        			if(certificates==null) return;
        			// locationToIndex gives the row nearest the click, so a double-click below the
        			// last row opens the last certificate.
        			indeks=list.locationToIndex(event.getPoint());
        			Sertifika sertifika = certificates[indeks];
        			X509CertImpl x509 = null;
        			try {
						// If the certificate bytes fail to parse, the trace is printed and x509
						// stays null when passed to showCertificate.
						x509 = new X509CertImpl(sertifika.veriyiAl());
					} catch (CertificateException e) {
						e.printStackTrace();
					}
        			CertificateDialog certificateDialog =
        				CertificateDialog2.showCertificate( x509 ,owner);
                    TextUtils.centerOn(owner, certificateDialog, 0);
                    certificateDialog.show();
                    certificateDialog.dispose();
        		}
        	}
        });
        return list;
    }

    /**
     * Clears the model and adds one row per item: a Sertifika becomes an HTML string with
     * sahibiAl() on the first line, seriNoStringAl() on a red second line, and a third red line
     * when nitelikliSertifikaMi() is true; any other object is added unchanged. A null array
     * leaves the list empty, and pack() resizes the dialog to fit the new rows.
     */
    public void setItems(Object[] items){  	
    	DefaultListModel listModel=(DefaultListModel)list.getModel();
    	listModel.removeAllElements();
    	
    	if(items!=null)
	    	for(int i=0;i<items.length;i++){
	    		if(items[i] instanceof Sertifika) {
	    			Sertifika s = (Sertifika)items[i];
	    			if(s.nitelikliSertifikaMi())
	    				listModel.addElement(new StringBuffer("<html> ")
							.append(s.sahibiAl())
							.append("<br/> <font size=\"3\" face=\"Times\" color =\"red\" align= \"center\"> seri no: ")
							.append(s.seriNoStringAl())
							.append("<br/> <font size=\"3\" face=\"Times\" color =\"red\" align= \"center\">Nitelikli İmza Sertifikası</font></html>").toString());
	    			else
	    				listModel.addElement(new StringBuffer("<html> ")
							.append(s.sahibiAl())
							.append("<br/> <font size=\"3\" face=\"Times\" color =\"red\" align= \"center\"> seri no: ")
							.append(s.seriNoStringAl())
							.append("</font></html>").toString());
	    		}
	    		else
	    			listModel.addElement(items[i]);
	    	}
    	pack();
    }
    
    public int getSelectedIndex(){
    	return list.getSelectedIndex();
    }
    
    /**
     * Indices outside the model are ignored; with three rows, selectIndex(3) leaves the selection
     * as it was.
     */
    public void selectIndex(int i){
    	DefaultListModel listModel=(DefaultListModel)list.getModel();
    	if(i>-1 && i < listModel.size())
    		list.setSelectedIndex(i);
    }
    
    /**
     * For a certificate row this returns the HTML string built by setItems, not the Sertifika;
     * with no selection it returns null.
     */
    public Object getSelectedItem(){
    	DefaultListModel listModel=(DefaultListModel)list.getModel();
    	int index=getSelectedIndex();
    	if(index>-1 && index<listModel.getSize())
    		return listModel.getElementAt(index);
    	else 
    		return null;    	  	
    }
    public static void main(String[] args) {
    	
    }
}
