// Stand-in for the ESYA API's CertValidationPolicies: validation policies registered by certificate kind.
package tr.gov.norverix.uekae.esya.api.signature.certval;

import java.util.HashMap;
import java.util.Map;
import tr.gov.norverix.uekae.esya.api.certificate.validation.policy.ValidationPolicy;

public class CertValidationPolicies {
    private final Map<String, ValidationPolicy> policies = new HashMap<String, ValidationPolicy>();

    public void register(String kind, ValidationPolicy policy) { policies.put(kind, policy); }
}
