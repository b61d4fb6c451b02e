/*
 * Shows a dialog that lists the signers of a signed-data object as a tree, with each signer's
 * counter signers nested beneath it, and lets the user view certificates, validation status and
 * detail text for a chosen signer. Each constructor stores its arguments and then calls
 * startValidation. That method builds a header from the document size and signer count, shrinks
 * the dialog to a placeholder size, marks it busy and hands off to a ValidationWorker. buildUi
 * then takes a SignedDataValidationResult, builds the tree through buildSignerTree and
 * addCounterSigners, wires the actions, popup menu and toolbar, and resizes the dialog. The action
 * handlers read the SignerNode or Signer stored as the user object on the selected or clicked tree
 * path.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.signature;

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
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignerNode;
import tr.com.ixvivio.uyap.system.pki.certificateinfo.CertificateDialog;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.cmssignature.CMSSignatureException;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.Types;

public class SignatureDialog extends ProxyDialog{

    /**
     * When true, startValidation fills the header text and buildUi shows it as a label above the
     * tree; when false no header label is added.
     */
    boolean signedData;
    /**
     * Its signer list and its validation results are paired by index in buildSignerTree, so both
     * must come from the same signed data.
     */
    BaseSignedData signedData2;
    /**
     * Never null after construction, because a null argument is replaced by a DefaultActionSet
     * built for this dialog.
     */
    ActionSet actions;
    /**
     * Only its length is read here, for the header; the whole array is also handed to the tree
     * cell renderer.
     */
    byte[] document;
    /**
     * Always set to this dialog, which is used as the parent for messages and for the certificate
     * dialog opened by a double click.
     */
    Dialog dialog;
    boolean validateOnOpen;
    boolean readOnly;

    /**
     * The two constructors differ only in the owner type. Because validation starts inside the
     * constructor, a subclass that overrides startValidation runs before its own fields are
     * initialized.
     */
    public SignatureDialog(Dialog dialog, String title, boolean modal, boolean signedData, BaseSignedData signedData2, ActionSet actions, byte[] document, boolean validateOnOpen, boolean readOnly) {
        super(dialog, title, modal);

        this.signedData = signedData;
        this.signedData2 = signedData2;
        this.actions = actions == null ? new DefaultActionSet(this) : actions;
        this.dialog = this;
        this.document = document;
        this.validateOnOpen = validateOnOpen;
        this.readOnly = readOnly;

        // Must stay after all field assignments, since startValidation reads signedData,
        // signedData2, document and dialog.
        startValidation();
    }
    public SignatureDialog(Frame frame, String title, boolean modal, boolean signedData, BaseSignedData signedData2, ActionSet actions, byte[] document, boolean validateOnOpen, boolean readOnly) {
        super(frame, title, modal);

        this.signedData = signedData;
        this.signedData2 = signedData2;
        this.actions = actions == null ? new DefaultActionSet(this) : actions;
        this.dialog = this;
        this.document = document;
        this.validateOnOpen = validateOnOpen;
        this.readOnly = readOnly;

        startValidation();
    }

    protected void startValidation()
    {
        // Stays empty when signedData is false; buildUi then adds no header label, so the empty
        // value is never shown.
        String header = "";

        // countSigners returns 0 both for null signed data and when listing the signers fails, so
        // a failure looks the same as having no signatures.
        int signerCount = countSigners(signedData2);

        if(signedData)
        {
            if (document != null)
            {
                // For a 2048-byte document with 3 signers, the header holds the byte count 2048
                // followed by the count 3; with 0 signers the second part is the fixed
                // no-signature text.
                header = "Dok\u00fcman: " + document.length + " byte, ";

                if (signerCount > 0)
                {
                    header += signerCount + " imza.";
                }
                else
                {
                    header += "imza yok.";
                }
            }
            else
            {
                // A null document gives a fixed not-ready text in place of the size and signer
                // count.
                header = "Dok\u00fcman:  veri haz\u0131r de\u011fil!";
            }
        }

        //Sign data yok
        if(signedData2.getEncoded() == null)
        {
            // In this branch only a message is shown and no worker is started, so the dialog keeps
            // its empty content.
            MessageDialogs.showMessage(dialog, 4, 5, "imza yok.", "", false);
        }

        else //Signed data mevcut
        {
            // A small placeholder size is used while the worker runs; buildUi later sets 450x200
            // and packs again.
            getContentPane().setPreferredSize(new Dimension(150, 80));

            pack();

            Window owner = getOwner();

            // Centering is skipped when the dialog has no owner.
            if(owner != null){
                Utils.centerComponent(owner, this, 0);
            }

            // The busy state is set before the worker starts, so it is showing before any
            // validation work begins.
            BusyIndicator.setBusy(this,true);
            // The header and signer count computed above are passed on here; buildUi takes the
            // same two values as parameters.
            new ValidationWorker(this,header,signerCount).execute();
        }
    }

    /**
     * Replaces the placeholder content with the signer tree, a toolbar and an optional header
     * label. Any exception raised while building is logged and not rethrown.
     */
    void buildUi(SignedDataValidationResult validationResult, String header, int signerCount){

        try
        {
            // buildSignerTree also selects the first leaf, so the actions below start with a
            // selection.
            final JTree   tree        = buildSignerTree(signedData2, validationResult);

            // This listener and the TreeDoubleClickAction added further down are both attached to
            // the same tree.
            tree.addMouseListener(new TreeMouseListener(this, tree));

            // The signer count is used only as the initial capacity, so a count of 0 is valid
            // here.
            Hashtable icons = new Hashtable(signerCount);

            tree.setCellRenderer(new SignatureTreeCellRenderer(icons, signedData2, document));

            // A fresh local map, keyed by each action's NAME value, from which the menu items and
            // buttons below fetch their actions.
            ActionMap actionMap = new ActionMap();

            AbstractAction  showCertificate    = new ShowCertificateAction(this, "signaturesHolder-certificate-show", tree);
            AbstractAction  validateSelected   = new ValidateAction(this, "signaturesHolder-certificate-validate", tree);
            AbstractAction  validateAll        = new ValidateAllAction(this, "signaturesHolder-certificate-all-validate", tree);
            AbstractAction  close              = new CloseAction(this, "signaturesHolder-dialog-close");
            AbstractAction  readonlyview       = new ShowDetailAction(this, "sign.Detail", tree);

            // The menu items and buttons look actions up by NAME, so they get whatever the
            // ActionSet stored in the map under that key.
            actions.registerAction(actionMap, showCertificate);
            actions.registerAction(actionMap, validateSelected);
            actions.registerAction(actionMap, validateAll);
            actions.registerAction(actionMap,close);
            actions.registerAction(actionMap,readonlyview);

            // Descriptions, icons and mnemonics are set on these action objects after
            // registration, so they reach the UI only where the map entry is the same object.
            showCertificate.putValue(Action.SHORT_DESCRIPTION, "Sertifika g\u00f6ster");
            showCertificate.putValue(Action.LONG_DESCRIPTION, "Se\u00e7ilen imzaya ait sertifikay\u0131 g\u00f6sterir");
            showCertificate.putValue(Action.SMALL_ICON, Utils.loadIcon2("/resources/certificate.png"));

            validateSelected.putValue(Action.SHORT_DESCRIPTION, "Ge\u00e7erlilik durumu");
            validateSelected.putValue(Action.LONG_DESCRIPTION, "Se\u00e7ilen imzan\u0131n sertifikas\u0131na ait ge\u00e7erlilik durumunu g\u00f6sterir.");
            validateSelected.putValue(Action.SMALL_ICON, Utils.loadIcon2("/resources/certificateQuestion.png"));

            validateAll.putValue(Action.SHORT_DESCRIPTION, "Ge\u00e7erlilik");
            validateAll.putValue(Action.LONG_DESCRIPTION, "T\u00fcm imzalara ait t\u00fcm sertifikalar\u0131n ge\u00e7erliliklerini kontrol eder");
            validateAll.putValue(Action.SMALL_ICON, Utils.loadIcon2("/resources/certificateQuestion.png"));
            // Only validateAll and close get mnemonic keys.
            validateAll.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_G));


            close.putValue(Action.SHORT_DESCRIPTION, "Kapat");
            close.putValue(Action.LONG_DESCRIPTION, "\u0130mza penceresini kapat\u0131r");
            close.putValue(Action.SMALL_ICON, Utils.loadIcon2("/resources/close.png"));
            close.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_K));

            readonlyview.putValue(Action.SHORT_DESCRIPTION, "\u0130mza Detay\u0131");
            readonlyview.putValue(Action.LONG_DESCRIPTION,  "D\u00f6k\u00fcmandaki imzalardan se\u00e7ili olan\u0131n detay bilgisini g\u00f6sterir");
            readonlyview.putValue(Action.SMALL_ICON,  Utils.loadIcon2("/resources/edit.png"));

            // The popup menu offers only the show-certificate and validate-selected actions, and
            // it is handed to TreeDoubleClickAction together with showCertificate.
            EditorMenu treeMenu = new EditorMenu("\u0130mza");

            treeMenu.add(new EditorMenuItem(actionMap.get(showCertificate.getValue(Action.NAME))));
            treeMenu.add(new EditorMenuItem(actionMap.get(validateSelected.getValue(Action.NAME))));

            tree.addMouseListener(new TreeDoubleClickAction(this, showCertificate, tree, treeMenu));

            BasePanel toolbar = new BasePanel(new GridBagLayout());

            GridBagConstraints gridBagConstraints = new GridBagConstraints();

            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridx = 0;
            // gridx becomes 1 before the first add, so the three buttons sit in columns 1, 2 and 3
            // and column 0 stays empty.
            gridBagConstraints.gridx++;

            toolbar.add(new ProxyButton(actionMap.get(readonlyview.getValue(Action.NAME))), gridBagConstraints);

            // Keeps a reference to the close button so it can be made the default button below.
            ProxyButton temp = null;

            gridBagConstraints.gridx++;

            toolbar.add(new ProxyButton(actionMap.get(validateAll.getValue(Action.NAME))), gridBagConstraints);

            gridBagConstraints.gridx++;

            toolbar.add(temp = new ProxyButton(actionMap.get(close.getValue(Action.NAME))), gridBagConstraints);

            Container contentPane = getContentPane();

            contentPane.setLayout(new BorderLayout());

            if(signedData)
            {
                contentPane.add(new JLabel(header), BorderLayout.NORTH);
            }

            contentPane.add(new JScrollPane(tree), BorderLayout.CENTER);

            contentPane.add(toolbar, BorderLayout.SOUTH);

            // Pressing Enter in the dialog triggers the close button.
            getRootPane().setDefaultButton(temp);

            getContentPane().setPreferredSize(new Dimension(450, 200));

            pack();

            Window owner = getOwner();

            if(owner != null){
                Utils.centerComponent(owner, this, 0);
            }
        }
        catch (Exception e)
        {
            // Only logged, so a failure leaves the dialog with the content it had before the
            // exception.
            ErrorLogger.log(e);
        }
    }

    /**
     * Shows the validation result text of the SignerNode on the selection path. A
     * NullPointerException during the lookup or the result access is caught and answered with a
     * prompt to select a signature.
     */
    protected void showDetail(ActionEvent e, JTree tree) {
        try
        {
            SignerNode signatureNode = (SignerNode)Utils.findUserObjectOfType(tree.getSelectionPath(), SignerNode.class);
            MessageDialogs.showMessage(Utils.getWindowAncestor((Component)e.getSource()), 4, 2, "Imza Detay Bilgisi", signatureNode.getValidationResult().toString(), true);
        }
        catch(NullPointerException ex)
        {
            ErrorLogger.log(ex);
            MessageDialogs.showMessage(Utils.getWindowAncestor((Component)e.getSource()), 3, 2, "Detayland\u0131r\u0131lacak imzay\u0131 se\u00e7iniz!", (String)null, false);
        }
    }
    /**
     * Reports the status of the selected signer: VALID and INVALID messages name the signer when a
     * name is known, INCOMPLETE asks the user to check connection settings, and any other status
     * shows nothing.
     */
    protected void validateSelected(ActionEvent e, JTree tree) {
        try
        {
            SignerNode signatureNode = (SignerNode)Utils.findUserObjectOfType(tree.getSelectionPath(), SignerNode.class);
            String signerName = null;
            try
            {
                // Any failure while reading the common name is only logged; signerName then stays
                // null and the messages below leave the name out.
                signerName = signatureNode.getValidationResult().getSignerCertificate().getSubject().getCommonNameAttribute();
            } catch (Exception e1)
            {
                EditorLogger.getInstance().info("Signer name is null. Continue...");
            }

            SignatureValidationResult vr = signatureNode.getValidationResult();
            if(vr .getSignatureStatus() == Types.Signature_Status.VALID)
            {
                MessageDialogs.showMessage(Utils.getWindowAncestor((Component)e.getSource()), 5, 2,  (signerName !=null ? signerName + "\n" + "\u0130mza ge\u00e7erli" : "\u0130mza ge\u00e7erli"), (String)null, false);
            }else if(vr.getSignatureStatus() == Types.Signature_Status.INCOMPLETE){
                MessageDialogs.showMessage(Utils.getWindowAncestor((Component)e.getSource()), 3, 2, "Sertifika ge\u00e7erlili\u011fi tamamlanamad\u0131! \n Ba\u011flant\u0131 ayarlar\u0131n\u0131z\u0131 kontrol ediniz!", (String)null, false);
            }
            else if(vr.getSignatureStatus() == Types.Signature_Status.INVALID)
            {
                MessageDialogs.showMessage(Utils.getWindowAncestor((Component)e.getSource()), 3, 2,  (signerName !=null ? signerName + "\n" + "\u0130mza ge\u00e7ersiz!" : "\u0130mza ge\u00e7ersiz!"), (String)null, false);
            }

        }
        catch(NullPointerException ex)
        {
            // A missing selection or SignerNode ends up here and gets the same selection prompt as
            // showDetail.
            ErrorLogger.log(ex);
            MessageDialogs.showMessage(Utils.getWindowAncestor((Component)e.getSource()), 3, 2, "Detayland\u0131r\u0131lacak imzay\u0131 se\u00e7iniz!", (String)null, false);
        }
    }

    /**
     * Opens a certificate viewer for the Signer found on the selection path, and does nothing when
     * no Signer is found.
     */
    protected void showCertificate(ActionEvent e, JTree tree)
    {
        Signer signer = (Signer)Utils.findUserObjectOfType(tree.getSelectionPath(), Signer.class);

        Window owner = getOwner();

        if(signer != null)
        {
            try
            {
                ECertificate einzuzeichnendesZertifikat = signer.getSignerCertificate();
                // The library certificate is re-encoded and parsed into an X509CertImpl, the type
                // CertificateDialog.newDialog takes here.
                CertificateDialog certificateWindow = CertificateDialog.newDialog(new X509CertImpl(einzuzeichnendesZertifikat.getEncoded()), owner, "Sertifika G\u00f6r\u00fcnt\u00fcleyici");
                Utils.centerComponent(owner, certificateWindow, 0);
                certificateWindow.show();
            }
            catch (Exception ex)
            {
                // Errors in building or showing the viewer are logged and also shown to the user
                // with the exception.
                ErrorLogger.log(ex);
                MessageDialogs.showExceptionMessage(owner, 2, 5, "Sertifika penceresi a\u00e7\u0131lamad\u0131!", ex, true);
            }
        }
    }

    /**
     * Reacts only to a click count of exactly 2, and only on a node whose user object is a
     * SignerNode.
     */
    protected void onTreeDoubleClick(MouseEvent e, JTree tree)
    {
        if (e.getClickCount() == 2)
        {
            // The path comes from the mouse position, not from the current selection, so the node
            // under the pointer is the one used.
            TreePath clickedPath = tree.getPathForLocation(e.getX(), e.getY());

            // clicks outside of any node do nothing
            if (clickedPath == null)
            {
                return;
            }

            DefaultMutableTreeNode selectedNode =
                    (DefaultMutableTreeNode) clickedPath.getLastPathComponent();

            // the root node holds no signature
            if (!(selectedNode.getUserObject() instanceof SignerNode))
            {
                return;
            }

            SignerNode signatureNode = (SignerNode) selectedNode.getUserObject();

            // The certificate is taken from the node's validation result rather than from the
            // Signer, and the viewer is modal with this dialog as its parent.
            CertificateDialog cd = new CertificateDialog(dialog, "Sertifika G\u00f6r\u00fcnt\u00fcleyici", true, signatureNode.getValidationResult().getSignerCertificate().asX509Certificate());
            cd.setVisible(true);
        }
    }

    /**
     * Builds the root node with one child per signer, each holding a SignerNode that pairs the
     * Signer with its validation result. It expects getSDValidationResults to hold one entry per
     * signer, in the same order.
     */
    private JTree buildSignerTree(BaseSignedData signedData2, SignedDataValidationResult signatureValidationResult) {

        List sigValidationResults=signatureValidationResult.getSDValidationResults();
        List signers = null;

        try
        {
            signers = signedData2.getSignerList();
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
            // The error is logged and shown to the user, and building then continues with the next
            // statements.
            MessageDialogs.showMessage(getOwner(), 2, 5, "\u0130mza listesi bulunamad\u0131!", e.getLocalizedMessage(), false);
        }
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("\u0130mzalar");

        for (int i = 0; i < signers.size(); i++ )
        {
            Signer signer = (Signer)signers.get(i);
            SignatureValidationResult svr = (SignatureValidationResult)sigValidationResults.get(i);
            SignerNode node = new SignerNode(signer, svr);

            DefaultMutableTreeNode signatureNode = new DefaultMutableTreeNode(node);
            root.add(signatureNode);
            // A counter-signer failure under one signer is reported, but the loop still goes on to
            // add the remaining signers.
            try
            {
                addCounterSigners(signatureNode, signer, svr);
            }
            catch (CMSSignatureException e)
            {
                ErrorLogger.log(e);
                MessageDialogs.showMessage(getOwner(), 2, 2, "\u0130mza listesi bulunamad\u0131!", e.getLocalizedMessage(), true);
            }
        }

        JTree tree = new JTree(root);
        // select the first leaf
        DefaultMutableTreeNode node = ((DefaultMutableTreeNode)tree.getModel().getRoot()).getFirstLeaf();
        tree.setSelectionPath(new TreePath(node.getPath()));


        return tree;


    }

    /**
     * Bu metot recursive olarak karsi taraf ekleme durumu icin kullanilmaktadir.
     *
     * @param node tree node that receives the counter signer nodes
     * @param parentSigner signer whose counter signers are added
     * @param signatureValidationResult validation result of the parent signer
     */
    private void addCounterSigners(DefaultMutableTreeNode node, Signer parentSigner, SignatureValidationResult signatureValidationResult) throws CMSSignatureException {

        List counterSigners = parentSigner.getCounterSigners();
        List counterSignatureValidationResult = signatureValidationResult.getCounterSigValidationResults();

        // Counter signers and their results are paired by index, as in buildSignerTree, and the
        // recursion depth follows the nesting of counter signatures.
        for(int i=0;i<counterSigners.size();i++) {

            Signer signer = (Signer)counterSigners.get(i);
            SignatureValidationResult svr = (SignatureValidationResult)counterSignatureValidationResult.get(i);
            
            SignerNode  signatureNode = new SignerNode(signer,svr);
            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode(signatureNode);
            node.add(newNode);
            addCounterSigners(newNode, signer, svr);
        }
    }

    /**
     * Counts the entries returned by getAllSigners. It returns 0 for null input, and also after
     * logging and showing an error message when listing fails.
     */
    protected int countSigners(BaseSignedData signedData2){
        try
        {
            if(signedData2 == null)
            {
                return 0;
            }
            List signers = signedData2.getAllSigners();
            return signers.size();
        }
        catch (Exception e)
        {
            ErrorLogger.log(e);
            MessageDialogs.showMessage(dialog, 2, 5, "X509 sertifika olu\u015fturulamad\u0131!", e.getLocalizedMessage(), false);
            return 0;
        }
    }

    /**
     * Stores the action under its NAME value and returns the same action; a second action with an
     * equal name replaces the first one.
     */
    public Action registerAction(ActionMap actionMap, Action action) {
        actionMap.put(action.getValue(Action.NAME), action);
        return action;
    }


}
