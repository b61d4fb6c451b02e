package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Thrown when an element has no text content, or a requested range lies outside it.
 */
public class MissingContentException extends Exception {

	public MissingContentException() {
		super();
	}
}
