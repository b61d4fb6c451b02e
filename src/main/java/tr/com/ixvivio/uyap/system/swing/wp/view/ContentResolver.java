package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * Resolves values from given ResolvableContent instances.
 *
 */
public interface ContentResolver {

	/**
	 * Resolves a value from the given model.
	 *
	 * @param model
	 *            The handle to be used for resolution.
	 * @return the resolved value.
	 */
	public Object resolve(ResolvableContent model);
}
