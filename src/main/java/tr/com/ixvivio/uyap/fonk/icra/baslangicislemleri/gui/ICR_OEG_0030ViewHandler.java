/*
 * Points the view handler base at the ICR_OEG_0030 panel by class name. Both constructors load the
 * class by reflection once and cache it in a static field.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_OEG_0030ViewHandler extends ClassViewHandler {

    /**
     * Shared by all instances: the first constructor call loads the class and later calls reuse
     * it.
     */
    static Class viewClass = null;

    public ICR_OEG_0030ViewHandler() {
        if (viewClass == null) {
            try {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_OEG_0030");
            } catch (ClassNotFoundException ex) {
                // A missing class is reported as an Error, so callers need not handle a checked
                // exception.
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }

        this.setClassToShow(viewClass.getName());
    }

    public ICR_OEG_0030ViewHandler(String owenr) {
        super(owenr);
        if (viewClass == null) {
            try {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_OEG_0030");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }

        this.setClassToShow(viewClass.getName());
    }

}
