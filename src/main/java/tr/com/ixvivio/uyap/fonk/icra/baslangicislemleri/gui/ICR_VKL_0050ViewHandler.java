package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

/**
 * This object is the view handler object which is used
 * lookup the associated view class and hand its name to the base handler.
 */
public class ICR_VKL_0050ViewHandler extends ClassViewHandler
{
	//static field for hold to associated class
	static Class viewClass = null;

	// Constructor
	public ICR_VKL_0050ViewHandler()
	{
		if(this.viewClass ==  null)
		{
			try
			{
				// getName returns this same string, so the lookup serves to fail early when the
				// class is absent or cannot initialize.
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VKL_0050");
			}
			catch(ClassNotFoundException e)
			{
				// Only the message survives here; the original exception is not attached as the
				// cause.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		setClassToShow(viewClass.getName());
	}

	// Constructor
	public ICR_VKL_0050ViewHandler(String viewName)
	{
		super(viewName);
		
		if(this.viewClass ==  null)
		{
			try
			{
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VKL_0050");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		setClassToShow(viewClass.getName());
	}
}
