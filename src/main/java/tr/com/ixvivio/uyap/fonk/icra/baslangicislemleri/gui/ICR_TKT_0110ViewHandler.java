package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

/**
 * View handler that shows ICR_TKT_0110.
 */
public class ICR_TKT_0110ViewHandler extends ClassViewHandler {
	/**
	 * Caches the class of the dialog to show, so it is looked up only once.
	 */
	static Class targetClass;

	/**
	 * The Constructor of the ICR_TKT_0110ViewHandler
	 */
	public ICR_TKT_0110ViewHandler() {
		// The class is resolved once and shared by all instances through the static field. A
		// missing class surfaces as NoClassDefFoundError.
		if (targetClass == null) {
			try {
				targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0110");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		this.setClassToShow(targetClass.getName());
	}

	/**
	 * The Constructor of the ICR_TKT_0110ViewHandler taking the Dialog Class name
	 *
	 * @param classToShow is the name of the Dialog
	 */
	public ICR_TKT_0110ViewHandler(String classToShow) {
		// The name given here is passed to the base class, then replaced below by setClassToShow
		// with the fixed target class.
		super(classToShow);
		if (targetClass == null) {
			try {
				targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0110");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		this.setClassToShow(targetClass.getName());
	}

}
