package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ViewHandlerBaseTrf;
import tr.com.ixvivio.uyap.fonk.library.mainframe.OwnerInternalFrame;

/**
 * This object is the view handler object which is used
 * lookup the associated view class and hand its name to the base handler.
 */
public class ICR_VKL_0060ViewHandler extends ViewHandlerBaseTrf
{
	//static field for hold to associated class
	static Class viewClass = null;

	// Constructor
	public ICR_VKL_0060ViewHandler()
	{
		// Two extra values go to setClassToShow with the name: a new frame at index 0 and a true
		// flag at index 1. Each handler makes its own frame, even if the lookup below fails.
		Object[] args = new Object[2];
		args[0] = new OwnerInternalFrame();
		args[1] = new Boolean(true);
		if(this.viewClass ==  null)
		{
			try
			{
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VKL_0060");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		setClassToShow(viewClass.getName(), args);
	}

	// Constructor
	public ICR_VKL_0060ViewHandler(String viewName)
	{
		super(viewName);
		Object[] args = new Object[2];
		args[0] = new OwnerInternalFrame();
		args[1] = new Boolean(true);
		if(this.viewClass ==  null)
		{
			try
			{
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VKL_0060");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		setClassToShow(viewClass.getName(), args);
	}
}
