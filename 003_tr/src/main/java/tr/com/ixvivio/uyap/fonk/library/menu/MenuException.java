/*
 * Checked exception that the menu readers throw when menu XML does not have the expected shape; it
 * offers the usual four message and cause constructors.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

public class MenuException extends Exception {

    public MenuException() {
        super();
    }

    public MenuException(String message) {
        super(message);
    }

    public MenuException(Throwable cause) {
        super(cause);
    }

    public MenuException(String message, Throwable cause) {
        super(message, cause);
    }
}
