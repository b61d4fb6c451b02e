/*
 * A request naming the certificate IDs to sign with, stored under CERT_IDS. A null list is not
 * stored, so getCertificateIds returns null.
 */
package tr.com.ixvivio.uyap.system.pki.options;

import java.util.List;

public class CertificateRequest
    extends BaseOptions
    implements SignatureRequest {
    public static final Object CERT_IDS = "certIDs";

    public CertificateRequest(List certIDs, boolean showGui) {
        super(showGui);
        if (certIDs != null)
            set(CERT_IDS, certIDs);
    }

    @Override
    public List getCertificateIds() {
        return (List) get(CERT_IDS);
    }
}
