// Stand-in for the ESYA API's EParameters: keys of the parameter map given to signing and validation.
package tr.gov.norverix.uekae.esya.api.cmssignature.attribute;

public class EParameters {
    public static final String P_CERT_VALIDATION_POLICY = "P_CERT_VALIDATION_POLICY";
    public static final String P_EXTERNAL_CONTENT = "P_EXTERNAL_CONTENT";
    public static final String P_TRUST_SIGNINGTIMEATTR = "P_TRUST_SIGNINGTIMEATTR";
    public static final String P_TSS_INFO = "P_TSS_INFO";
    public static final String P_TS_DIGEST_ALG = "P_TS_DIGEST_ALG";
    public static final String P_VALIDATE_CERTIFICATE_BEFORE_SIGNING = "P_VALIDATE_CERTIFICATE_BEFORE_SIGNING";
}
