package tr.com.ixvivio.uyap.fonk.library.menu;

import java.util.Hashtable;

/**
 * Simple extension to {@link Hashtable} to provide having a 
 * parent reference for table list dependancy definition;
 * lookups that miss fall back to the parent table.
 * Used by {@link AbstractMenuTable} and {@link MenuSource}.
 * 
 * @see MenuSource
 * 
 */
public class ParentTable extends Hashtable
{
	/**
	 * Parent table reference.
	 */
	protected ParentTable parent;
	
	public ParentTable getParent()
	{
		return this.parent;
	}
	
	public void setParent(ParentTable parent)
	{
		this.parent = parent;
	}
	
	/**
	 * A key present here hides the parent's value. Hashtable holds no null values, so a null from
	 * super.get means the key is absent here. The parent chain must not loop back or lookup
	 * recurses without end.
	 */
	public synchronized Object get(Object key)
	{
		Object val = super.get(key);
		if (val == null) {
			ParentTable pt = getParent();
			if (pt != null) {
				val = pt.get(key);
			}
		}
		return val;
	}
}
