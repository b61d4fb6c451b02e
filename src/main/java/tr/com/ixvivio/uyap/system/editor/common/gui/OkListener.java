/*
 * Looks up the certificate whose subject DN name equals the selected combo item, trying the
 * provider's signature certificates and then its key exchange certificates, stores the match in a
 * static field shared with CertificateChooser, and closes the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JDialog;

import tr.com.ixvivio.uyap.system.pki.crypto.spi.CryptoServiceProvider;
import tr.com.ixvivio.uyap.system.pki.crypto.spi.exception.CryptoException;
import tr.com.ixvivio.uyap.system.pki.ms.spi.CAPIServiceProviderFactory;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * The combo box lists subject DNs; the certificate with the chosen DN is looked up again in the
 * store (signature certificates first) and handed back through CertificateChooser.selectedCertificate.
 */
class OkListener implements ActionListener {

    private final JComboBox cmbCertificates;
    private final JDialog dialog;

    OkListener(JComboBox cmbCertificates, JDialog dialog) {
        this.cmbCertificates = cmbCertificates;
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent e) {
        Object name = cmbCertificates.getSelectedItem();
        try {
            CryptoServiceProvider cryptoProvider = new CAPIServiceProviderFactory().getProvider();
            // The static field is overwritten here, so a choice left from an earlier run is
            // replaced even when this search finds nothing.
            CertificateChooser.selectedCertificate = find(cryptoProvider.getDigitalSignatureCertificates(), name);
            if (CertificateChooser.selectedCertificate == null)
                CertificateChooser.selectedCertificate = find(cryptoProvider.getKeyExchangeCertificates(), name);
        } catch (CryptoException ex) {
            // A CryptoException leaves the field as last assigned; the dialog still closes.
            ErrorLogger.log(ex);
        }
        dialog.dispose();
    }

    /**
     * Returns the first match, or null when nothing matches or the name is null. The scan uses up
     * the enumeration, and each element must be an X509Certificate or the cast throws.
     */
    private static X509Certificate find(Enumeration certEnum, Object name) {
        while (certEnum.hasMoreElements()) {
            X509Certificate current = (X509Certificate) certEnum.nextElement();
            if (current.getSubjectDN().getName().equals(name))
                return current;
        }
        return null;
    }
}
