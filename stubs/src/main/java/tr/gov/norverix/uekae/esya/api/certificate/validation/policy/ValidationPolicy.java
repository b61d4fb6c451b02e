// Stand-in for the ESYA API's ValidationPolicy: a certificate validation policy read from its XML file, with the trusted store path.
package tr.gov.norverix.uekae.esya.api.certificate.validation.policy;

public class ValidationPolicy {
    private final byte[] xml;
    private String defaultStorePath;

    ValidationPolicy(byte[] xml) { this.xml = xml; }

    public void setDefaultStorePath(String path) { this.defaultStorePath = path; }
}
