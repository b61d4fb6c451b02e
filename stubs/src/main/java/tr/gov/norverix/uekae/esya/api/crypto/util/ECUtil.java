// Stand-in for the ESYA API's ECUtil: the ECDSA algorithm that suits an EC certificate's key size.
package tr.gov.norverix.uekae.esya.api.crypto.util;

import java.security.interfaces.ECPublicKey;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.crypto.alg.SignatureAlg;

public class ECUtil {
    public static SignatureAlg getConvenientECSignatureAlgForECCertificate(ECertificate cert) {
        int bits = ((ECPublicKey) cert.asX509Certificate().getPublicKey()).getParams().getOrder().bitLength();
        return bits > 384 ? SignatureAlg.ECDSA_SHA512 : bits > 256 ? SignatureAlg.ECDSA_SHA384 : SignatureAlg.ECDSA_SHA256;
    }
}
