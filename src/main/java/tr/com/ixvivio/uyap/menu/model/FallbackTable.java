package tr.com.ixvivio.uyap.menu.model;

import java.util.Hashtable;

/**
 * Hashtable that looks a missing key up in its parent table.
 */
public class FallbackTable extends Hashtable
{
	/**
	 * Parents must not form a cycle, or a lookup of an absent key never ends.
	 */
	protected FallbackTable parent;

	/**
	 * Gets parent.
	 * @return Returns a FallbackTable
	 */
	public FallbackTable getParent()
	{
		return parent;
	}

	/**
	 * Sets parent.
	 * @param fallbackTable The parent to set
	 */
	public void setParent(FallbackTable fallbackTable)
	{
		parent = fallbackTable;
	}
	/* (non-Javadoc)
	 * @see java.util.Hashtable#get(java.lang.Object)
	 */
	@Override
	public synchronized Object get(Object key)
	{
		Object result = super.get(key);
		// A key absent here is looked up up the parent chain, and the nearest table that holds it
		// wins.
		if (result == null)
		{
			FallbackTable parent = getParent();
			// With no parent the lookup ends and null is returned.
			if (parent != null)
				result = parent.get(key);
		}

		return result;
	}

}
