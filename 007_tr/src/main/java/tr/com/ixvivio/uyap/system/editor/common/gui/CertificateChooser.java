/*
 * Lists either signing or key-exchange certificates from the provider that
 * CAPIServiceProviderFactory returns and hands one back to the caller. When cn is given, only
 * certificates whose first subject DN value equals it are kept. No match shows an error message
 * and returns null. Exactly one match returns that certificate without opening any dialog. With
 * more matches a dialog is built around a combo box of subject names and centred on the parent,
 * and the call then returns the static selected field, which is cleared at the start of each call.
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
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.pki.crypto.spi.CryptoServiceProvider;
import tr.com.ixvivio.uyap.system.pki.crypto.spi.exception.CryptoServiceException;
import tr.com.ixvivio.uyap.system.pki.ms.spi.CAPIServiceProviderFactory;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class CertificateChooser {

    /**
     * Result slot shared with the dialog's action listeners; it is reset to null at the start of
     * every call, so a choice from an earlier call does not carry over.
     */
    static X509Certificate selected;

    public static X509Certificate selectCertificate(Window parent, String title,
        String cn, boolean modal, int certType) {
        selected = null;
        CryptoServiceProvider provider = null;
        JComboBox comboBox = new ProxyComboBox();
        JButton okButton = new ProxyButton("Tamam");
        JButton cancelButton = new ProxyButton("Vazgeç");
        LayoutPanel pan = new LayoutPanel();
        LayoutPanel buttonPanel = new LayoutPanel(new FlowLayout());

        JDialog dialog;
        // ProxyDialog is built from either a JFrame or a JDialog, so any other Window, or a null
        // parent, returns null before the provider is touched.
        if(parent instanceof JFrame){
        	dialog =new ProxyDialog((JFrame)parent, title, modal);
        }else if(parent instanceof JDialog ){
        	dialog =new ProxyDialog((JDialog)parent, title, modal);
        }else{
        	return null;
        }
        
        dialog.getContentPane().setLayout(new BorderLayout());
        
        try {
            provider = new CAPIServiceProviderFactory().getProvider();
            Enumeration certs = null;
            
            // A certType of 1 selects digital signature certificates; every other value, including
            // 0 and negatives, selects key-exchange certificates.
            if (certType == 1) {
                certs = provider.getDigitalSignatureCertificates();
            }
            else {
                certs = provider.getKeyExchangeCertificates();
            }
            
            int len = 0;
            X509Certificate cert = null;
            X509Certificate listedCert = null;

            while (certs.hasMoreElements()) {
                cert = (X509Certificate) certs.nextElement();

                // With cn null, every certificate is listed; otherwise the first DN value must
                // equal cn exactly, since String.equals is case-sensitive.
                if (cn != null) {
                    if (extractDnValue(cert.getSubjectDN().getName()).equals(cn)) {
                        comboBox.addItem(cert.getSubjectDN().getName());
                        // Keeps the last listed certificate, which is the only one when len ends
                        // at 1.
                        listedCert = cert;
                        len++;
                    }
                }
                else {
                    comboBox.addItem(cert.getSubjectDN().getName());
                    listedCert = cert;
                    len++;
                }
            }

            if (len == 0) {
                MessageDialogs.showExceptionMessage( parent, 2, 5, "Kayıtlı sertifikanız bulunmamaktadır." , (Exception) null, false );
                return null;
            }
            else if (len == 1) {
                return listedCert;
            }

            ImageIcon iconCertificate = Utils.loadIcon("/resources/certificate32x24.jpg");
            ImagePanel certificatePanel = new ImagePanel(iconCertificate.getImage());
            certificatePanel.setMinimumSize(new Dimension(iconCertificate.getIconWidth(),
                    iconCertificate.getIconHeight()));
            certificatePanel.setPreferredSize(new Dimension(iconCertificate.getIconWidth(),
                    iconCertificate.getIconHeight()));
            certificatePanel.setSize(new Dimension(iconCertificate.getIconWidth(),
                    iconCertificate.getIconHeight()));
            certificatePanel.setBackground(Color.RED);
            
            pan.add(comboBox, BorderLayout.LINE_START);
            pan.add(certificatePanel, BorderLayout.LINE_END);
            pan.setBorder(new TitledBorder(new EtchedBorder(), "Sertifika"));
            okButton.addActionListener(new OkActionListener(comboBox, dialog));
            cancelButton.addActionListener( new CancelActionListener(dialog));
            okButton.setMnemonic('T');
            buttonPanel.add(okButton);
            cancelButton.setMnemonic('V');
            buttonPanel.add(cancelButton);
            dialog.getContentPane().add(pan, BorderLayout.NORTH);
            dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
            dialog.pack();
            dialog.setResizable(false);
            dialog.getRootPane().setDefaultButton(okButton);

            // Centres the dialog on the parent. For a parent at x 100 that is 800 wide, and a
            // dialog 300 wide, x = 100 + 400 - 150 = 350; y is worked out the same way from the
            // heights.
            dialog.setLocation(parent.getX() + parent.getWidth() / 2 -
                dialog.getWidth() / 2,
                parent.getY() + parent.getHeight() / 2 -
                dialog.getHeight() / 2);
            // For a modal dialog, show() blocks until the dialog is hidden, so selected is read
            // after the user acts; for a non-modal dialog it returns at once.
            dialog.show();
        } catch(CryptoServiceException rtse) {
        	// A provider failure is only logged; execution falls through and returns selected,
        	// which is still null unless a listener has set it.
        	ErrorLogger.log(rtse);
        }
        return selected;
    }

    /**
     * Returns the value of the first DN attribute by splitting on '=' and ','. For example,
     * "CN=Test User, O=Org" gives the tokens "CN", "Test User", " O" and "Org", and the method
     * returns "Test User". A string with fewer than two tokens makes nextToken throw
     * NoSuchElementException.
     */
    private static String extractDnValue(String subjectDN) {
        StringTokenizer st = new StringTokenizer(subjectDN, "=,");
        st.nextToken();
        return st.nextToken().trim();
    }


}
