/*
 * Checked exception for editor failures, built with any mix of a message and an underlying cause.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class EditorException extends Exception {

	public EditorException() {
		super();
	}

	public EditorException(String message) {
		super(message);
	}

	public EditorException(Throwable cause) {
		super(cause);
	}

	public EditorException(String message, Throwable cause) {
		super(message, cause);
	}

}
