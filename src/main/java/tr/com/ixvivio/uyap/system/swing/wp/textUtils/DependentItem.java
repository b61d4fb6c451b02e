package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

public interface DependentItem {

	/**
	 * Identifies the item. getValue returns the key it depends on, or null.
	 */
	Object getKey();

	Object getValue();

	/**
	 * Merges this object with the specified <i>other</i> item.
	 * Specified one is the parent of this one. Thus this one overrides.
	 * @return The merged item
	 */
	DependentItem merge(DependentItem other);
}
