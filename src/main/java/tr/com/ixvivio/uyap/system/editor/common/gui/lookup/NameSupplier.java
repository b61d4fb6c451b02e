package tr.com.ixvivio.uyap.system.editor.common.gui.lookup;

/**
 * An interface that provides the name of an object whose name can only be
 * resolved in Java EDT(Event Dispatch Thread).
 */
public interface NameSupplier {
	
	/**
	 * 
	 * Retrieves the name of this object.
	 *
	 * @return Name of this object.
	 */
	public String getName();

}
