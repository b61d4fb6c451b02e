/*
 * Hashtable whose get looks in the parent table when a key is missing here, and so on up the chain
 * of parents.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

import java.util.Hashtable;

public class FallbackTable
    extends Hashtable
{
    protected FallbackTable parent;
    
    public FallbackTable()
    {
        super();
    }

    public FallbackTable getParent()
    {
        return parent;
    }

    public synchronized Object get( Object key )
    {
        Object value = super.get( key );
        // A Hashtable cannot hold null values, so null here always means the key is absent in this
        // table.
        if( value == null )
        {
            FallbackTable p = getParent();
            if( p != null )
            {
                value = p.get( key );
            }
        }
        return value;
    }
}
