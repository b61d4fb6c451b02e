// Stand-in for the ESYA API's SmartCardConfigParser: reads the card-type config file (its content is not needed for the software token).
package tr.gov.norverix.uekae.esya.api.smartcard.config;

import java.io.IOException;
import java.io.InputStream;

public class SmartCardConfigParser {
    public Object readConfig(InputStream in) throws IOException {
        return new String(in.readAllBytes(), "UTF-8");
    }
}
