/*
 * Checked exception for editor errors; its constructors pass a message, a cause or both to
 * Exception.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class EditorException2 extends Exception {


    public EditorException2() {
    }


    public EditorException2(String msg) {
        super(msg);
    }

    public EditorException2(Throwable cause) {
        super(cause);
    }

    public EditorException2(String message, Throwable cause) {
        super(message, cause);
    }

}
