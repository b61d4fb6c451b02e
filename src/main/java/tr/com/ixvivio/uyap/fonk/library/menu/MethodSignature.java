/*
 * Method description that stores its name in the inherited table and keeps a parameter array.
 * toString adds one line for each parameter.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

public class MethodSignature extends MenuEntry
{
    protected MethodParameter[] parameters;

    public MethodSignature()
    {
        super();
        init();
    }

    public MethodSignature( String name, MethodParameter[] parameters )
    {
        // The this() call runs init, which clears the parameters, so the assignment below must
        // come after it.
        this();
        put( "key_MethodSignatureItem_name", name );
        this.parameters = parameters;
    }

    protected void init()
    {
        resetParameters();
    }

    protected void resetParameters()
    {
        parameters = null;
    }

    public String toString()
    {
        String s = (new StringBuffer()).append( super.toString() ).append( "\n" ).toString();
        if( parameters != null )
        {
            for( int i = 0; i < parameters.length; i++ )
            {
                s = (new StringBuffer()).append( s ).append( parameters[i] ).append( "\n" ).toString();
            }

        }
        return s;
    }
}
