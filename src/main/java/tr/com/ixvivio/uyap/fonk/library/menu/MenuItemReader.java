/*
 * Builds a Menu tree from a JDOM element tree. Logical keys map to the XML names, so "key_name"
 * maps to the menuAdi attribute or child. readNode checks the tag, then copies the name, code,
 * icon and mnemonic into the Menu under their logical keys. It hands any method element to a
 * MenuNodeMap and recurses into nested menu nodes. The constructor's initialize call must run
 * first, because it fills the key table and creates that map.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

public class MenuItemReader extends MenuReaderBase
{
    /**
     * Resolves the method element's name and reads that element into a MethodSignature. It is
     * created in resetMap.
     */
    protected MenuNodeMap cache;

    public MenuItemReader()
    {
        super();
        initialize();
    }

    protected void initKeys()
    {
        super.map.put( "key_node", "menuNode" );
        super.map.put( "key_code", "menuKodu" );
        super.map.put( "key_name", "menuAdi" );
        super.map.put( "key_icon", "ikonAdi" );
        super.map.put( "key_mnemonic", "mnemonic" );
    }

    public MenuEntry readNode( Element node )
            throws MenuException
    {
        // A node with any other tag is rejected. Nested nodes share this tag, so the recursive
        // calls pass this check.
        if( !node.getName().equals( super.map.get( "key_node" ) ) )
        {
            throw new MenuException( (new StringBuffer()).append( "Node element must start with tag: " ).append( super.map.get( "key_node" ) ).toString() );
        }
        else
        {
            Menu entry = new Menu();
            String name = readValue( node, (String)super.map.get( "key_name" ) );
            if( name != null )
            {
                // The value is stored under the logical key, not the XML name, so readers of a
                // Menu never see the XML names. A value that is missing is left out rather than
                // stored as null.
                entry.put( "key_name", name );
            }
            String code = readValue( node, (String)super.map.get( "key_code" ) );
            if( code != null )
            {
                entry.put( "key_code", code );
            }
            String icon = readValue( node, (String)super.map.get( "key_icon" ) );
            if( icon != null )
            {
                entry.put( "key_icon", icon );
            }
            String mnemonic = readValue( node, (String)super.map.get( "key_mnemonic" ) );
            if( mnemonic != null )
            {
                entry.put( "key_mnemonic", mnemonic );
            }
            // The cache's readNode result is cast, so it must produce a MethodSignature for this
            // element.
            Element methodNode = node.getChild( cache.lookup( "key_MethodSignatureReader_method" ) );
            if( methodNode != null )
            {
                entry.setSignature((MethodSignature)cache.readNode( methodNode ) );
            }
            // JDOM returns an empty list when there are no matching children, so a leaf menu gets
            // a zero-length array, not null.
            List children = node.getChildren( lookup("key_node") );
            if( children != null )
            {
                Menu entries [] = new Menu[children.size()];
                for( int i = 0; i < children.size(); i++ )
                {
                    entries[i] = (Menu)readNode( (Element)children.get( i ) );
                }

                entry.setSubmenus( entries );
            }
            return entry;
        }
    }

    protected void resetMap()
    {
        // The base class recreates the key table and refills it first. Only then is the cache
        // replaced, so both tables are rebuilt together.
        super.resetMap();
        cache = new MenuNodeMap();
    }

    /**
     * Reads one XML file from a fixed local path and prints the parsed tree. Each failure prints
     * its stack trace and stops the run.
     */
    public static void main( String args [] )
    {
        FileInputStream is = null;
        try
        {
            is = new FileInputStream( "D:\\hukuk\\editor7\\xml\\q.xml" );
        }
        catch( FileNotFoundException fnfe )
        {
            fnfe.printStackTrace();
            return;
        }
        Document document = null;
        try
        {
            org.jdom.input.SAXBuilder builder = new org.jdom.input.SAXBuilder();
            document = builder.build( is );
        }
        catch( JDOMException | java.io.IOException jde )
        {
            jde.printStackTrace();
            return;
        }
        Element docElement = document.getRootElement();
        Menu entry = null;
        try
        {
            MenuItemReader itemReader = new MenuItemReader();
            entry = (Menu)itemReader.readNode( docElement );
        }
        catch( MenuException me )
        {
            me.printStackTrace();
            return;
        }
        System.out.println( (new StringBuffer()).append( "Read: " ).append( entry ).toString() );
    }
}
