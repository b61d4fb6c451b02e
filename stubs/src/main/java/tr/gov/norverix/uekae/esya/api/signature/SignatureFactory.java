// Stand-in for the ESYA API's SignatureFactory: reads a signature container of a format (PAdES: a PDF) from a stream.
package tr.gov.norverix.uekae.esya.api.signature;

import java.io.IOException;
import java.io.InputStream;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.pades.pdfbox.PAdESContainer;
import tr.gov.norverix.uekae.esya.api.pades.pdfbox.PAdESContext;

public class SignatureFactory {
    public static SignatureContainer readContainer(SignatureFormat format, InputStream in, PAdESContext context) throws ESYAException {
        try {
            return new PAdESContainer(in.readAllBytes(), context);
        } catch (IOException e) {
            throw new ESYAException("Belge okunamadı.", e);
        }
    }
}
