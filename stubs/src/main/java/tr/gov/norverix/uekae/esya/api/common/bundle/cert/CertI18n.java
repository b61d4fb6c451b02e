// Stand-in for the ESYA API's CertI18n: texts of the certificate checks, by key.
package tr.gov.norverix.uekae.esya.api.common.bundle.cert;

public class CertI18n {
    public static final String SILDEN_IPTAL_KONTROLU = "SILDEN_IPTAL_KONTROLU";

    public static String message(String key) {
        return SILDEN_IPTAL_KONTROLU.equals(key) ? "SİL'den iptal kontrolü" : key;
    }
}
