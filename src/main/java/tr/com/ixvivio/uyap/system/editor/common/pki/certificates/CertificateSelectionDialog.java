/*
 * A dialog that lists certificates in a tree under a "Sertifikalar" root, each shown with its
 * status. The constructor stores the list and then calls buildUI, which builds the content itself
 * while the inherited initComponents stays empty. buildUI makes the tree, creates five actions
 * bound to that tree and registers them in a local ActionMap through the registrar. It adds
 * buttons for three of them (detail, validate all, close), makes close the default button, then
 * packs the dialog and centers it on its owner. createTree checks each certificate's status once
 * while building and stores it in a CertificateHolder node. The actions later read that stored
 * status instead of checking again.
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
import javax.swing.ActionMap;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ActionButton2;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateHolder;
import tr.com.ixvivio.uyap.system.pki.signature.CertificateStatusChecker;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class CertificateSelectionDialog extends CertificateListDialog2 {
	/**
	 * Puts each action into the ActionMap; the registrar passed in is used when it is not null,
	 * and a DefaultActionRegistrar otherwise.
	 */
	private ActionMapRegistrar actionBinder;
	/**
	 * Refers to this same dialog.
	 */
	Dialog dialog;
	/**
	 * Stored before buildUI runs, because createTree reads it.
	 */
	private List certificates;

	protected final static Color accentColor = new Color(155, 125, 250);
	protected final static Color backgroundColor = Color.WHITE;

	public CertificateSelectionDialog(List certList, Frame owner, String title,
										 boolean modal, boolean enableCancel,
										 ActionInstaller context, ActionMapRegistrar actionRegistry) {
		super(certList, owner, title, modal, enableCancel, context, actionRegistry);
		// The fallback registrar is needed because buildUI calls register on actionBinder with no
		// null check.
		actionBinder = actionRegistry != null ? actionRegistry : new DefaultActionRegistrar(this);
		dialog = this;
		certificates = certList;
		// buildUI must run after certificates is assigned; otherwise createTree would receive
		// null.
		buildUI();
	}

	/**
	 * This dialog builds its own content in buildUI, which its constructor calls once the
	 * certificates are set; the content of CertificateListDialog2 is therefore not built.
	 */
	@Override
	protected void initComponents() {
	}

	/**
	 * Any exception while building is logged and swallowed, so the dialog can be left without
	 * content or unpacked instead of failing the constructor.
	 */
	protected void buildUI() {
		try {
			JTree tree = createTree(certificates);
			// The tree gets two mouse listeners: this double-click listener and an
			// ActionMouseListener tied to showCertificateAction, added further down.
			tree.addMouseListener(new CertificateDoubleClickListener(this, tree));
			tree.setCellRenderer(new CertificateTreeCellRenderer2());

			// Toolbar actions
			ActionMap actionMap = new ActionMap();
			// Each action keeps a reference to the tree so it can read the current selection when
			// it fires.
			AbstractAction showCertificateAction =
				new ShowCertificateAction(this, "signaturesHolder-certificate-show", tree);
			AbstractAction showCertificateValidationAction =
				new ValidateCertificateAction(this, "signaturesHolder-certificate-validate", tree);
			AbstractAction showAllCertificateValidation =
				new CertificateStatusAction(this, "signaturesHolder-certificate-all-validate", tree);
			AbstractAction closeAction = new CloseDialogAction(this, "signaturesHolder-dialog-close");
			AbstractAction showDetailAction =
				new ShowDetailAction(this, "cert.Detail", tree);

			// Registration must come before the buttons below, which fetch their actions from
			// actionMap by each action's NAME.
			actionBinder.register(actionMap, showCertificateAction);
			actionBinder.register(actionMap, showCertificateValidationAction);
			actionBinder.register(actionMap, showAllCertificateValidation);
			actionBinder.register(actionMap, closeAction);
			actionBinder.register(actionMap, showDetailAction);

			// Tooltip text, long description and icon for each action are set after registration,
			// on the same action objects.
			showCertificateAction.putValue(
				AbstractAction.SHORT_DESCRIPTION, "Sertifika göster");
			showCertificateAction.putValue(
				AbstractAction.LONG_DESCRIPTION,
				"Seçilen imzaya ait sertifikayı gösterir");
			showCertificateAction.putValue(
				AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/certificate.png"));
			showCertificateValidationAction.putValue(
				AbstractAction.SHORT_DESCRIPTION, "Geçerlilik durumu");
			showCertificateValidationAction.putValue(
				AbstractAction.LONG_DESCRIPTION,
				"Seçilen imzanın sertifikasına ait geçerlilik durumunu gösterir.");
			showCertificateValidationAction.putValue(
				AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/certificateQuestion.png"));
			showAllCertificateValidation.putValue(
				AbstractAction.SHORT_DESCRIPTION, "Geçerlilik");
			showAllCertificateValidation.putValue(
				AbstractAction.LONG_DESCRIPTION, "Tüm sertifikaların geçerliliklerini kontrol eder");
			showAllCertificateValidation.putValue(
				AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/certificateQuestion.png"));
			showAllCertificateValidation.putValue(
				AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_G));
			closeAction.putValue(AbstractAction.SHORT_DESCRIPTION, "Kapat");
			closeAction.putValue(AbstractAction.LONG_DESCRIPTION, "İmza penceresini kapatır");
			closeAction.putValue(
				AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/close.png"));
			closeAction.putValue(AbstractAction.MNEMONIC_KEY, new Integer(KeyEvent.VK_K));
			showDetailAction.putValue(
				AbstractAction.SHORT_DESCRIPTION, "Sertifika göster");
			showDetailAction.putValue(
				AbstractAction.LONG_DESCRIPTION,
				"Seçili olan sertifikanın bilgisini gösterir");
			showDetailAction.putValue(
				AbstractAction.SMALL_ICON, Utils.loadIcon("/resources/edit.png"));

			tree.addMouseListener(
				new ActionMouseListener(this, showCertificateAction));

			ActionButton2 closeButton;
			LayoutPanel controlPanel = new LayoutPanel(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			c.gridy = 0;
			c.gridx = 0;
			// Buttons are placed left to right in one GridBag row by raising gridx: detail at 0,
			// validate all at 1, close at 2.
			controlPanel.add(new ActionButton2(actionMap.get(showDetailAction.getValue(AbstractAction.NAME))), c);
			c.gridx++;
			controlPanel.add(new ActionButton2(actionMap.get(showAllCertificateValidation.getValue(AbstractAction.NAME))), c);
			c.gridx++;
			// Only the show and validate actions have no button; the show action is reached
			// through the tree's mouse listener.
			controlPanel.add(
				closeButton = new ActionButton2(actionMap.get(closeAction.getValue(AbstractAction.NAME))),c);

			Container contentPane = getContentPane();
			contentPane.setLayout(new BorderLayout());
			contentPane.add(tree, BorderLayout.CENTER);
			contentPane.add(controlPanel, BorderLayout.SOUTH);

			// With close as the default button, pressing Enter in the dialog closes it.
			getRootPane().setDefaultButton(closeButton);
			// pack sets the final size before centering, so the dialog is centered by its real
			// size.
			pack();

			Window owner = getOwner();
			// A dialog with no owner is left where pack put it.
			if (owner != null) {
				Utils.centerComponent(owner, this, 0);
			}
		}
		catch (Exception e) {
			ErrorLogger.logError(e);
		}
	}

	/**
	 * Builds a root named "Sertifikalar" with one child per certificate, each wrapping a
	 * CertificateHolder of the certificate and its status from CertificateStatusChecker. For
	 * example, 3 certificates give 3 children, and the first child is selected. If a status check
	 * throws, the loop stops and the tree keeps only the nodes added before the failure.
	 */
	private JTree createTree(List certList) {
		JTree signaturesTree;
		DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode("Sertifikalar");
		try {
				for (int i = 0; i < certList.size(); i++) {
					CertificateHolder certificateNode;
					// Each list element must be an ECertificate; any other type throws
					// ClassCastException, which the catch below logs.
					ECertificate cert = (ECertificate) certList.get(i);
					CertificateStatusInfo statusInfo = CertificateStatusChecker.getStatusInfo(cert);
					certificateNode = new CertificateHolder(cert, statusInfo);
					DefaultMutableTreeNode node = new DefaultMutableTreeNode(certificateNode);
					treeNode.add(node);
				}

		}
		catch (Exception e1) {
			ErrorLogger.logError(e1);
		}
		signaturesTree = new JTree(treeNode);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) signaturesTree.getModel().getRoot();
		// getFirstLeaf returns the first certificate node; with an empty list the root itself is
		// the leaf, so the root is selected.
		DefaultMutableTreeNode commentNode = root
			.getFirstLeaf();
		signaturesTree.setSelectionPath(new TreePath(commentNode.getPath()));
		return signaturesTree;
	}
}
