package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

/**
 * An item list that ItemListProcessor could not process.
 */
public class ProcessingException extends Exception {

	public ProcessingException(String message) {
		super(message);
	}
}
