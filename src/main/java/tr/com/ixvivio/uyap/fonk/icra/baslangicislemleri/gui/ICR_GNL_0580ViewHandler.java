/*
 * Gives the view system the class name of ICR_GNL_0580. The class is loaded by name once and
 * cached in a static field that both constructors share.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_GNL_0580ViewHandler extends ClassViewHandler {
	/**
	 * Null until the first constructor runs; later instances reuse it instead of calling
	 * Class.forName again.
	 */
	static  Class targetClass = null;	
	
	/**
	 * Constructor
	 */
	public ICR_GNL_0580ViewHandler() {
		super();
		Class theClass=targetClass;
		if (targetClass==null) {
			try {
				theClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0580");
			} catch (ClassNotFoundException e) {
				// A missing class surfaces as NoClassDefFoundError.
				throw new NoClassDefFoundError(e.getMessage());
			}
			targetClass = theClass;
		}
		setClassToShow(theClass.getName());
		
	}
	/**
	 * Constructor
	 */
	public ICR_GNL_0580ViewHandler(String targetClassName) {
		super(targetClassName);
		Class theClass=targetClass;
		if (targetClass==null) {
			try {
				theClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0580");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			targetClass = theClass;
		}
		setClassToShow(theClass.getName());
		
	}
}
