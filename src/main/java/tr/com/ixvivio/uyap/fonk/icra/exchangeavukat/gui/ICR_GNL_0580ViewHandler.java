/*
 * Tells the ClassViewHandler base which screen to open. The ICR_GNL_0580 class is resolved by name
 * once and cached in a shared static field, and both constructors pass its name to setClassToShow.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_GNL_0580ViewHandler extends ClassViewHandler 
{

	static Class viewClass     = null;

    public ICR_GNL_0580ViewHandler() 
	{ 
		super();
		
		if( viewClass == null )
        {
            try
            {
                // A missing class is rethrown as NoClassDefFoundError, which is unchecked, so the
                // constructors need no throws clause.
                viewClass = Class.forName( "tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_GNL_0580" );
            }
            catch( ClassNotFoundException e )
            {
               throw new java.lang.NoClassDefFoundError( e.getMessage() );
            }
        }

        this.setClassToShow( viewClass.getName() );
	}

	public ICR_GNL_0580ViewHandler( String classToInstantiate ) 
	{ 
		super( classToInstantiate );

		if( viewClass == null )
        {
            try
            {
                viewClass = Class.forName( "tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_GNL_0580" );
            }
            catch( ClassNotFoundException e )
            {
               throw new java.lang.NoClassDefFoundError( e.getMessage() );
            }
        }

        this.setClassToShow( viewClass.getName() );
	}
}
