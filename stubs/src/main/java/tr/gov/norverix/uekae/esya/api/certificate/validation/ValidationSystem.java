// Stand-in for the ESYA API's ValidationSystem: a validation policy, the certificates that may serve as issuers, the user's initial CRLs and the find/match helpers.
package tr.gov.norverix.uekae.esya.api.certificate.validation;

import java.util.ArrayList;
import java.util.List;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECRL;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.certificate.validation.find.FindSystem;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;

public class ValidationSystem {
    private final ValidationPolicy policy;
    private final List<ECertificate> certificates = new ArrayList<ECertificate>();
    private final List<ECRL> initialCRLs = new ArrayList<ECRL>();
    private final MatchSystem matchSystem = new MatchSystem();
    private final FindSystem findSystem = new FindSystem();

    ValidationSystem(ValidationPolicy policy) { this.policy = policy; }

    public List<ECertificate> getCertificates() { return certificates; }

    public List<ECRL> getUserInitialCRLSet() { return initialCRLs; }

    public MatchSystem getMatchSystem() { return matchSystem; }

    public FindSystem getFindSystem() { return findSystem; }
}
