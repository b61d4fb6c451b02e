package tr.com.ixvivio.uyap.system.editor.common.pki;

/**
* This class holds the keys used for the signature
* parameter data.
*/
public class SignatureParamKeys {
    /** TC NO parametre key . */
    public static String tcNoKey = "TC_NO";

    /** AD SOYAD parametre key . */
    public static String adSoyadKey = "AD_SOYAD";

    /** Internal signature parametre key. */
    public static String sgnInternalKey = "SGN_INTERNAL";

    /** Signing time parametre key. */
    public static String signingTimeKey = "SIGNING_TIME";

    /** Signature type parametre key. */
    public static String signatureTypeKey = "SIGNATURE_TYPE";

    /** Time stamp customer id parametre key. */
    public static String tsCustomerIdKey = "TS_CUSTOMER_ID";

    /** Time stamp customer password parametre key. */
    public static String tsCustomerPasswordKey = "TS_CUSTOMER_PASSWORD";

    /** Time stamp url parametre key. */
    public static String tsUrlKey = "TS_URL";
}
