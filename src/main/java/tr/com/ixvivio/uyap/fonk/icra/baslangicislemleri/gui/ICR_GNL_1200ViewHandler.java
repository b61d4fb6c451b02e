/*
 * View handler that opens ICR_GNL_1200 in own-court mode. The screen class is loaded by name once
 * into the static targetClass, and setClassToShow receives Boolean false as the constructor
 * argument. The screen then asks only for the user's own court and locks the combo.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_GNL_1200ViewHandler extends BaseViewHandler {
	static Class targetClass;


	public ICR_GNL_1200ViewHandler() {
		super();
				if (targetClass == null)
					try {
						targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_1200"); //$NON-NLS-1$
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}

				// false: the screen shows only the user's own court
				setClassToShow(targetClass.getName(), new Object[] {new Boolean(false)});
	}
	public ICR_GNL_1200ViewHandler(String subAdr) {
		super(subAdr);
		if (targetClass == null)
			try {
				targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_1200"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

				setClassToShow(targetClass.getName(), new Object[] {new Boolean(false)});
	}


}
