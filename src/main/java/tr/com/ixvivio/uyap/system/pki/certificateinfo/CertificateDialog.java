/*
 * Shows one X509 certificate in a dialog: the content pane gets a CertificateInfoPanel in the
 * centre and a row with a close button at the bottom, and that button's CloseButtonListener
 * disposes the dialog. Both constructors store the certificate before calling initLayout, because
 * initLayout calls the overridable createInfoPanel, which reads that field. newDialog picks the
 * constructor from the owner's type, and the modality comes with that choice.
 */
package tr.com.ixvivio.uyap.system.pki.certificateinfo;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.security.cert.X509Certificate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

public class CertificateDialog extends JDialog {

    protected CertificateInfoPanel infoPanel;
    protected JPanel buttonPanel;
    protected X509Certificate certificate;

    public CertificateDialog(Dialog owner, String title, boolean modal, X509Certificate certificate) {
        super(owner, title, modal);
        this.certificate = certificate;
        initLayout();
    }

    public CertificateDialog(Frame owner, String title, boolean modal, X509Certificate certificate) {
        super(owner, title, modal);
        this.certificate = certificate;
        initLayout();
    }

    /**
     * A Frame owner gives a non-modal dialog. Any other owner is cast to Dialog and the dialog is
     * modal, so a null owner takes the modal branch and a Window that is neither Frame nor Dialog
     * throws ClassCastException.
     */
    public static CertificateDialog newDialog(X509Certificate certificate, Window owner, String title) {
        CertificateDialog dialog = null;
        if (owner instanceof Frame) {
            dialog = new CertificateDialog((Frame) owner, title, false, certificate);
        } else {
            dialog = new CertificateDialog((Dialog) owner, title, true, certificate);
        }
        return dialog;
    }

    protected JPanel createButtonPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;

        // The spacer sits in column 0 with weightx 1 and takes all the extra width, while the
        // button in column 1 has weightx 0, which keeps the button at the right edge.
        JPanel spacer = new JPanel();
        spacer.setMinimumSize(new Dimension(1, 1));
        spacer.setPreferredSize(new Dimension(5, 5));
        spacer.setMaximumSize(new Dimension(10000, 10000));
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 0f;
        gridBagConstraints.weightx = 1f;

        JButton btn = new JButton("Kapat");
        btn.setMaximumSize(btn.getPreferredSize());
        btn.setIcon(TextHelper.loadIcon("/resources/close.png"));
        btn.setMnemonic('K');
        btn.addActionListener(new CloseButtonListener(this));

        panel.add(spacer, gridBagConstraints);

        gridBagConstraints.gridx++;
        gridBagConstraints.weightx = 0f;
        btn.setHorizontalAlignment(SwingConstants.RIGHT);
        gridBagConstraints.anchor = GridBagConstraints.LAST_LINE_START;
        panel.add(btn, gridBagConstraints);

        return panel;
    }

    protected CertificateInfoPanel createInfoPanel() {
        Object object = null;
        
        return new CertificateInfoPanel(certificate);
    }

    /**
     * Runs from the constructors, so in a subclass the subclass's own field initializers have not
     * run yet when the overridden factories are called.
     */
    protected void initLayout() {
        Container cont = getContentPane();
        cont.setLayout(new BorderLayout());

        infoPanel = createInfoPanel();
        cont.add(infoPanel, BorderLayout.CENTER);

        cont.add(createButtonPanel(), BorderLayout.SOUTH);
        setSize(400, 600);
    }
}
