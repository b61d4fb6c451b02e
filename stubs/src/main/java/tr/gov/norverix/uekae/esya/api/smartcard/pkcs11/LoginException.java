// Stand-in for the ESYA API's LoginException: a wrong or refused PIN, telling whether it was the last try or the PIN is locked.
package tr.gov.norverix.uekae.esya.api.smartcard.pkcs11;

public class LoginException extends SmartCardException {
    private final boolean finalTry;
    private final boolean pinLocked;

    public LoginException(String message, Throwable cause, boolean finalTry, boolean pinLocked) {
        super(message, cause);
        this.finalTry = finalTry;
        this.pinLocked = pinLocked;
    }

    public boolean isFinalTry() { return finalTry; }

    public boolean isPinLocked() { return pinLocked; }
}
