/*
 * Points the base view handler at the ICR_TKT_0230 screen class. Each constructor resolves the
 * class by name only while the static cache is empty, stores it there for later instances, and
 * passes its name to setClassToShow.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_TKT_0230ViewHandler extends ClassViewHandler
{
	/**
	 * Shared by all instances; filled by the first constructor that runs.
	 */
	static Class cachedClass;
	
	public ICR_TKT_0230ViewHandler()
	{
		super();
		Class c = cachedClass;
		if (c == null) {
			try {
				c = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0230");
			} catch (ClassNotFoundException e) { 
				// A failed lookup surfaces as an Error, not a checked exception.
				throw new NoClassDefFoundError(e.getMessage()); 
			}
			cachedClass = c;
		}
		this.setClassToShow(c.getName());
	}

	/**
	 * <p>ICR_TKT_0230ViewHandler</p>
	 * <Constructor of viewHandler>
	 *
	 * @param viewName
	 */
	public ICR_TKT_0230ViewHandler(String viewName)
	{
		super(viewName);
		Class c = cachedClass;
		if (c == null) {
			try {
				c = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0230");
			} catch (ClassNotFoundException e) { 
				throw new NoClassDefFoundError(e.getMessage()); 
			}
			cachedClass = c;
		}
		this.setClassToShow(c.getName());
	}

}
