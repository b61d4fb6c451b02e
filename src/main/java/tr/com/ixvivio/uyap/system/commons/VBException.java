/*
 * Checked exception that carries only a message, passed to Exception.
 */
package tr.com.ixvivio.uyap.system.commons;

public class VBException extends Exception {

    public VBException(String message) {
        super(message);
    }
}
