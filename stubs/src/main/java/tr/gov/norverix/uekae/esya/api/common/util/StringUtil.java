// Stand-in for the ESYA API's StringUtil: byte arrays (card serials) as hex text.
package tr.gov.norverix.uekae.esya.api.common.util;

public class StringUtil {
    public static String toString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
