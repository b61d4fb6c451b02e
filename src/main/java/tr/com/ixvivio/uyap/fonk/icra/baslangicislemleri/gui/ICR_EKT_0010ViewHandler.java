/*
 * Class view handler that sets ICR_EKT_0010 as the class to show, passing only its name and no
 * argument array. The view class is loaded once by name and cached in a static field. The String
 * constructor passes its argument on to the superclass.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_EKT_0010ViewHandler extends ClassViewHandler
{

	public ICR_EKT_0010ViewHandler()
	{
	    super();
	    Class viewClass;
	    // The static cache means Class.forName runs only on the first construction.
	    if ((viewClass = this.viewClass) == null)
	      {
	        try
	        {
	          viewClass = Class.forName( "tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0010" );
	        }
	        catch (ClassNotFoundException e) {
	          // A missing class surfaces as NoClassDefFoundError rather than as a checked
	          // exception.
	          throw new NoClassDefFoundError(e.getMessage());
	        }
	        this.viewClass = viewClass;
	      }
		super.setClassToShow(viewClass.getName());
	}

	public ICR_EKT_0010ViewHandler( final String par0inaldim)
	{
	    super(par0inaldim);
	    Class viewClass;
	    if ((viewClass = this.viewClass) == null)
	      {
	        try
	        {
	          viewClass = Class.forName( "tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0010" );
	        }
	        catch (ClassNotFoundException e) {
	          throw new NoClassDefFoundError(e.getMessage());
	        }
	        this.viewClass = viewClass;
	      }
		super.setClassToShow(viewClass.getName());
	}

	/**
	 * Cache shared by all instances of this handler class only.
	 */
	static Class viewClass = null;
} /* ICR_EKT_0010ViewHandler */
