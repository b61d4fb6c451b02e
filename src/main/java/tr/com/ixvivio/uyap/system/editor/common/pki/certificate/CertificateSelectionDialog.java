/*
 * Builds a dialog that lists certificates in a tree and offers actions on them. The constructor
 * chooses the action registry, stores the certificate list and calls initComponents.
 * initComponents builds the tree, attaches the mouse listeners and the renderer, and creates the
 * show, validate, validate-all, close and detail actions. The registry wraps each action into an
 * ActionMap, and buttons for detail, validate-all and close are placed under the tree. Each tree
 * node below the root carries a CertificateHolder that pairs a certificate with the status found
 * while building, and the detail and validate actions read it from the selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ActionMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.SimpleDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateHolder;
import tr.com.ixvivio.uyap.system.pki.signature.CertificateStatusChecker;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class CertificateSelectionDialog extends SimpleDialog {

	
	/**
	 * Wraps each action into the dialog's ActionMap; it is chosen once in the constructor and is
	 * never null after that.
	 */
	private ActionRegistry actionProvider;

	Dialog selfDialog;

	/**
	 * Raw list of certificates; each element is cast to ECertificate when the tree is built.
	 */
	private List certificates;

	protected static final Color HEADER_COLOR = new Color(155, 125, 250, 255);

	protected static final Color BACKGROUND_COLOR = Color.WHITE;
	
	/**
	 * Class constructor.
	 * @param certificates certificates listed in the tree
	 * @param parent Parent frame. Can be <code>null</code>.
	 * @param title Dialog title
	 * @param modal <code>true</code> if the dialog is modal
	 * @param allowCancel not used
	 * @param actionRegistry registers the dialog actions, e.g. wrapping them for the editor window
	 * @param actionProvider registers the dialog actions when no registry is given. If both are
	 *            <code>null</code> a default provider is used
	 */
	public CertificateSelectionDialog(List certificates, Frame parent, String title, boolean modal, boolean allowCancel, ActionRegistry actionRegistry, ActionRegistry actionProvider) {
		super(parent, title, modal);
		// With no registry or provider given, a DefaultCertificateActionProvider bound to this
		// dialog registers the actions.
		this.actionProvider = actionRegistry != null ? actionRegistry
				: actionProvider != null ? actionProvider : new DefaultCertificateActionProvider(this);
		selfDialog = this;
		
		this.certificates = certificates;
		
		// initComponents runs last, so the registry and certificate list it reads are already set.
		initComponents();
	}

	protected void initComponents(){
		 try{
             // The tree is built first because every action and listener below is bound to it.
             JTree tree = this.buildCertificateTree(certificates);
             tree.addMouseListener(new CertificateTreeMouseListener(this, tree));
             tree.setCellRenderer(new CertificateTreeCellRenderer());
            
        	 // A fresh map that only the registry fills through wrapAction; the buttons below read
        	 // their actions back from it.
        	 ActionMap actionMap = new ActionMap();
             
        	 AbstractAction showAction = new ShowCertificateAction(this, "signaturesHolder-certificate-show", tree);
             AbstractAction validateAction = new ValidateCertificateAction(this, "signaturesHolder-certificate-validate", tree);
             AbstractAction allValidateAction = new ValidateCertificateAction(this, "signaturesHolder-certificate-all-validate", tree);     
             AbstractAction closeAction = new CloseDialogAction(this,"signaturesHolder-dialog-close");
             AbstractAction detailAction = new CertificateDetailAction(this,"cert.Detail",tree);	
       	 
        	 
        	 
			// The buttons later look up entries by each action's NAME, so they rely on wrapAction
			// storing them under that key and get null wherever it did not.
			actionProvider.wrapAction(actionMap, showAction);
			actionProvider.wrapAction(actionMap, validateAction);
			actionProvider.wrapAction(actionMap, allValidateAction);
			actionProvider.wrapAction(actionMap, closeAction);
			actionProvider.wrapAction(actionMap, detailAction);
	        
        	 showAction.putValue(AbstractAction.SHORT_DESCRIPTION, "Sertifika göster");
        	 showAction.putValue(AbstractAction.LONG_DESCRIPTION, "Seçilen imzaya ait sertifikayı gösterir");
        	 showAction.putValue(AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/certificate.png"));
        	
        	 validateAction.putValue(AbstractAction.SHORT_DESCRIPTION, "Geçerlilik durumu");
        	 validateAction.putValue(AbstractAction.LONG_DESCRIPTION, "Seçilen imzanın sertifikasına ait geçerlilik durumunu gösterir.");
        	 validateAction.putValue(AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/certificateQuestion.png"));
        	
        	 allValidateAction.putValue(AbstractAction.SHORT_DESCRIPTION, "Geçerlilik");
        	 allValidateAction.putValue(AbstractAction.LONG_DESCRIPTION, "Tüm sertifikaların geçerliliklerini kontrol eder");
        	 allValidateAction.putValue(AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/certificateQuestion.png"));
        	 // MNEMONIC_KEY takes the key code as an Integer; 'G' and 'K' are the first letters of
        	 // the validate-all and close labels.
        	 allValidateAction.putValue(AbstractAction.MNEMONIC_KEY, new Integer('G'));

        	 closeAction.putValue(AbstractAction.SHORT_DESCRIPTION, "Kapat");
        	 closeAction.putValue(AbstractAction.LONG_DESCRIPTION, "İmza penceresini kapatır");
        	 closeAction.putValue(AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/close.png"));
        	 closeAction.putValue(AbstractAction.MNEMONIC_KEY, new Integer('K'));

        	 detailAction.putValue(AbstractAction.SHORT_DESCRIPTION, "Sertifika göster");
        	 detailAction.putValue(AbstractAction.LONG_DESCRIPTION, "Seçili olan sertifikanın bilgisini gösterir");
        	 detailAction.putValue(AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/edit.png"));
        	 
        	 // The show and validate actions get no button of their own, so the show action is
        	 // reached through this listener.
        	 tree.addMouseListener(new ShowCertificateMouseListener(this, showAction));

        	//Button panel
        	 
        	 BasePanel buttonPanel = new BasePanel(new GridBagLayout());
        	 
		 	 // All buttons share one GridBagConstraints on row 0, and raising gridx after each add
		 	 // places them left to right in columns 0, 1 and 2.
		 	 GridBagConstraints c = new GridBagConstraints();
		 	 
 	 	 		c.gridy = 0;
 	 	 		c.gridx = 0;
 	 	 	
 	 	 		buttonPanel.add(new ActionMenuItem(actionMap.get(detailAction.getValue(Action.NAME))), c);
 	 	 		c.gridx++;
 	 	 		
 	 	 		buttonPanel.add(new ActionMenuItem(actionMap.get(allValidateAction.getValue(Action.NAME))), c);
				//Close
			 	c.gridx++;			 		
				ActionMenuItem closeAct;
				// The close item is kept so it can become the root pane's default button, which
				// lets Enter fire the close action.
				buttonPanel.add(closeAct = new ActionMenuItem(actionMap.get(closeAction.getValue(Action.NAME))), c);

			Container contentPane = getContentPane();				
	        
			contentPane.setLayout(new BorderLayout());
			contentPane.add(tree, BorderLayout.CENTER);
		    contentPane.add(buttonPanel, BorderLayout.SOUTH);
		    
		    getRootPane().setDefaultButton(closeAct);

	     	// pack() runs before centring, so the dialog's final size is known when it is
	     	// positioned.
	     	pack();

	     	Window owner = getOwner();
	     	// With no owner, the dialog keeps its default position.
	     	if(owner!= null){
				Utils.centerComponent(owner, this, 0);        			        		
	     	}
		} catch (Exception ex) {
			// Any failure during building is only logged, and the constructor still returns,
			// possibly with a partly built content pane.
			ErrorLogger.logError(ex);
		}
		
	}
	
	/**
	 * Builds a tree with one leaf per certificate and selects the first leaf.
	 * @param certs
	 * @return
	 */
	private JTree buildCertificateTree(List certs){
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("Sertifikalar");
		// Each certificate's status is checked once here. A failure for one certificate is logged
		// and the loop goes on with the next one.
		try {
			for(int i=0; i<certs.size(); i++){
				try {
					// An element that is not an ECertificate fails this cast and is skipped, just
					// like a failed status check. With three certificates where the second fails,
					// the tree gets two leaves.
					ECertificate cert = (ECertificate)certs.get(i);
		            CertificateStatusInfo certStatus = CertificateStatusChecker.getStatusInfo(cert);
		            CertificateHolder signerHolder = new CertificateHolder(cert,certStatus);
		            DefaultMutableTreeNode signer = new DefaultMutableTreeNode(signerHolder);
		            root.add(signer);
				} catch (Exception ex) {
					ErrorLogger.logError(ex);
				}
			}
    	} catch (Exception ex) {
			// The outer catch covers failures outside a single element, such as a null list, which
			// leaves only the root.
			ErrorLogger.logError(ex);
    	}
    	
    	JTree tree = new JTree(root);
    	// getFirstLeaf returns the root itself when it has no children, so with no certificates
    	// the root becomes the selection.
    	DefaultMutableTreeNode firstLeaf = ((DefaultMutableTreeNode) tree.getModel().getRoot()).getFirstLeaf();
    	tree.setSelectionPath(new TreePath(firstLeaf.getPath()));
    	
    	return tree;
	}

	
}
