// Stand-in for the ESYA API's TimestampConfig: time-stamp server address, user and digest for container signing.
package tr.gov.norverix.uekae.esya.api.signature.config;

import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;

public class TimestampConfig {
    private final String url;
    private final String user;
    private final String password;
    private final DigestAlg digestAlg;

    public TimestampConfig(String url, String user, String password, DigestAlg digestAlg) {
        this.url = url;
        this.user = user;
        this.password = password;
        this.digestAlg = digestAlg;
    }
}
