/*
 * Resolves the ICR_GNL_0960 class by name once, keeps it in the static viewClass shared by every
 * instance, and passes its name to setClassToShow. A missing class surfaces as
 * NoClassDefFoundError. The path constructor does the same after handing path to the superclass.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_GNL_0960ViewHandler extends BaseViewHandler {
	static Class viewClass;
	
	public ICR_GNL_0960ViewHandler() {
		Class cl = this.viewClass;
		if (cl == null) {
			try {
				cl = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0960");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			viewClass = cl;
		}
		this.setClassToShow(cl.getName());
	}

	public ICR_GNL_0960ViewHandler(String path) {
		super(path);
		Class cl = this.viewClass;
		if (cl == null) {
			try {
				cl = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0960");
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			this.viewClass = cl;
		}
		this.setClassToShow(cl.getName());
	}

}
