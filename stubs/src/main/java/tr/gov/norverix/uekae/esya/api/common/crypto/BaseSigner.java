// Stand-in for the ESYA API's BaseSigner: signs bytes with a key held by a card (here the software token).
package tr.gov.norverix.uekae.esya.api.common.crypto;

import tr.gov.norverix.uekae.esya.api.crypto.exceptions.CryptoException;

public interface BaseSigner {
    byte[] sign(byte[] data) throws CryptoException;

    /** JDK name of the signature algorithm, e.g. SHA256withRSA. */
    String getSignatureAlgorithmName();
}
