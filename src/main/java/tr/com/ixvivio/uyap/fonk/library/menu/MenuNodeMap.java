/*
 * Parses a method element into a MethodSignature. The tag names come from the key table filled by
 * initKeys, so a table given through setMap or a parent reader's lookup can rename them. The
 * method name and each param's name, type and value are read by readValue, first as an attribute
 * and then as a child element's text. A value missing both ways becomes null instead of raising an
 * error.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

import java.util.List;

import org.jdom.Element;

/**
 * Menu ogesinin method elemanini okur: metodun adi ve (params elemaninin icindeki ya da
 * dogrudan method altindaki) param elemanlarinin ad, tur ve degerleri MethodSignature olur.
 */
public class MenuNodeMap extends MenuReaderBase
{
    public MenuNodeMap()
    {
        super();
        initialize();
    }

    protected void initKeys()
    {
        map.put( "key_MethodSignatureReader_method", "method" );
        map.put( "key_MethodSignatureReader_name", "name" );
        map.put( "key_MethodSignatureReader_params", "params" );
        map.put( "key_MethodSignatureReader_param", "param" );
        map.put( "key_MethodSignatureReader_type", "type" );
        map.put( "key_MethodSignatureReader_value", "value" );
    }

    public MenuEntry readNode( Element node )
            throws MenuException
    {
        // Any root tag other than the looked-up method tag is rejected before anything is read.
        if( !node.getName().equals( lookup( "key_MethodSignatureReader_method" ) ) )
        {
            throw new MenuException( "Method element must start with tag: " + lookup( "key_MethodSignatureReader_method" ) );
        }
        String name = readValue( node, lookup( "key_MethodSignatureReader_name" ) );
        Element paramsNode = node.getChild( lookup( "key_MethodSignatureReader_params" ) );
        // Params come from the params child when one exists, otherwise from directly under method.
        // When a params child is present, param elements sitting directly under method are
        // ignored. For example, a method with a params child holding two param elements yields an
        // array of length 2.
        List children = ( paramsNode != null ? paramsNode : node ).getChildren( lookup( "key_MethodSignatureReader_param" ) );
        MethodParameter parameters [] = new MethodParameter[children.size()];
        for( int i = 0; i < children.size(); i++ )
        {
            Element param = (Element)children.get( i );
            parameters[i] = new MethodParameter( readValue( param, lookup( "key_MethodSignatureReader_name" ) ),
                    readValue( param, lookup( "key_MethodSignatureReader_type" ) ),
                    readValue( param, lookup( "key_MethodSignatureReader_value" ) ) );
        }
        // With no param elements at all, the signature gets an empty array, not null.
        return new MethodSignature( name, parameters );
    }
}
