package tr.com.ixvivio.uyap.system.editor.common.errors;

/**
 * Thrown by the document model of an EditorPanel when a field cannot be looked up.
 */
public class ModelQueryException extends Exception {

	public ModelQueryException(Throwable cause) {
		super(cause);
	}
}
