package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ViewHandlerBaseTrf;

/**
 * This object is the view handler object which is used
 * lookup the associated view class and hand its name to the base handler.
 */
public class ICR_VKL_00102ViewHandler extends ViewHandlerBaseTrf
{
	//static field for hold to associated class
	static Class viewClass = null;

	// Constructor
	public ICR_VKL_00102ViewHandler()
	{
		if(this.viewClass ==  null)
		{
			try
			{
				// The view lives in the yargi.tarafvekil package. The name handed on equals this
				// literal, so the lookup only confirms the class loads.
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.DosyaBilgili_VKL_00102");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		setClassToShow(viewClass.getName());
	}

	// Constructor
	public ICR_VKL_00102ViewHandler(String viewName)
	{
		// Java requires the super call first, so the view name reaches the base before the class
		// lookup.
		super(viewName);
		
		if(this.viewClass ==  null)
		{
			try
			{
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.DosyaBilgili_VKL_00102");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		setClassToShow(viewClass.getName());
	}
}
