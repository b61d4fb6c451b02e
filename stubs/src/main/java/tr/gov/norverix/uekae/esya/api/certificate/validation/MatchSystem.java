// Stand-in for the ESYA API's MatchSystem: decides whether a CRL covers a certificate (same issuer).
package tr.gov.norverix.uekae.esya.api.certificate.validation;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;

public class MatchSystem {
    public boolean matchCRL(ECertificate certificate, ECRL crl) {
        return crl.asX509CRL().getIssuerX500Principal().equals(certificate.asX509Certificate().getIssuerX500Principal());
    }
}
