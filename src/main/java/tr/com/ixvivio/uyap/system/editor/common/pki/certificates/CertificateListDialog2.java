/*
 * Builds a dialog that lists certificates as a tree of CertificateStatusEntry leaves under one
 * root, with action buttons below. The constructor stores the list and a registrar. initComponents
 * then creates the tree, a double-click listener, a renderer and five actions that share the tree
 * and this dialog, and registers each in a fresh ActionMap. The buttons are built from that map,
 * so what the registrar stores decides what they run. Each entry's status is computed once while
 * the tree is built, and the actions and renderer later only read it.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ActionButton2;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateStatusEntry;
import tr.com.ixvivio.uyap.system.pki.signature.CertificateStatusChecker;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * The dialog which builds a tree with all the certificates
 *  
 *
 */
public class CertificateListDialog2 extends ProxyDialog
{
	/**
	 * Selected background color
	 */
	protected static final Color SELECTED_BACKGROUND = new Color(155,125,250,255);
	
	/**
	 * Normal background color
	 */
	protected static final Color BACKGROUND = Color.WHITE;
	
	/**
	 * Registers the actions into the action map
	 */
	private ActionMapRegistrar actionRegistrar;
	
	/**
	 * Represents this dialog
	 */
	Dialog selfDialog;
	
	/**
	 * List which holds the ECertificate objects will be displayed
	 */
	private List certificates;
	

	/**
	 * Creates the tree and actions 
	 * 
	 * @param signCertificates
	 * 			The ECertificate objects to list
	 * @param parentFrame
	 * 			Frame of the parent. owner in other words
	 * @param titleString
	 * 			The title
	 * @param isModal
	 * 			define modality
	 * @param actionRegistrar
	 * 			Registers the actions into the action map; a default one is used when null
	 */
	public CertificateListDialog2(List signCertificates,Frame parentFrame, String titleString, boolean isModal, boolean okOnly, ActionInstaller installer, ActionMapRegistrar actionRegistrar)
	{
		super(parentFrame, titleString, isModal);
		// When no registrar is given, a DefaultActionRegistrar bound to this dialog is used, so
		// actionRegistrar is never null once initComponents runs.
		this.actionRegistrar = actionRegistrar != null ? actionRegistrar : new DefaultActionRegistrar(this);
		// selfDialog gives package classes such as CertificateDoubleClickListener this dialog as a
		// Dialog parent.
		selfDialog = this;
		this.certificates = signCertificates;
		// Must come after the assignments above, because initComponents reads both certificates
		// and actionRegistrar.
		initComponents();
	}
	
	/**
	 * Builds the dialog contents
	 * 
	 */
	protected void initComponents()
	{
		try {
			//Hazırlanıyor
			
			JTree theTree = createTree(certificates);
			theTree.addMouseListener(new CertificateDoubleClickListener(this, theTree));			
			theTree.setCellRenderer(new CertificateTreeCellRenderer2());
			ActionMap map = new ActionMap();
			final AbstractAction showCertificate = new ShowCertificateAction(this,"signaturesHolder-certificate-show", theTree);
			final AbstractAction validateCertificate = new ValidateCertificateAction(this,"signaturesHolder-certificate-validate", theTree);
			final AbstractAction validateAllCertificate = new ValidateAllCertificatesAction(this,"signaturesHolder-certificate-all-validate", theTree);
			final AbstractAction signaturesHolderDialogclose = new CloseDialogAction(this,"signaturesHolder-dialog-close");
			final AbstractAction cntDetail = new ShowCertificateDetailAction(this, "cert.Detail", theTree);
			// Registration happens before the descriptions and icons are set on these same action
			// objects, and the Action returned by register is not used.
			actionRegistrar.register(map, showCertificate);
			actionRegistrar.register(map, validateCertificate);
			actionRegistrar.register(map, validateAllCertificate);
			actionRegistrar.register(map, signaturesHolderDialogclose);
			actionRegistrar.register(map, cntDetail);
			
			showCertificate.putValue(Action.SHORT_DESCRIPTION,"Sertifika göster");
			showCertificate.putValue(Action.LONG_DESCRIPTION,"Seçilen imzaya ait sertifikayı gösterir");
			showCertificate.putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/certificate.png"));
			
			validateCertificate.putValue(Action.SHORT_DESCRIPTION,"Geçerlilik durumu");
			validateCertificate.putValue(Action.LONG_DESCRIPTION,"Seçilen imzanın sertifikasına ait geçerlilik durumunu gösterir.");
			validateCertificate.putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/certificateQuestion.png"));
			
			validateAllCertificate.putValue(Action.SHORT_DESCRIPTION,"Geçerlilik");
			validateAllCertificate.putValue(Action.LONG_DESCRIPTION,"Tüm sertifikaların geçerliliklerini kontrol eder");
			validateAllCertificate.putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/certificateQuestion.png"));
			validateAllCertificate.putValue(Action.MNEMONIC_KEY,new Integer(KeyEvent.VK_G));
			
			signaturesHolderDialogclose.putValue(Action.SHORT_DESCRIPTION,"Kapat");
			signaturesHolderDialogclose.putValue(Action.LONG_DESCRIPTION,"İmza penceresini kapatır");
			signaturesHolderDialogclose.putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/close.png"));
			signaturesHolderDialogclose.putValue(Action.MNEMONIC_KEY,new Integer(KeyEvent.VK_K));
			
			cntDetail.putValue(Action.SHORT_DESCRIPTION, "Sertifika göster");
			cntDetail.putValue(Action.LONG_DESCRIPTION, "Seçili olan sertifikanın bilgisini gösterir");
			cntDetail.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/edit.png"));
			
			// showCertificate gets no button and is reached only through this mouse listener;
			// validateCertificate is registered but placed on no button here.
			theTree.addMouseListener(new ActionMouseListener(this, showCertificate));
			
			//Butonların hazırlanması ve konulması
			BasePanel buttonPanel = new BasePanel(new GridBagLayout()); 
			GridBagConstraints gbc = new GridBagConstraints(); 
			gbc.gridy = 0;
			gbc.gridx = 0;
			// Each button looks up its action by the action's NAME, which TextAction sets from the
			// command string passed to the constructor; if the registrar stored it under another
			// key, map.get returns null.
			buttonPanel.add(new ActionButton2(map.get(cntDetail.getValue(Action.NAME))), gbc);
			gbc.gridx++;
			ActionButton2 button3 = new ActionButton2(map.get(validateAllCertificate.getValue(Action.NAME)));
			buttonPanel.add(button3,gbc);
			gbc.gridx++;
			ActionButton2 button4 = new ActionButton2(map.get(signaturesHolderDialogclose.getValue(Action.NAME)));
			buttonPanel.add(button4,gbc);
			//Birleştiriliyor
			Container cp = getContentPane();
			cp.setLayout(new BorderLayout());
			cp.add(theTree, BorderLayout.CENTER);
			cp.add(buttonPanel, BorderLayout.SOUTH);

			//Ekrana konulması
			getRootPane().setDefaultButton(button4);
			// pack runs before placement so centerComponent sees the final size.
			pack();
			
			// Centring is skipped when the dialog has no owner window.
			Window w = getOwner();
			if (w != null) {
				Utils.centerComponent(w, this, SwingConstants.CENTER);
			}
			
		}
		catch (Exception e) {
			// Any failure is only logged, leaving the dialog with whatever components were added
			// before the exception.
			ErrorLogger.report(e);
		}
	}
	
	/**
	 * Builds the tree
	 * 
	 * @param certificates
	 * 			The ECertificate objects to list
	 * 
	 * @return theTree
	 */
	private JTree createTree(List certificates)
	{
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("Sertifikalar");
		
		try {
			// Each certificate's status is fetched from CertificateStatusChecker here, once per
			// tree build; for example, three certificates give a root with three child nodes in
			// list order. An exception stops the loop, so nodes already added stay and the
			// remaining certificates are dropped.
			for(int i = 0; i < certificates.size(); i++)
			{
				ECertificate cert= (ECertificate) certificates.get(i);
				CertificateStatusInfo csi = CertificateStatusChecker.getStatusInfo(cert);
				CertificateStatusEntry signData = new CertificateStatusEntry(cert,csi);
				DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(signData);
				root.add(childNode);
			}
		}
		catch (Exception e) {
			//Bu kodun normalde çalışmaması lazım
			ErrorLogger.report(e);
		}
		
		JTree theTree = new JTree(root);
		// getFirstLeaf returns the first certificate node, or the root itself when no certificate
		// was added, so the tree always starts with a selection.
		DefaultMutableTreeNode first = (DefaultMutableTreeNode)(theTree.getModel().getRoot());
		first = first.getFirstLeaf();
		theTree.setSelectionPath(new TreePath(first.getPath()));
		
		return theTree;
	}	
}
