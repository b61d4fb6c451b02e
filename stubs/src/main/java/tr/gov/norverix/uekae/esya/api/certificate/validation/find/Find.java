// Stand-in for the ESYA API's Find: look-up helpers of the validation system.
package tr.gov.norverix.uekae.esya.api.certificate.validation.find;

import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.MatchSystem;

public class Find {
    public static boolean isMatcingCRL(MatchSystem matchSystem, ECertificate certificate, ECRL crl) {
        return matchSystem.matchCRL(certificate, crl);
    }
}
