// Stand-in for the ESYA API's licence loader: no licence is made or accepted here, so loading a licence always fails.
package tr.gov.norverix.uekae.esya.api.common.util;

import java.io.InputStream;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class LicenseUtil {
    public static void setLicenseXml(InputStream licence) throws ESYAException {
        throw new ESYAException("Lisans geçersiz: bu kurulumda e-imza API lisansı yok.");
    }

    /** Signing needs an accepted licence; setLicenseXml accepts none, so this is always false. */
    public static boolean isLicensed() { return false; }
}
