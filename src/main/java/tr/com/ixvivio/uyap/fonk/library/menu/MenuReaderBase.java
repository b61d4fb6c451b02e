/*
 * Shared base for readers that turn XML elements into menu objects. A subclass fills the key table
 * in initKeys, which resetMap calls on a fresh table. readValue and lookup then resolve names and
 * values through that table.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

import org.jdom.Element;

public abstract class MenuReaderBase
{
    protected FallbackTable map;
    protected MenuReaderBase parent;

    public MenuReaderBase()
    {
        super();
    }

    protected void initialize()
    {
        resetMap();
    }

    protected void resetMap()
    {
        map = new FallbackTable();
        // The key table must exist before initKeys runs, because subclasses put their entries
        // straight into it.
        initKeys();
    }

    protected abstract void initKeys();

    public void setMap( FallbackTable newMap )
    {
        map = newMap;
    }

    protected String readValue( Element n, String name )
    {
        // An attribute takes priority over a child element. For example, <menuNode menuAdi="X">
        // gives X even if a menuAdi child also exists.
        String val = n.getAttributeValue( name );
        if( val == null )
        {
            Element c = n.getChild(name );
            if( c != null )
            {
                return c.getText();
            }
        }
        return val;
    }

    /**
     * First checks this reader's table, which also searches its own parent tables, then asks the
     * parent reader.
     */
    public String lookup( String key )
    {
        String val = (String)map.get( key );
        if( val == null )
        {
            MenuReaderBase p = getParent();
            if( p != null )
            {
                val = p.lookup( key );
            }
        }
        return val;
    }

    public MenuReaderBase getParent()
    {
        return parent;
    }

}
