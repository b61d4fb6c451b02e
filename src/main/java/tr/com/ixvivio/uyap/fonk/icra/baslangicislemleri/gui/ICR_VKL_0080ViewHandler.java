package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ViewHandlerBaseTrf;

/**
 * This object is the view handler object which is used
 * lookup the associated view class and hand its name to the base handler.
 */
public class ICR_VKL_0080ViewHandler extends ViewHandlerBaseTrf
{
	//static field for hold to associated class
	static Class viewClass = null;

	// Constructor
	public ICR_VKL_0080ViewHandler()
	{
		// The static cache is checked and set without locking, so first constructions on several
		// threads may each run the lookup.
		if(this.viewClass ==  null)
		{
			try
			{
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VKL_0080");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		setClassToShow(viewClass.getName());
	}

	// Constructor
	public ICR_VKL_0080ViewHandler(String viewName)
	{
		// Must stay first; the base gets the view name before setClassToShow runs.
		super(viewName);
		
		if(this.viewClass ==  null)
		{
			try
			{
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VKL_0080");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		setClassToShow(viewClass.getName());
	}
}
