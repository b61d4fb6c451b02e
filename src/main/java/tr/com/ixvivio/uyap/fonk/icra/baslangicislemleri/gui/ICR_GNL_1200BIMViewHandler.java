/*
 * View handler that opens ICR_GNL_1200 in all-courts mode. Each constructor loads the screen class
 * by name once into the static targetClass and registers it with setClassToShow. It passes Boolean
 * true as the constructor argument, so the screen's afterInit requests the full court list.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_GNL_1200BIMViewHandler extends BaseViewHandler {
	static Class targetClass;


	public ICR_GNL_1200BIMViewHandler() {
		super();
		if (targetClass == null)
		try {
			targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_1200"); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// true: the screen lists all courts
		setClassToShow(targetClass.getName(), new Object[] {new Boolean(true)});
	}
	public ICR_GNL_1200BIMViewHandler(String subAdr) {
		super(subAdr);
		if (targetClass == null)
			try {
				targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_1200"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

		// Same argument as the default constructor; only the base constructor call differs.
		setClassToShow(targetClass.getName(), new Object[] {new Boolean(true)});
	}


}
