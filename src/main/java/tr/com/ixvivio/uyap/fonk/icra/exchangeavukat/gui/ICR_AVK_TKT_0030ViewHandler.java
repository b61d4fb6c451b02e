/*
 * Names ICR_AVK_TKT_0030 as the view shown by this ClassViewHandler. The first construction loads
 * that class by name and caches it in the static viewClass. A class that cannot be found is
 * rethrown as NoClassDefFoundError with the same message.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_AVK_TKT_0030ViewHandler extends ClassViewHandler
{
    static Class viewClass;

    public ICR_AVK_TKT_0030ViewHandler()
    {
        if (viewClass == null)
        {
            try
            {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_TKT_0030");
            }
            catch (ClassNotFoundException e)
            {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
        }
        setClassToShow(viewClass.getName());
    }

    /**
     * Does the same lookup after passing key to the base handler.
     */
    public ICR_AVK_TKT_0030ViewHandler(String key)
    {
        super(key);
        if (viewClass == null)
        {
            try
            {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_TKT_0030");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        setClassToShow(viewClass.getName());

    }
}
