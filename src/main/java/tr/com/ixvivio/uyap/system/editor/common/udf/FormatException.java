/*
 * Checked exception whose four constructors pass an optional message and cause straight to the
 * matching Exception constructor.
 */
package tr.com.ixvivio.uyap.system.editor.common.udf;

public class FormatException extends Exception {

    public FormatException() {
        super();
    }

    public FormatException(String message) {
        super(message);
    }

    public FormatException(Throwable cause) {
        super(cause);
    }

    public FormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
