package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

/**
 * Thrown when a view or caret finds the model in a state it cannot lay out or show, such as an
 * offset outside the document.
 */
public class ViewStateException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ViewStateException(String message) {
		super(message);
	}
}
