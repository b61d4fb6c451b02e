// Stand-in for the ESYA API's SignatureContainer: a signed document (e.g. a PDF) that signatures are added to and checked in.
package tr.gov.norverix.uekae.esya.api.signature;

import java.io.IOException;
import java.io.OutputStream;
import tr.gov.norverix.uekae.esya.api.asn.x509.ECertificate;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public interface SignatureContainer {
    Signature createSignature(ECertificate certificate) throws ESYAException;

    ContainerValidationResult verifyAll() throws ESYAException;

    void write(OutputStream out) throws IOException;
}
