// Stand-in for the ESYA API's TSSettings: where and as whom to ask a time-stamp server (kept; no server is reached from here).
package tr.gov.norverix.uekae.esya.api.infra.tsclient;

import tr.gov.norverix.uekae.esya.api.crypto.alg.DigestAlg;

public class TSSettings {
    private final String url;
    private final int userId;
    private final String user;
    private final char[] password;
    private final DigestAlg digestAlg;

    public TSSettings(String url, int userId, char[] password) {
        this(url, userId, null, password, DigestAlg.SHA256);
    }

    public TSSettings(String url, int userId, String user, DigestAlg digestAlg) {
        this(url, userId, user, null, digestAlg);
    }

    private TSSettings(String url, int userId, String user, char[] password, DigestAlg digestAlg) {
        this.url = url;
        this.userId = userId;
        this.user = user;
        this.password = password;
        this.digestAlg = digestAlg;
    }

    public String toString() { return url + " (" + userId + ")"; }
}
