package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * Implemented by views that are validated per axis.
 *
 */
public interface Reflowable {

	/**
	 * Returns whether the view is valid for the given axis.
	 * @param axis The axis to be checked.
	 */
	boolean isAxisValid(int axis);
	/**
	 * Validates the view for the given axis.
	 */
	void validateAxis(int axis);
}
