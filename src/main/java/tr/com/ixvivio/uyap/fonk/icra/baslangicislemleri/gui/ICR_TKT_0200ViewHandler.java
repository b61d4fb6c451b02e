/*
 * Passes the ICR_TKT_0200 view's class name to setClassToShow. The class is looked up by name only
 * once; it is cached in a static field that both constructors share and that later instances
 * reuse.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_TKT_0200ViewHandler extends ClassViewHandler
{
	static Class viewClass = null;
	public ICR_TKT_0200ViewHandler()
	{
		if (viewClass == null)
		{
			try
			{
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0200");
			}
			catch (ClassNotFoundException ex)
			{
				// Rethrown as an Error, so a missing view class fails construction without a
				// checked exception.
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		setClassToShow(viewClass.getName());
	}
	
	public ICR_TKT_0200ViewHandler(String rezervNo)
	{
		super(rezervNo);
		if (viewClass == null)
		{
			try
			{
				viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0200");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
		setClassToShow(viewClass.getName());
	}
}
