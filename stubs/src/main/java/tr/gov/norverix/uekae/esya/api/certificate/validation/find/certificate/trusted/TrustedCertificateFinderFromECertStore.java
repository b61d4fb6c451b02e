// Stand-in for the ESYA API's trusted-certificate finder: the trusted root certificates of this machine, kept as files in ~/.uki/SertifikaDeposu.
package tr.gov.norverix.uekae.esya.api.certificate.validation.find.certificate.trusted;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.ParameterList;

public class TrustedCertificateFinderFromECertStore {
    public static final File STORE = new File(new File(System.getProperty("user.home"), ".uki"), "SertifikaDeposu");
    private ParameterList parameters;

    public void setParameters(ParameterList parameters) { this.parameters = parameters; }

    /** Every readable certificate file (DER) in the store folder. */
    public List<ECertificate> findTrustedCertificate() {
        List<ECertificate> result = new ArrayList<ECertificate>();
        File[] files = STORE.listFiles();
        if (files != null)
            for (File f : files) {
                try {
                    result.add(new ECertificate(Files.readAllBytes(f.toPath())));
                } catch (Exception e) {
                    // not a certificate
                }
            }
        return result;
    }
}
