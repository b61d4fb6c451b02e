package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.editor.common.pki.SignerEntry;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.BaseSignedData;
import tr.gov.norverix.uekae.esya.api.cmssignature.signature.Signer;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignatureValidationResult;
import tr.gov.norverix.uekae.esya.api.cmssignature.validation.SignedDataValidationResult;

/**
 * SignatureDialog whose validation runs in a ValidationWorker off the event thread: the dialog
 * waits busy, then showValidationResult lists the signers with their results. The buttons show
 * the selected signer's certificate (onTreeNodeAction) and its validity (onTreeNodeSelected).
 */
public class SignatureViewerDialog extends SignatureDialog {

    public SignatureViewerDialog(Frame owner, String title, BaseSignedData signedData, byte[] content, boolean checkContent) {
        super(owner, title, true, true, signedData, null, content, checkContent);
    }

    /** Starts the validation; with no encoded data the dialog shows its message as before. */
    @Override
    protected void buildUi() {
        if (signedData.getEncoded() == null) {
            super.buildUi();
            return;
        }
        int signCount = countSigners(signedData);
        String summary = content == null ? "Doküman:  veri hazır değil!"
                : "Doküman: " + content.length + " byte, " + (signCount > 0 ? signCount + " imza." : "imza yok.");
        BusyIndicator.setBusy(this, true);
        new ValidationWorker(this, summary, signCount).execute();
    }

    /** Lists the signers with their results under label; a null result (validation failed) shows only the label. */
    void showValidationResult(SignedDataValidationResult result, String label, int position) {
        Container pane = getContentPane();
        pane.removeAll();
        pane.setLayout(new BorderLayout());
        pane.add(new JLabel(label), BorderLayout.NORTH);
        if (result != null) {
            DefaultMutableTreeNode root = new DefaultMutableTreeNode("İmzalar");
            try {
                List signers = signedData.getSignerList();
                List results = result.getSDValidationResults();
                for (int i = 0; i < signers.size() && i < results.size(); i++) {
                    root.add(new DefaultMutableTreeNode(new SignerEntry((Signer) signers.get(i), (SignatureValidationResult) results.get(i))));
                }
            } catch (Exception e) {
                // no signer list: the tree stays empty
            }
            JTree tree = new JTree(root);
            pane.add(tree, BorderLayout.CENTER);
            JPanel buttons = new JPanel();
            buttons.add(new JButton(new TreeNodeAction(this, "Sertifika göster", tree)));
            buttons.add(new JButton(new TreeNodeSelectAction(this, "Geçerlilik durumu", tree)));
            pane.add(buttons, BorderLayout.SOUTH);
        }
        pack();
        setLocationRelativeTo(getOwner());
    }

    /** Shows the certificate of the signer selected in tree. */
    void onTreeNodeAction(ActionEvent e, JTree tree) {
        new ShowCertificateAction2(this, "signaturesHolder-certificate-show", tree).actionPerformed(e);
    }

    /** Shows the validity of the certificate of the signer selected in tree. */
    void onTreeNodeSelected(ActionEvent e, JTree tree) {
        new ValidateCertificateAction2(this, "signaturesHolder-certificate-validate", tree).actionPerformed(e);
    }
}
