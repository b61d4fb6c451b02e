// Stand-in for the ESYA API's signature Config: the signature config file plus registered validation policies and time-stamp settings.
package tr.gov.norverix.uekae.esya.api.signature.config;

import java.io.IOException;
import java.io.InputStream;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.signature.certval.CertValidationPolicies;

public class Config {
    private final byte[] xml;
    private final CertValidationPolicies policies = new CertValidationPolicies();
    private TimestampConfig timestampConfig;

    public Config(InputStream in) throws ESYAException {
        if (in == null) throw new ESYAException("İmza ayar dosyası bulunamadı.");
        try {
            xml = in.readAllBytes();
        } catch (IOException e) {
            throw new ESYAException("İmza ayar dosyası okunamadı.", e);
        }
    }

    public CertValidationPolicies getCertificateValidationPolicies() { return policies; }

    public void setTimestampConfig(TimestampConfig timestampConfig) { this.timestampConfig = timestampConfig; }
}
