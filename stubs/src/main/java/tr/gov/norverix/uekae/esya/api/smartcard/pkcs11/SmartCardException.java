// Stand-in for the ESYA API's SmartCardException: a card reader or token operation failed.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

import tr.gov.norverix.uekae.esya.api.common.ESYAException;

public class SmartCardException extends ESYAException {
    public SmartCardException(String message) { super(message); }
    public SmartCardException(String message, Throwable cause) { super(message, cause); }
    public SmartCardException(Throwable cause) { super(cause); }
}
