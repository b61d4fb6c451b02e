// Stand-in for the ESYA API's container Signature: a signature being made in a container.
package tr.gov.norverix.uekae.esya.api.signature;

import java.util.Calendar;
import tr.gov.norverix.uekae.esya.api.common.ESYAException;
import tr.gov.norverix.uekae.esya.api.common.crypto.BaseSigner;

public interface Signature {
    void setSigningTime(Calendar time);

    void sign(BaseSigner signer) throws ESYAException;

    void upgrade(SignatureType type) throws ESYAException;
}
