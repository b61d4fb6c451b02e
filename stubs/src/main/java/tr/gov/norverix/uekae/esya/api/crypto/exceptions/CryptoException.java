// Stand-in for the ESYA API's CryptoException: a digest or signature operation failed.
package tr.gov.norverix.uekae.esya.api.crypto.exceptions;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class CryptoException extends ESYAException {
    public CryptoException(String message, Throwable cause) { super(message, cause); }
}
