package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A checked exception with a message only; GappedBox layout failures throw LayoutException.
 */
public class GappedBoxException extends Exception {

    private static final long serialVersionUID = 3760950822470891457L;

    /**
     * Constructs the exception with the given detail message.
     */
    public GappedBoxException(String message) {
        super(message);
    }

}
