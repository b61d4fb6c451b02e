/*
 * Shows the signers of a CMS signed-data package as a tree and offers actions to inspect and
 * validate them. The constructors store their inputs and call initContent. That method builds the
 * header text, shrinks the dialog to a placeholder, marks it busy and starts a ValidationWorker
 * with the header and signer count. buildContent takes a validation result with those same values
 * and builds the tree, the actions and the buttons. Each tree node below the root holds a
 * SignerNode that pairs a Signer with its SignatureValidationResult, and counter-signatures are
 * nested under their signer. showDetail, validateSignature and showCertificate all act on the
 * SignerNode found on the tree's current selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificate;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.AcceleratorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.ActionMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.DescriptionButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.SimpleDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignerNode;
import tr.com.ixvivio.uyap.system.editor.common.pki.signature.SignatureTreeCellRenderer;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types.Signature_Status;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class SignatureDialog extends SimpleDialog {

    boolean showHeader;
    BaseSignedData signedData;
    ActionRegistry actionRegistry;
    byte[] document;
    Dialog parentDialog;
    boolean checkValidity;

  
    public SignatureDialog(Dialog owner, String title, boolean modal,
            boolean showHeader, BaseSignedData signedData, ActionRegistry actionRegistry,
            byte[] document, boolean isCheckValidity) {
        super(owner, title, modal);
        this.showHeader = showHeader;
        this.signedData = signedData;
        // Without a registry, DefaultCertificateActionProvider is built around this dialog, and
        // buildContent registers every action through it.
        this.actionRegistry = actionRegistry != null ? actionRegistry : new DefaultCertificateActionProvider(this);
        // parentDialog is this dialog itself, not its owner, so message and certificate dialogs
        // opened through parentDialog are parented here.
        this.parentDialog = this;
        this.document = document;
        this.checkValidity = isCheckValidity;
        initContent();
    }

    public SignatureDialog(Frame owner, String title, boolean modal,
            boolean showHeader, BaseSignedData signedData, ActionRegistry actionRegistry,
            byte[] document, boolean isCheckValidity) {
        super(owner, title, modal);
        this.showHeader = showHeader;
        this.signedData = signedData;
        this.actionRegistry = actionRegistry != null ? actionRegistry : new DefaultCertificateActionProvider(this);
        this.parentDialog = this;
        this.document = document;
        this.checkValidity = isCheckValidity;
        initContent();
    }

    protected void initContent() {
        // countSigners returns 0 for null data or on any exception, so the header then reads as
        // having no signatures.
        int signerCount = countSigners(signedData);
        String signHeader = "";

        // For a 2048-byte document with 3 signers the header becomes "Doküman: 2048 byte, 3
        // imza."; with no document the byte count is replaced by a not-ready notice.
        if (showHeader) {
            if (document != null) {
                signHeader = "Doküman: " + document.length + " byte, ";
                if (signerCount > 0) {
                    signHeader += signerCount + " imza.";
                } else {
                    signHeader += "imza yok.";
                }
            } else {
                signHeader = "Doküman:  veri hazır değil!";
            }
        }
        

        // With no encoded form, only a message is shown; no validation is started and the content
        // pane stays empty.
        if (signedData.getEncoded() == null) {
            MessageDialog.showDialog(parentDialog, 4, 5,
                                                 "imza yok." , "", false);           
        } else {

            // A 150x80 placeholder size is used while validation runs; buildContent later resizes
            // the dialog to 450x200 and centers it again.
            this.getContentPane().setPreferredSize(new Dimension(150, 80));
            pack();
            Window owner = getOwner();
            if (owner != null) {
                Utils.centerComponent(owner, this, 0);
            }

            BusyIndicator.setBusy(this, true);

            // ValidationWorker receives the header text and signer count, the same values
            // buildContent takes together with the validation result.
            new ValidationWorker(this, signHeader, signerCount).execute();
        }
    }

    /**
     * Any exception while building is logged and swallowed, so the dialog keeps whatever content
     * had been added before the failure.
     */
    void buildContent(SignedDataValidationResult sdvr, String signHeader, int signerCount) {
        JTree signaturesTree;
        try {
            signaturesTree = buildSignatureTree(signedData, sdvr);
            signaturesTree.addMouseListener(new TreeClickListener(this, signaturesTree));
            // The table is created empty, with signerCount as its initial capacity, and handed to
            // the renderer together with the signed data and document bytes.
            Hashtable signatures = new Hashtable(signerCount);
            signaturesTree.setCellRenderer(new SignatureTreeCellRenderer(signatures, signedData, document));
            ActionMap actionMap = new ActionMap();
            Action certificateAction = new ShowCertificateAction2(this, "signaturesHolder-certificate-show", signaturesTree);


            Action certificateValidateAction = new ValidateAction(this, "signaturesHolder-certificate-validate", signaturesTree);
            Action certificateAllValidateAction = new ValidateAllAction(this, "signaturesHolder-certificate-all-validate", signaturesTree);
            Action closeAction = new CloseAction(this, "signaturesHolder-dialog-close");
            Action signatureDetailAction = new DetailAction(this, "sign.Detail", signaturesTree);


            // The buttons below fetch actions from actionMap by Action.NAME. The registry must
            // store each action under that key, as wrapAction does.
            actionRegistry.wrapAction(actionMap, certificateAction);
            actionRegistry.wrapAction(actionMap, certificateValidateAction);
            actionRegistry.wrapAction(actionMap, certificateAllValidateAction);
            actionRegistry.wrapAction(actionMap, closeAction);
            actionRegistry.wrapAction(actionMap, signatureDetailAction);


            certificateAction.putValue(Action.SHORT_DESCRIPTION, "Sertifika göster");
            certificateAction.putValue(Action.LONG_DESCRIPTION, "Seçilen imzaya ait sertifikayı gösterir");
            certificateAction.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/certificate.png"));

            certificateValidateAction.putValue(Action.SHORT_DESCRIPTION, "Geçerlilik durumu");
            certificateValidateAction.putValue(Action.LONG_DESCRIPTION, "Seçilen imzanın sertifikasına ait geçerlilik durumunu gösterir.");
            certificateValidateAction.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/certificateQuestion.png"));

            certificateAllValidateAction.putValue(Action.SHORT_DESCRIPTION, "Geçerlilik");
            certificateAllValidateAction.putValue(Action.LONG_DESCRIPTION, "Tüm imzalara ait tüm sertifikaların geçerliliklerini kontrol eder");
            certificateAllValidateAction.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/certificateQuestion.png"));
            // Mnemonics: G triggers validate-all and K triggers close.
            certificateAllValidateAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_G));

            closeAction.putValue(Action.SHORT_DESCRIPTION, "Kapat");
            closeAction.putValue(Action.LONG_DESCRIPTION, "İmza penceresini kapatır");
            closeAction.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/close.png"));
            closeAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_K));

            signatureDetailAction.putValue(Action.SHORT_DESCRIPTION, "İmza Detayı");
            signatureDetailAction.putValue(Action.LONG_DESCRIPTION, "Dökümandaki imzalardan seçili olanın detay bilgisini gösterir");
            signatureDetailAction.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/edit.png"));

            // The popup menu offers only the show-certificate and validate-selected entries, each
            // looked up in actionMap by its Action.NAME.
            AcceleratorMenu signatureMenu = new AcceleratorMenu("İmza");
            signatureMenu.add(new DescriptionButton(actionMap.get(certificateAction.getValue(Action.NAME))));
            signatureMenu.add(new DescriptionButton(actionMap.get(certificateValidateAction.getValue(Action.NAME))));

            // The cast requires the show-certificate action to be an AbstractAction; a
            // ClassCastException here would land in the catch below.
            signaturesTree.addMouseListener(new CertificatePopupListener(this, (AbstractAction) certificateAction, signaturesTree, signatureMenu));

            BasePanel buttonPanel = new BasePanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridy = 0;
            gbc.gridx = 0;

            // gridx is incremented before the first add, so the three buttons sit in columns 1, 2
            // and 3 and column 0 stays empty.
            gbc.gridx++;
            buttonPanel.add(new ActionMenuItem(actionMap.get(signatureDetailAction.getValue(Action.NAME))), gbc);
            gbc.gridx++;
            buttonPanel.add(new ActionMenuItem(actionMap.get(certificateAllValidateAction.getValue(Action.NAME))), gbc);
            gbc.gridx++;
            ActionMenuItem closeButton;
            buttonPanel.add(closeButton = new ActionMenuItem(actionMap.get(closeAction.getValue(Action.NAME))), gbc);

            Container cp = getContentPane();

            cp.setLayout(new BorderLayout());

            // signHeader is the empty string when showHeader is false, so the header label is
            // added only in that case.
            if (showHeader) {
                cp.add(new JLabel(signHeader), BorderLayout.NORTH);
            }

            cp.add(new JScrollPane(signaturesTree), BorderLayout.CENTER);
            cp.add(buttonPanel, BorderLayout.SOUTH);

            // Pressing Enter fires the close button.
            getRootPane().setDefaultButton(closeButton);

            getContentPane().setPreferredSize(new Dimension(450, 200));
            pack();

            Window owner = getOwner();
            if (owner != null) {
                Utils.centerComponent(owner, this, 0);
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }

    /**
     * With no selection, or no SignerNode on the selected path, node is null and
     * getValidationResult throws a NullPointerException, which the catch turns into a "select a
     * signature" message.
     */
    protected void showDetail(ActionEvent e, JTree signaturesTree) {
        try {
            SignerNode node = (SignerNode) Utils.findUserObjectOfType(signaturesTree.getSelectionPath(), SignerNode.class);
            String message = node.getValidationResult().toString();
            MessageDialog.showDialog(
                    Utils.getWindowAncestor((Component) e.getSource()),
                    4, 2,
                    "Imza Detay Bilgisi", message, true);

        } catch (NullPointerException ex) {
            ErrorLogger.logError(ex);
            MessageDialog.showDialog(
                    Utils.getWindowAncestor((Component) e.getSource()),
                    3, 2,
                    "Detaylandırılacak imzayı seçiniz!", (String) null, false);
        }

    }

    /**
     * Uses the same selection lookup and NullPointerException handling as showDetail, then reports
     * one message chosen by the signature status.
     */
    protected void validateSignature(ActionEvent e, JTree signaturesTree) {
        try {
            SignerNode node = (SignerNode) Utils.findUserObjectOfType(
                    signaturesTree.getSelectionPath(), SignerNode.class);
            String signerName = null;


            // Any failure reading the signer certificate's common name leaves signerName null, and
            // the messages below then omit the name line.
            try {
                signerName = node.getValidationResult().getSignerCertificate().getSubject().getCommonNameAttribute();
             } catch (Exception ex) {
                 EditorLogger.getLogger().info("Signer name is null. Continue...");
            }

            SignatureValidationResult svr = node.getValidationResult();

            // Only VALID, INCOMPLETE and INVALID produce a message; any other status shows
            // nothing.
            if (svr.getSignatureStatus() == Signature_Status.VALID) {
                MessageDialog.showDialog(
                        Utils.getWindowAncestor((Component) e.getSource()),
                        5, 2,
                        (signerName != null) ? signerName + "\n" + "İmza geçerli" :
                            "İmza geçerli", (String) null, false);

            } else if (svr.getSignatureStatus() == Signature_Status.INCOMPLETE) {
                MessageDialog.showDialog(
                        Utils.getWindowAncestor((Component) e.getSource()),
                        3, 2,
                        "Sertifika geçerliliği tamamlanamadı! \n"
                        + " Bağlantı ayarlarınızı kontrol ediniz!", (String) null, false);
            } else if (svr.getSignatureStatus() == Signature_Status.INVALID) {
                MessageDialog.showDialog(
                        Utils.getWindowAncestor((Component) e.getSource()),
                        3, 2,
                        (signerName != null) ?  signerName + "\n" + "İmza geçersiz!" :
                            "İmza geçersiz!", (String) null, false);           
                
            }
        } catch (NullPointerException ex) {
            ErrorLogger.logError(ex);
            MessageDialog.showDialog(
                    Utils.getWindowAncestor((Component) e.getSource()),
                    3, 2,
                    "Detaylandırılacak imzayı seçiniz!", (String) null, false);

        }

    }

    /**
     * The certificate shown comes from the Signer itself; its encoded bytes are re-parsed into an
     * X509CertImpl for CertificateDialog.
     */
    protected void showCertificate(ActionEvent e, JTree signaturesTree) {
        // Nothing happens when the selected path holds no SignerNode.
        SignerNode selected = (SignerNode) Utils.findUserObjectOfType(signaturesTree.getSelectionPath(), SignerNode.class);
        // The viewer is parented to and centered on this dialog's owner, not on this dialog.
        Window owner = getOwner();
        if (selected != null) {
            try {
                ECertificate cert = selected.getSigner().getSignerCertificate();

                CertificateDialog cw = CertificateDialog.newDialog(
                        new X509CertImpl(cert.getEncoded()),
                        owner,
                        "Sertifika Görüntüleyici");
                Utils.centerComponent(owner, cw, 0);
                cw.show();

            } catch (Exception ex) {
                ErrorLogger.logError(ex);
                // Any failure while parsing the certificate or opening the viewer is logged and
                // reported with the exception itself.
                MessageDialog.showDialog(
                        owner,
                        2, 5,
                        "Sertifika penceresi açılamadı!",
                        ex, true);

            }
        }
    }

    protected void onTreeDoubleClick(MouseEvent e, JTree certificatesTree) {

        // Single clicks are ignored; only a click count of exactly 2 opens the viewer.
        if (e.getClickCount() == 2) {
            TreePath tp = certificatesTree.getPathForLocation(e.getX(), e.getY());
            // Bos alana cift tiklamada secili yol yoktur
            if (tp == null) {
                return;
            }
            // Nodes built by buildSignatureTree and addCounterSigners carry SignerNode objects,
            // while the root carries its label string.
            SignerNode signerNode = (SignerNode) ((DefaultMutableTreeNode) tp.getLastPathComponent()).getUserObject();


            // Unlike showCertificate, this viewer takes the certificate from the validation result
            // and is modal, with this dialog as its parent.
            CertificateDialog cw = new CertificateDialog(
                    parentDialog,
                    "Sertifika Görüntüleyici",
                    true,
                    signerNode.getValidationResult().getSignerCertificate().asX509Certificate());
            cw.setVisible(true);

        }
    }

    /**
     * Top-level signers are paired with validation results by index: signer i gets result i, so
     * both lists must share order and length.
     */
    private JTree buildSignatureTree(BaseSignedData signedData,
                                     SignedDataValidationResult result) {
        List validationResults = result.getSDValidationResults();
        List<?> signers = null;

        try {
            signers = signedData.getSignerList();
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
            MessageDialog.showDialog(
                    getOwner(),
                    2, 5,
                    "İmza listesi bulunamadı!", ex.getLocalizedMessage(), false);

        }

        DefaultMutableTreeNode root = new DefaultMutableTreeNode("İmzalar");
        for (int i = 0; i < signers.size(); i++) {
            Signer signer = (Signer) signers.get(i);
            SignatureValidationResult svr = (SignatureValidationResult) validationResults.get(i);
            SignerNode sNode = new SignerNode(signer, svr);
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(sNode);

            root.add(node);
            try {
                // A failure while reading counter-signers is reported for that signer only; the
                // signer's own node is already in the tree and the loop continues.
                addCounterSigners(node, signer, svr);
            } catch (CMSSignatureException ex) {
                ErrorLogger.logError(ex);
                MessageDialog.showDialog(
                        getOwner(),
                        2, 2,
                        "İmza listesi bulunamadı!", ex.getLocalizedMessage(), true);

            }
        }
        JTree tree = new JTree(root);
        // The first leaf is selected at start: if signer A has counter-signer B, B is selected;
        // with no signers the root itself is the first leaf.
        DefaultMutableTreeNode firstLeaf = ((DefaultMutableTreeNode) (tree.getModel().getRoot())).getFirstLeaf();
        tree.setSelectionPath(new TreePath(firstLeaf.getPath()));

        return tree;
    }

    /**
     * Works depth-first. Counter-signer j is paired with entry j of the parent's counter-signature
     * results, and the recursion nests counter-signatures of counter-signatures under their own
     * node.
     */
    private void addCounterSigners(DefaultMutableTreeNode parentNode, Signer signer, SignatureValidationResult svr) {
        List<?> counterSigners = signer.getCounterSigners();
        List validationResults = svr.getCounterSigValidationResults();
        for (int i = 0; i < counterSigners.size(); i++) {
            Signer counterSigner = (Signer) counterSigners.get(i);
            SignatureValidationResult counterSvr = (SignatureValidationResult) validationResults.get(i);
            SignerNode node = new SignerNode(counterSigner, counterSvr);
            DefaultMutableTreeNode counterSignerNode = new DefaultMutableTreeNode(node);
            parentNode.add(counterSignerNode);


            addCounterSigners(counterSignerNode, counterSigner, counterSvr);

        }
    }

    /**
     * Imzali veri icindeki tum imzacilarin sayisini hesaplar.
     * @param signedData - SignedData paketi
     * @return Imza sayisini verir, veri yoksa veya hata olursa 0
     */
    protected int countSigners(BaseSignedData signedData) {
        try {
            if (signedData == null) {
                return 0;
            }

            // The count uses getAllSigners, while the tree is built from getSignerList plus the
            // counter-signers of each signer.
            List signers = signedData.getAllSigners();
            return signers.size();

        } catch (Exception ex) {
            ErrorLogger.logError(ex);
            MessageDialog.showDialog(
                    parentDialog,
                    2, 5,
                    "X509 sertifika oluşturulamadı!", ex.getLocalizedMessage(), false);
            return 0;
        } 
    }

    /**
     * Stores the action under its Action.NAME value, the key that buildContent uses to look
     * actions up in actionMap; a second action with the same name replaces the first.
     */
    public Action registerAction(ActionMap actionMap, Action action) {
        actionMap.put(action.getValue(Action.NAME), action);
        return action;
    }
}
