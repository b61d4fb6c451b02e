package tr.com.ixvivio.uyap.system.editor.common.errors;

/**
 * Thrown by the document model of an EditorPanel when a field cannot be updated.
 */
public class ModelUpdateException extends Exception {

	public ModelUpdateException(Throwable cause) {
		super(cause);
	}
}
