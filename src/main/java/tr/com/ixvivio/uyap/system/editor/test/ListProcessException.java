package tr.com.ixvivio.uyap.system.editor.test;

/**
 * A list could not be processed, e.g. a sorter met items whose order cannot be decided.
 */
public class ListProcessException extends RuntimeException {

	public ListProcessException(String message) {
		super(message);
	}
}
