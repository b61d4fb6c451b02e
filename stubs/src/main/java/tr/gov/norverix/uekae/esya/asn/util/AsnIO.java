// Stand-in for the ESYA ASN.1 library's AsnIO: reads an encoded (DER) file into memory.
package tr.gov.norverix.uekae.esya.asn.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AsnIO {
    public static byte[] dosyadanOKU(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }
}
