/*
 * Opens ICR_TVZ_006x as an icra dairesi screen. Both constructors resolve the panel class by name
 * at most once into the shared viewClass and register it with ICRA_DAIRESI as its only argument. A
 * missing class turns into a NoClassDefFoundError.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraEkranSabitleri;

public class ICR_TVZ_006xIcraDairesiViewHandler extends BaseViewHandler {
    /**
     * Shared by every instance, so the lookup by name runs only while it is still null.
     */
    static Class viewClass = null;

    public ICR_TVZ_006xIcraDairesiViewHandler() {
        super();
        if (viewClass == null) {
            try {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchange.gui.ICR_TVZ_006x");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        setClassToShow(viewClass.getName(), new Object[]{IcraEkranSabitleri.ICRA_DAIRESI});
    }

    public ICR_TVZ_006xIcraDairesiViewHandler(String param) {
        super(param);
        if (viewClass == null) {
            try {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchange.gui.ICR_TVZ_006x");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        setClassToShow(viewClass.getName(), new Object[]{IcraEkranSabitleri.ICRA_DAIRESI});
    }
}
