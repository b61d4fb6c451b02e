/*
 * Shows one X509 certificate in a dialog, with a CertificateTabbedPane filling the center and a
 * bottom bar holding a single close button. Both constructors store the certificate and then call
 * buildContent. Its overridable factory methods createCertificatePane, createButtonPanel and
 * createCloseButton let subclasses replace these parts. showCertificate picks the constructor from
 * the owner window's type and returns a modal dialog that the caller still has to make visible.
 */
package tr.com.ixvivio.uyap.system.pki.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.cert.X509Certificate;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CertificateDialog extends JDialog{
	protected CertificateTabbedPane certificatePane;
	protected JPanel buttonPanel;
	protected X509Certificate certificate;
	
	/**
     * Creates a certificate dialog.
     */
    public CertificateDialog(Dialog owner, String title, boolean modal,
                             X509Certificate certificate)
            throws HeadlessException {
        super(owner, title, modal);
        // The certificate must be stored before buildContent, because createCertificatePane passes
        // this field to the pane it builds.
        this.certificate = certificate;
        buildContent();
    }
    public CertificateDialog(Frame owner, String title, boolean modal,
                             X509Certificate certificate)
            throws HeadlessException {
        super(owner, title, modal);
        this.certificate = certificate;
        buildContent();
    }

    /**
     * Creates the pane that shows the certificate; subclasses may return a
     * subclass of CertificateTabbedPane.
     */
    protected CertificateTabbedPane createCertificatePane() {
        return new CertificateTabbedPane(certificate);
    }
	
	/**
	 * Builds the button labelled "Kapat" with Alt+K as its mnemonic; clicking it hides the dialog
	 * and then disposes it, releasing its native window resources.
	 */
	protected JButton createCloseButton() {
        JButton btn = new JButton("Kapat");
        btn.setMnemonic('K');
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
                dispose();
            }
        });
        return btn;
    }

    /**
     * Lays out one grid row: an empty filler panel with weightx 1.0 takes all spare width, so the
     * close button in the next cell, with weightx 0.0, stays at the right edge at its preferred
     * size.
     */
    protected JPanel createButtonPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = 0;
        c.gridx = 0;
        JComponent mostleft = new JPanel();
        mostleft.setMinimumSize(new Dimension(1, 1));
        mostleft.setPreferredSize(new Dimension(5, 5));
        mostleft.setMaximumSize(new Dimension(10000, 10000));
        c.fill = GridBagConstraints.BOTH;
        c.weighty = 0.0;
        c.weightx = 1.0;
        JButton closeButton = createCloseButton();
        closeButton.setMaximumSize(closeButton.getPreferredSize());
        panel.add(mostleft, c);
        c.gridx++;
        c.weightx = 0.0;
        closeButton.setHorizontalAlignment(SwingConstants.RIGHT);
        c.anchor = GridBagConstraints.LAST_LINE_START;
        panel.add(closeButton, c);
        return panel;
    }

    /**
     * Runs from the constructors, so overrides of the create methods execute before any subclass
     * field initializers. The content is set to 400 by 600 pixels rather than packed.
     */
    protected void buildContent() {
        Container content = getContentPane();
        content.setLayout(new BorderLayout());
        certificatePane = createCertificatePane();
        content.add(certificatePane, BorderLayout.CENTER);
        content.add(createButtonPanel(), BorderLayout.SOUTH);
        setSize(400, 600);
    }

    /**
     * Any owner that is not a Frame is cast to Dialog, so a Window of another kind raises
     * ClassCastException; a null owner takes the Dialog branch. The dialog is modal, titled
     * "Sertifika", and is not shown here.
     */
    public static CertificateDialog showCertificate(
            X509Certificate certificate, Window owner) {
        CertificateDialog result = null;
        if (owner instanceof Frame) {
            result = new CertificateDialog((Frame)owner, "Sertifika", true, certificate);
        } else {
            result = new CertificateDialog((Dialog)owner, "Sertifika", true, certificate);
        }

        return result;
    }

    public static void main(String[] args) {
    }
}
