package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * Provides methods to manage the active state of an object.
 */
public interface Activatable {
	/**
	 * Returns if this object is active or not.
	 */
	public boolean isActive();
	/**
	 * Sets the active state of the implementing instance.
	 * @param active
	 *            the new state
	 */
	public void setActive(boolean active);
	
}
