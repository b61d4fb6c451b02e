/*
 * Supplies a view handler that points the framework at ICR_GNL_0355 by class name, resolving that
 * class once and reusing it.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_GNL_0355ViewHandler extends ClassViewHandler {
	/**
	 * Cached class shared by both constructors; the first construction fills it.
	 */
	static Class targetClass;

	public ICR_GNL_0355ViewHandler() {
		Class cl;
		if ((cl = targetClass) == null) {
			try {
				cl = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0355");
			} catch (ClassNotFoundException e) {

				// A missing screen class surfaces as an Error rather than a checked exception.
				throw new NoClassDefFoundError(e.getMessage());
			}
			targetClass = cl;
		}
		setClassToShow(cl.getName());
	}

	public ICR_GNL_0355ViewHandler(String args) {
		// Passes the arguments to the base class before setting the class to show.
		super(args);
		Class cl;
		if ((cl = targetClass) == null) {
			try {
				cl = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0355");
			} catch (ClassNotFoundException e) {

				throw new NoClassDefFoundError(e.getMessage());
			}
			targetClass = cl;
		}
		setClassToShow(cl.getName());
	}
}
