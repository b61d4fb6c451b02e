/*
 * Checked exception that carries only a message, never a cause.
 */
package tr.com.ixvivio.uyap.system.editor.common;

public class EditorMessageException extends Exception {

	public EditorMessageException(String message) {
		super(message);
	}
}
