/*
 * Points the ViewHandlerBaseTrf base at the ICR_GNL_0630 panel. Each constructor looks the class
 * up by name once, caches it in the static viewClass and passes its name to setClassToShow.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ViewHandlerBaseTrf;

public class ICR_GNL_0630ViewHandler extends ViewHandlerBaseTrf
{

    /**
     * Filled by the first successful lookup, so later constructions skip Class.forName.
     */
    static Class viewClass;

    public ICR_GNL_0630ViewHandler()
    {
        super();
        if (viewClass == null)
            try
            {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0630");
            } catch (ClassNotFoundException e)
            {
                // Rethrown as an Error, so a missing view class fails construction instead of
                // reaching ordinary exception handlers.
                throw new NoClassDefFoundError(e.getMessage());
            }
        setClassToShow(viewClass.getName());
    }

    /**
     * The same lookup as the no-argument constructor, after passing args0 to the base.
     */
    public ICR_GNL_0630ViewHandler(String args0)
    {
        super(args0);
        if (viewClass == null)
            try
            {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0630");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        setClassToShow(viewClass.getName());
    }

}
