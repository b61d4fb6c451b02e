/*
 * Shows the same ICR_GNL_0840 class as ICR_GNL_0840ViewHandler, but through the ViewHandlerBaseTrf
 * base. Each constructor caches the class in its own static viewClass and passes its name to
 * setClassToShow.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ViewHandlerBaseTrf;

public class ICR_GNL_0840_SORGUViewHandler extends ViewHandlerBaseTrf
{

    /**
     * Separate from ICR_GNL_0840ViewHandler's field, so each handler does its own first lookup.
     */
    static Class viewClass;

    public ICR_GNL_0840_SORGUViewHandler()
    {
        super();
        if (viewClass == null)
            try
            {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0840");
            } catch (ClassNotFoundException e)
            {
                // A missing class becomes an Error and fails construction.
                throw new NoClassDefFoundError(e.getMessage());
            }
        setClassToShow(viewClass.getName());
    }

    public ICR_GNL_0840_SORGUViewHandler(String args0)
    {
        super(args0);
        if (viewClass == null)
            try
            {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0840");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        setClassToShow(viewClass.getName());
    }

}
