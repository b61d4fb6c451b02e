package tr.com.ixvivio.uyap.system.swing.wp.prof.flow;

/**
 * A view found its document in a state it cannot show (e.g. a stale position).
 */
public class ViewStateError extends Error {

	public ViewStateError(String message) {
		super(message);
	}
}
