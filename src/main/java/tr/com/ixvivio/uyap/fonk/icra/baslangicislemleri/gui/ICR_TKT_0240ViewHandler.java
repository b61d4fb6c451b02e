package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

/**
 * This object is the view handler object which is used
 * lookup the associated view class and hand its name to the base handler.
 */
public class ICR_TKT_0240ViewHandler extends ClassViewHandler
{
	//static field for hold to associated class
	static Class viewClass = null;

	// Constructor
	public ICR_TKT_0240ViewHandler()
	{
		// The lookup runs only while the static field is null, so the first construction loads the
		// class and every later instance reuses it.
		if(this.viewClass ==  null)
		{
			try
			{
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0240");
			}
			catch(ClassNotFoundException e)
			{
				// Rethrown as an Error so callers need not handle a checked exception. Only the
				// message is kept.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		setClassToShow(viewClass.getName());
	}

	// Constructor
	public ICR_TKT_0240ViewHandler(String viewName)
	{
		super(viewName);
		
		if(this.viewClass ==  null)
		{
			try
			{
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0240");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		setClassToShow(viewClass.getName());
	}
}
