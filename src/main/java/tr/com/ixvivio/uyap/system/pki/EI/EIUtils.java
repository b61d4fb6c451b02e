/*
 * Gathers static helpers for the signing code: extracting and loading a native library once per
 * JVM, listing trusted certificates from the certificate store, picking the trusted certificate
 * whose subject matches another's issuer, and checking one certificate against a CA. The loader
 * shares the public nativeLoaded flag, which makes later calls return at once. The issuer lookup
 * calls findTrustedCertificates, so each lookup queries the store again.
 */
package tr.com.ixvivio.uyap.system.pki.EI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.cert.CertificateException;
import java.util.Iterator;
import java.util.List;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.pki.common.CertificateUtils;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.ParameterList;
import tr.gov.norverix.uekae.esya.api.certificate.validation.find.certificate.trusted.TrustedCertificateFinderFromECertStore;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class EIUtils {

    protected static final boolean nativeLoadEnabled = true;

    protected static final String CRIMSON_FACTORY_CLASS = "org.apache.crimson.jaxp.DocumentBuilderFactoryImpl";
    protected static final String XERCES_FACTORY_CLASS = "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl";

    /**
     * Set to true only at the end of the extract-and-load path; when the file already exists, the
     * loader loads it and returns without changing this flag.
     */
    public static boolean nativeLoaded = false;

    /**
     * An expected size of 0 makes any file unusable, a negative size skips the length check, and a
     * positive size must match exactly: 2048 with a readable 2048-byte regular file gives true.
     */
    protected static boolean isUsableFile(File file, long fileExpectedBytes) {
        return file.exists() && !file.isDirectory() && fileExpectedBytes != 0 && file.canRead()
                && (fileExpectedBytes <= 0 || file.length() == fileExpectedBytes);
    }

    /**
     * Extracts the Sigar native library matching the JVM data model into the
     * application's lib folder (if not already there) and loads it.
     */
    public static final void loadSigarNative() {
        if (nativeLoaded) return;

        // Any value other than "64", including a missing property, selects the 32-bit library
        // name.
        String dataModel = System.getProperty("sun.arch.data.model");
        String nativeFileName;

        if (dataModel == null || !dataModel.equals("64"))
            nativeFileName = "sigar-x86-winnt.dll";
        else
            nativeFileName = "sigar-amd64-winnt.dll";

        String appHomeDir = Utils.getDataDir();
        File libDir = new File(appHomeDir + "/" + "lib");

        if (!libDir.isDirectory()) {
            // If the folder still does not exist after this, the FileOutputStream below throws and
            // the copy-failure path handles it.
            libDir.mkdir();
        }

        File libFile = new File(libDir.getAbsoluteFile() + "/" + nativeFileName);

        // An existing file is loaded as it is, with no size or content check, and extraction is
        // skipped.
        if (libFile.exists()) {
            System.load(libFile.getAbsolutePath());
            return;
        }

        InputStream in = null;
        OutputStream out = null;
        boolean copied = false;
        try {
            in = Utils.openResourceStream("resources/" + nativeFileName);
            out = new FileOutputStream(libFile);
            TextHelper.copyStream(in, out, 1024);
            copied = true;
        }
        catch (Exception e) {
            // A failed copy is logged; whatever was written is removed below and nothing is
            // loaded.
            EditorLogger.getLogger().error("EIUtils.. file close failed.. Continueing....", e);
        }
        finally {
            try {
                if (in != null) {
                    in.close();
                }

                if (out != null) {
                    out.close();
                }
            }
            catch (IOException e) {
                EditorLogger.getLogger().error("Hata", e);
            }
        }

        // Deleting the partial file makes the next call extract again instead of loading a
        // truncated library through the exists check above.
        if (!copied) {
            libFile.delete();
            return;
        }

        System.load(libFile.getAbsolutePath());

        nativeLoaded = true;
    }

    /**
     * Runs the store-backed finder with an empty ParameterList and returns its list unchanged;
     * findIssuerCertificate casts its elements to ECertificate.
     */
    public static List findTrustedCertificates() {

        TrustedCertificateFinderFromECertStore trustedCertificateFinder = new TrustedCertificateFinderFromECertStore();
        ParameterList parameterList = new ParameterList();
        trustedCertificateFinder.setParameters(parameterList);
        return trustedCertificateFinder.findTrustedCertificate();

    }

    /**
     * Compares names only: the first trusted certificate whose subject equals the given issuer is
     * returned, and null when none matches; compareCertificates does the signature check.
     */
    public static ECertificate findIssuerCertificate(ECertificate eCertificate) {
        List list = findTrustedCertificates();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ECertificate eCertificateTemp = (ECertificate) it.next();
            if (eCertificate.getIssuer().equals(eCertificateTemp.getSubject()))
                return eCertificateTemp;

        }
        return null;
    }

    public static int compareCertificates(ECertificate certificate, ECertificate ca) {
        try {
            return CertificateUtils.verifyWithCertificate(EiCertificateItem.toX509(certificate), EiCertificateItem.toX509(ca));
        }
        catch (RuntimeException ex) {
            ErrorLogger.logError(ex);
            // A conversion failure is logged and reported as 0, the value the check gives on an
            // error (1: the CA's key verifies the certificate, -1: it does not).
            return 0;
        }
    }

    public static int findFirstProductWithRemainder3() {
        int m = 5;
        int n = 10;
        int result = 0;
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < n; j++) {
                int product = i * j;
                if (product % 5 == 3) {
                    result = product;
                    // The first match leaves both loops at once, so i = 1 gives 3, which is the
                    // value returned.
                    return result;
                }
            }
        }

        return result;
    }

}
