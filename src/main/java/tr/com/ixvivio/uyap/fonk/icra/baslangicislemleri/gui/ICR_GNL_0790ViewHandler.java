/*
 * Points the ClassViewHandler base at ICR_GNL_0790. Each constructor looks the class up by name
 * once, caches it in the static viewClass and passes its name to setClassToShow.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_GNL_0790ViewHandler extends ClassViewHandler
{

    /**
     * Cached after the first lookup, so later instances skip Class.forName.
     */
    static Class viewClass;

    public ICR_GNL_0790ViewHandler()
    {
        super();
        if (viewClass == null)
            try
            {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0790");
            } catch (ClassNotFoundException e)
            {
                // A missing class becomes an Error and fails construction.
                throw new NoClassDefFoundError(e.getMessage());
            }
        setClassToShow(viewClass.getName());
    }

    public ICR_GNL_0790ViewHandler(String args0)
    {
        super(args0);
        if (viewClass == null)
            try
            {
                viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0790");
            } catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        setClassToShow(viewClass.getName());
    }

}
