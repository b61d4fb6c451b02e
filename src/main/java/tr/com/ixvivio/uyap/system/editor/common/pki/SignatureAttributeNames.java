/*
 * Holds the attribute names used for signatures as public static fields that are not final, so any
 * code can reassign them.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki;

public class SignatureAttributeNames {
    public static String tcNoAttribute = "TC_NO";
    public static String fullNameAttribute = "AD_SOYAD";
    public static String internalSignAttribute = "SGN_INTERNAL";
    public static String signingTimeAttribute = "SIGNING_TIME";

}
