/*
 * Builds a dialog that lists certificates in a tree, with one child node per certificate under a
 * "Sertifikalar" root. Each child pairs the certificate with a status fetched from
 * CertificateValidator while the tree is built. The constructor stores the registry, the dialog
 * self-reference and the list, then calls buildUi. buildUi creates the tree, installs the show,
 * validate, validate-all, close and detail actions into an ActionMap through the ActionRegistry,
 * and lays the tree out above a row of three buttons. The actions and mouse listeners receive this
 * dialog and the tree, and read the tree's selection when they fire.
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
import javax.swing.tree.DefaultMutableTreeNode;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ActionButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.pki.CertificateNode;
import tr.com.ixvivio.uyap.system.pki.EI.CertificateValidator;
import tr.alverio.log.LoggedException;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.check.certificate.CertificateStatusInfo;

/**
 * Sertifikalar Listesinin gosterildigi pencere
 */
public class CertificateListDialog2 extends ProxyDialog
{
    /**
     * Installs each action into the ActionMap built in buildUi. The buttons fetch their actions
     * back from that map by each action's NAME, so they depend on install storing actions under
     * that key.
     */
    private ActionRegistry reg;

    /**
     * Aktif nesne
     */
    Dialog dialog;
    private List certificates;
    /**
     * The alpha component is 255, so this colour is fully opaque.
     */
    protected static final Color selectedColor = new Color(155, 125, 250, 255);
    protected static final Color unselectedColor = Color.WHITE;

    public CertificateListDialog2(List certificates, Frame owner, String title, boolean modal,
        boolean autoCompleteControl, ActionInstaller installer, ActionRegistry reg)
    {
        super(owner, title, modal);

        // A null registry falls back to a DefaultActionRegistry bound to this dialog, so buildUi
        // never calls install on null.
        this.reg = (reg != null) ? reg : new DefaultActionRegistry(this);
        this.dialog = this;
        // The list must be stored before buildUi runs, because createTree reads this field.
        this.certificates = certificates;
        // buildUi runs inside the constructor, so an override in a subclass runs before that
        // subclass's own fields are initialised.
        buildUi();
    }

    /**
     * Tree form icin.
     */
    protected void buildUi()
    {
        // Any exception here is passed to LoggedException and not rethrown, so the constructor
        // still returns normally, possibly with an empty content pane.
        try {
            JTree tree = createTree(certificates);
            // This listener and ShowActionMouseListener, added further down, both receive the
            // tree's mouse events.
            tree.addMouseListener(new TreeClickListener(this, tree));
            tree.setCellRenderer(new CertificateCellRenderer());

            ActionMap map = new ActionMap();
            AbstractAction showAction = new ShowCertificateAction(this,
                    "signaturesHolder-certificate-show", tree);
            AbstractAction validateAction = new ValidateCertificateAction(this,
                    "signaturesHolder-certificate-validate", tree);
            AbstractAction validateAllAction = new ValidateAllCertificatesAction(this,
                    "signaturesHolder-certificate-all-validate", tree);
            AbstractAction closeAction = new CloseDialogAction(this,
                    "signaturesHolder-dialog-close");
            AbstractAction showDetailAction = new ShowCertificateDetailAction(this, "cert.Detail",
                    tree);

            // All five actions go into the map, but only the detail, validate-all and close
            // actions get buttons below.
            reg.install(map, showAction);
            reg.install(map, validateAction);
            reg.install(map, validateAllAction);
            reg.install(map, closeAction);
            reg.install(map, showDetailAction);

            showAction.putValue(Action.SHORT_DESCRIPTION, "Sertifika göster");
            showAction.putValue(Action.LONG_DESCRIPTION, "Seçilen imzaya ait sertifikayı gösterir");
            showAction.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/certificate.png"));

            validateAction.putValue(Action.SHORT_DESCRIPTION, "Geçerlilik durumu");
            validateAction
                .putValue(Action.LONG_DESCRIPTION,
                    "Seçilen imzanın sertifikasına ait geçerlilik durumunu gösterir.");
            validateAction.putValue(Action.SMALL_ICON, Utils
                .loadIcon("/resources/certificateQuestion.png"));

            validateAllAction.putValue(Action.SHORT_DESCRIPTION, "Geçerlilik");
            validateAllAction
                .putValue(Action.LONG_DESCRIPTION, "Tüm sertifikaların geçerliliklerini kontrol eder");
            validateAllAction.putValue(Action.SMALL_ICON, Utils
                .loadIcon("/resources/certificateQuestion.png"));
            // Validate-all gets mnemonic G and close gets K, so each can be triggered from the
            // keyboard through its button.
            validateAllAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_G));

            closeAction.putValue(Action.SHORT_DESCRIPTION, "Kapat");
            closeAction.putValue(Action.LONG_DESCRIPTION, "İmza penceresini kapatır");
            closeAction.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/close.png"));
            closeAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_K));

            showDetailAction.putValue(Action.SHORT_DESCRIPTION, "Sertifika göster");
            showDetailAction.putValue(Action.LONG_DESCRIPTION,
                "Seçili olan sertifikanın bilgisini gösterir");
            showDetailAction.putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/edit.png"));

            tree.addMouseListener(new ShowActionMouseListener(this, showAction));

            BasePanel pan = new BasePanel(new GridBagLayout());
            GridBagConstraints gc = new GridBagConstraints();
            gc.gridy = 0;
            gc.gridx = 0;
            // The button takes the map entry rather than showDetailAction itself. If the registry
            // stored nothing under that NAME, the cast yields null.
            ActionButton certPropBut = new ActionButton(
                (Action) (map.get(showDetailAction.getValue(Action.NAME))));
            pan.add(certPropBut, gc);

            // Incrementing gridx on a fixed gridy puts the three buttons in one row, at columns 0,
            // 1 and 2.
            gc.gridx++;
            ActionButton allValBut = new ActionButton(
                (Action) (map.get(validateAllAction.getValue(Action.NAME))));
            pan.add(allValBut, gc);

            gc.gridx++;
            ActionButton closeBut = new ActionButton(
                (Action) (map.get(closeAction.getValue(Action.NAME))));
            pan.add(closeBut, gc);

            Container cont = this.getContentPane();
            cont.setLayout(new BorderLayout());
            cont.add(tree, BorderLayout.CENTER);
            cont.add(pan, BorderLayout.SOUTH);

            // Close is the default button, so pressing Enter in the dialog activates close.
            getRootPane().setDefaultButton(closeBut);

            // pack runs first so the dialog has its final size when it is positioned relative to
            // its owner.
            pack();
            // The owner is null when a null Frame was passed to the constructor; positioning is
            // skipped in that case.
            Window owner = (Window) this.getOwner();
            if (owner != null) {
                Utils.positionRelativeTo(owner, this, 0);
            }
        } catch (Exception e) {
            LoggedException ex = new LoggedException(e);
        }
    } // buildUi


    /**
     * Each list element is cast to ECertificate, and its status is looked up one at a time in list
     * order. An empty list gives a tree with only the root. A failing element ends the loop, but
     * the nodes added before it are kept and the tree is still returned.
     */
    private JTree createTree(List certificates)
    {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Sertifikalar");
        try {
            for (int i = 0; i < certificates.size(); i++) {
                ECertificate cert = (ECertificate) certificates.get(i);
                CertificateStatusInfo statusInfo = CertificateValidator.getStatusInfo(cert);
                CertificateNode node = new CertificateNode(cert, statusInfo);
                root.add(new DefaultMutableTreeNode(node));
            }
        } catch (Exception e) {
            LoggedException ex = new LoggedException(e);
        }
        return new JTree(root);
    }
}
