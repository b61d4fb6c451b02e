/*
 * Opens the ICR_GNL_1140 screen with both flags false, so the screen shows a single court in a
 * disabled combo together with the file-type combo and checkbox.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_GNL_1140ViewHandler extends BaseViewHandler
{
	

	/**
	 * Shared by both constructors, so the class is looked up by name only until the first success
	 * and is then reused.
	 */
	static Class targetClass;


	public ICR_GNL_1140ViewHandler()
	{
        Class c = targetClass;
	    if (c == null) {
	        try {
	            c = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_1140");
	        } catch (ClassNotFoundException x) {
	            // A missing class is rethrown as NoClassDefFoundError, which is an Error and so is
	            // not caught by handlers that catch only Exception.
	            throw new NoClassDefFoundError(x.getMessage());
	        }
	        targetClass = c;
	    }
	    // The array fills ICR_GNL_1140's constructor parameters in order, first bilgiIslem and
	    // then avukatKurum.
	    setClassToShow(c.getName(),new Object[]{new Boolean(false),new Boolean(false)});
	}
	
	public ICR_GNL_1140ViewHandler(String key)
	{
		super(key);
	    Class c = targetClass;
	    if (c == null) {
	        try {
	            c = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_1140");
	        } catch (ClassNotFoundException x) {
	            throw new NoClassDefFoundError(x.getMessage());
	        }
	        targetClass = c;
	    }
	    setClassToShow(c.getName(),new Object[]{new Boolean(false),new Boolean(false)});
	}

	
}
