package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * Thrown when a view finds itself in a view tree it cannot work in, e.g. under a parent of the
 * wrong kind.
 */
public class ViewStructureException extends RuntimeException {

    public ViewStructureException(String message) {
        super(message);
    }
}
