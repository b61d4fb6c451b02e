package tr.com.ixvivio.uyap.editor.api;

/**
 * Thrown by an ActionRunner when a menu command cannot be run.
 */
public class ActionException extends Exception {

    public ActionException(String message) {
        super(message);
    }
}
