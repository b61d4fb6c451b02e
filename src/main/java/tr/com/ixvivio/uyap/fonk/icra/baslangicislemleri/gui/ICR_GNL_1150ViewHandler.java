/*
 * View handler for the ICR_GNL_1150 screen: each constructor loads that class by name once,
 * caching it in the static targetClass shared by all instances, and registers its name with
 * setClassToShow without constructor arguments.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_GNL_1150ViewHandler extends BaseViewHandler {
	static Class targetClass;


	public ICR_GNL_1150ViewHandler() {

		super();
				if (targetClass == null)
					try {
						targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_1150"); //$NON-NLS-1$
					} catch (ClassNotFoundException e) {
						// A missing screen class surfaces as NoClassDefFoundError.
						throw new NoClassDefFoundError(e.getMessage());
					}

		setClassToShow(targetClass.getName());
	}
	public ICR_GNL_1150ViewHandler(String subAdr) {
		super(subAdr);
		if (targetClass == null)
			try {
				targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_1150"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

setClassToShow(targetClass.getName());
	}


}
