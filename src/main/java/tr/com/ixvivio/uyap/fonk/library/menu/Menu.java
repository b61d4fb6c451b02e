/*
 * Menu node that keeps its attributes in the inherited fallback table and holds an optional method
 * signature and an array of child menus. toString prints the whole subtree recursively, with start
 * and end markers around each level.
 */
package tr.com.ixvivio.uyap.fonk.library.menu;

public class Menu extends MenuEntry
{
    /**
     * Null means the menu has no child list. The constructor resets it to null through init.
     */
    protected Menu submenus[];
    protected MethodSignature signature;

    public Menu()
    {
        super();
        init();
    }

    protected void init()
    {
        resetSubmenus();
    }

    protected void resetSubmenus()
    {
        submenus = null;
    }

    public void setSubmenus( Menu newSubmenus[] )
    {
        submenus = newSubmenus;
    }

    public void setSignature( MethodSignature methodSignature )
    {
        signature = methodSignature;
    }

    public String toString()
    {
        String s = "---Start of menu: \n";
        s = (new StringBuffer()).append( s ).append( super.toString() ).toString();
        if( signature != null )
        {
            s = (new StringBuffer()).append( s ).append( "\nMethod Signature = " ).append( signature ).append( "\n" ).toString();
        }
        if( submenus != null )
        {
            s = (new StringBuffer()).append( s ).append( "+++Others: \n" ).toString();
            // Each child is printed through its own toString, so nested menus come out
            // depth-first. A null element would throw here.
            for( int i = 0; i < submenus.length; i++ )
            {
                s = (new StringBuffer()).append( s ).append( submenus[i].toString() ).toString();
            }

        }
        s = (new StringBuffer()).append( s ).append( "\n---Endof Menu...\n" ).toString();
        return s;
    }

}
