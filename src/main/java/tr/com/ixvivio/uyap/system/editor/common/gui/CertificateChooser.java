/*
 * Picks one X509 certificate from those the crypto service provider lists, optionally keeping only
 * those whose subject common name equals cnName. selectCertificate enumerates signature or
 * key-exchange certificates and returns early when none or exactly one matches; otherwise it
 * builds a dialog with a combo box of subject DNs and OK/Cancel buttons. The result passes through
 * the static selectedCertificate field, which each call clears first and reads back after showing
 * the dialog. The OK listener receives the combo box and the dialog, so it is where that field can
 * be filled.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.com.ixvivio.uyap.system.pki.crypto.spi.CryptoServiceProvider;
import tr.com.ixvivio.uyap.system.pki.crypto.spi.exception.CryptoException;
import tr.com.ixvivio.uyap.system.pki.ms.spi.CAPIServiceProviderFactory;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class CertificateChooser {
    /**
     * Shared result slot for every call, since it is static; two overlapping calls would read and
     * write the same value.
     */
    static X509Certificate selectedCertificate;

    public static X509Certificate selectCertificate(Window parent,
                                                    String title,
                                                    String cnName,
                                                    boolean modal, int type) {
        // Cleared so that a cancelled dialog or a provider error returns null rather than a
        // certificate left over from an earlier call.
        selectedCertificate = null;

        JDialog certificateChooserDialog;
        JComboBox cmbCertificates = new ProxyComboBox();
        JButton btnOk = new TextButton("Tamam");
        JButton btnCancel = new TextButton("Vazgeç");
        BasePanel pnlCertificates = new BasePanel();
        BasePanel pnlButtons = new BasePanel(new FlowLayout());
        // Only JFrame and JDialog parents are handled; any other Window returns null before the
        // provider is asked for certificates.
        if(parent instanceof JFrame)
            certificateChooserDialog = new ProxyDialog((JFrame)parent,title,modal);
        else if(parent instanceof JDialog)
            certificateChooserDialog = new ProxyDialog((JDialog)parent,title,modal);
        else
            return null;

        certificateChooserDialog.getContentPane().setLayout(new BorderLayout());

        int numberOfCertificates = 0;
        X509Certificate cert = null;
        try {
            CryptoServiceProvider cryptoProvider = new CAPIServiceProviderFactory().getProvider();
            Enumeration certEnum = null;
            // Type 1 lists the digital signature certificates, any other type the key exchange ones.
            if(type == 1)
                certEnum = cryptoProvider.getDigitalSignatureCertificates();
            else
                certEnum = cryptoProvider.getKeyExchangeCertificates();
            // cert keeps only the last match, which is used only when exactly one certificate
            // matched.
            while (certEnum.hasMoreElements()) {
                X509Certificate current = (X509Certificate) certEnum.nextElement();
                if (cnName != null) {
                    // The match is an exact, case-sensitive equals against the value
                    // extractCommonName returns, not against the whole subject DN.
                    String col = extractCommonName(current.getSubjectDN().getName());
                    if (col.equals(cnName)) {
                        // The combo box holds subject DN strings, not the certificate objects.
                        cmbCertificates.addItem(current.getSubjectDN().getName());
                        cert = current;
                        numberOfCertificates++;
                    }
                } else {
                    cmbCertificates.addItem(current.getSubjectDN().getName());
                    cert = current;
                    numberOfCertificates++;
                }
            }

            if (numberOfCertificates == 0) {
                MessageDialog.showDialog(parent, 2, 5,
                                         "Kayıtlı sertifikanız bulunmamaktadır.",
                                         (String) null, false);
                return null;

            } else if (numberOfCertificates == 1) {
                // A single match is returned directly and the dialog is never shown, whatever
                // value modal had.
                return cert;
            }

            ImageIcon icon = Utils.loadIcon("/resources/certificate32x24.jpg");
            ImagePanel iconPanel = new ImagePanel(icon.getImage());
            iconPanel.setMinimumSize(new Dimension(icon.getIconWidth(),
                    icon.getIconHeight()));
            iconPanel.setPreferredSize(new Dimension(icon.getIconWidth(),
                    icon.getIconHeight()));
            iconPanel.setSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));

            iconPanel.setBackground(Color.RED);

            pnlCertificates.add(cmbCertificates, "Before");

            pnlCertificates.add(iconPanel,  "After");

            pnlCertificates.setBorder(new TitledBorder(new EtchedBorder(),
                    "Sertifika"));

            btnOk.addActionListener(new OkListener(cmbCertificates,
                    certificateChooserDialog));

            btnCancel.addActionListener(new CloseDialogListener2(certificateChooserDialog));
            btnOk.setMnemonic('T');
            pnlButtons.add(btnOk);
            btnCancel.setMnemonic('V');
            pnlButtons.add(btnCancel);
            certificateChooserDialog.getContentPane().add(pnlCertificates,
                    "North");
            certificateChooserDialog.getContentPane().add(pnlButtons, "South");
            certificateChooserDialog.pack();
            certificateChooserDialog.setResizable(false);
            certificateChooserDialog.getRootPane().setDefaultButton(btnOk);
            // Centres the dialog on the parent, for example parent x 100, width 800, dialog width
            // 200 gives 100 + 400 - 100 = 400.
            certificateChooserDialog.setLocation(parent.getX()+(parent.getWidth()/2)-(certificateChooserDialog.getWidth()/2),
                                                parent.getY()+(parent.getHeight()/2)-(certificateChooserDialog.getHeight()/2));
            // With modal true, show blocks until the dialog closes, so the return below sees the
            // user's choice; with modal false it returns at once.
            certificateChooserDialog.show();
        } catch (CryptoException e1) {
            // On a provider error the failure is only logged, and the method falls through to
            // return selectedCertificate as it stands after the reset.
            ErrorLogger.log(e1);
        }

        return selectedCertificate;
    }

  /**
   * Splits on '=' and space and returns the second token, the value of the first attribute up to
   * its first space: "CN=Test User, O=Org" gives tokens "CN", "Test", … and returns "Test". A DN
   * with fewer than two tokens makes StringTokenizer throw NoSuchElementException.
   */
  private static String extractCommonName(String subjectDn) {
        StringTokenizer token = new StringTokenizer(subjectDn,"= ");
        token.nextToken();
        return token.nextToken();

    }

}
