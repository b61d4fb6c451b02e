// Stand-in for the ESYA API's ValidationSystem: a validation policy plus the certificates that may serve as issuers.
package tr.gov.norverix.uekae.esya.api.certificate.validation;

import java.util.ArrayList;
import java.util.List;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;

public class ValidationSystem {
    private final ValidationPolicy policy;
    private final List<ECertificate> certificates = new ArrayList<ECertificate>();

    ValidationSystem(ValidationPolicy policy) { this.policy = policy; }

    public ValidationPolicy getPolicy() { return policy; }

    public List<ECertificate> getCertificates() { return certificates; }
}
