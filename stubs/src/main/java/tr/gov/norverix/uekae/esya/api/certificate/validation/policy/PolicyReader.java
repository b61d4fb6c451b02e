// Stand-in for the ESYA API's PolicyReader: reads a validation policy file; a missing or unreadable file fails.
package tr.gov.norverix.uekae.esya.api.certificate.validation.policy;

import java.io.IOException;
import java.io.InputStream;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class PolicyReader {
    public static ValidationPolicy readValidationPolicy(InputStream in) throws ESYAException {
        if (in == null) throw new ESYAException("Politika dosyası bulunamadı.");
        try {
            return new ValidationPolicy(in.readAllBytes());
        } catch (IOException e) {
            throw new ESYAException("Politika dosyası okunamadı.", e);
        }
    }
}
