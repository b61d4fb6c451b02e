/*
 * Opens the ICR_GNL_1140 screen with both flags set to true, so the court combo lists every court
 * from the server and the radio-button form is used.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_GNL_1140AKBIMViewHandler extends BaseViewHandler
{
	

	/**
	 * Shared by both constructors, so the class is looked up by name only until the first success
	 * and is then reused.
	 */
	static Class targetClass;


	public ICR_GNL_1140AKBIMViewHandler()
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
	    setClassToShow(c.getName(),new Object[]{new Boolean(true),new Boolean(true)});
	}
	
	public ICR_GNL_1140AKBIMViewHandler(String key)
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
	    setClassToShow(c.getName(),new Object[]{new Boolean(true),new Boolean(true)});
	}

	
}
