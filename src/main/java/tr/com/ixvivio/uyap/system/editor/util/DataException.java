package tr.com.ixvivio.uyap.system.editor.util;

/**
 * Thrown when there is a problem generating data.
 */
public class DataException extends RuntimeException {


	/**
	 * Only the standard Exception constructors; the class holds no extra state.
	 */
	public DataException() {
		super();
	}

	public DataException(String message) {
		super(message);
	}

	public DataException(Throwable cause) {
		super(cause);
	}

	public DataException(String message, Throwable cause) {
		super(message, cause);
	}

}
