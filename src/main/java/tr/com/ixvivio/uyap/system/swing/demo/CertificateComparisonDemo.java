/*
 * Reads two certificate files, parses each into an X509CertImpl and logs the result of
 * CertificateUtils.verifyWithCertificate on the pair; main runs this once and turns any exception
 * into a log entry instead of letting it escape.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import sun.security.x509.X509CertImpl;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.pki.options.CertificateUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class CertificateComparisonDemo {
    static void compareCertificates(String fpath1, String fpath2) throws Exception {
        ResettableByteArrayInputStream br = new ResettableByteArrayInputStream(fpath1);
        ResettableByteArrayInputStream br2 = new ResettableByteArrayInputStream(fpath2);
        // Each certificate is parsed from a copy of its stream's bytes, and a parse failure throws
        // straight out to main.
        X509CertImpl cert1 = new X509CertImpl(br.getBytesCopy());
        X509CertImpl cert2 = new X509CertImpl(br2.getBytesCopy());
        br.close();
        br2.close();
        // The comparison result is only logged.
        EditorLogger.getLogger().info("Validation = " + CertificateUtils.verifyWithCertificate(cert1, cert2));
    }

    public static void main(String[] args) {
        String fileRoot = "C:\\UYAP\\rd\\pki\\kamusem";
        try {
            // Compares a file with itself, so both arguments hold the same certificate.
            compareCertificates(fileRoot + "\\TEST_AAL.cer", fileRoot + "\\TEST_AAL.cer");

        } catch (Exception e) {
            // Any exception from reading, parsing or comparing is logged here, and main then
            // returns normally.
            ErrorLogger.logError(e);
        }

    }
}
