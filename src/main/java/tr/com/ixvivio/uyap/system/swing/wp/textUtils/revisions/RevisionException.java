package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

/**
 * A version could not be found or read; carries only a message.
 */
public class RevisionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RevisionException(String message) {
		super(message);
	}
}
