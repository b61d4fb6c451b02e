/*
 * Tells the ClassViewHandler base which view class to show, here ICR_TKT_0040 in the same package.
 * Each constructor resolves that class by name on first use, caches the Class object in the static
 * viewClass, and passes its name to setClassToShow. The second constructor also passes a window
 * name to the base constructor.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_TKT_0040ViewHandler
    extends ClassViewHandler
{
    static Class viewClass;

    public ICR_TKT_0040ViewHandler()
    {
        Class theClass = viewClass;
        if (theClass == null)
        {
            try
            {
                theClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0040");
            }
            catch (ClassNotFoundException cnfe)
            {
                // Rethrown as the unchecked NoClassDefFoundError, so callers of the constructor
                // need not handle ClassNotFoundException.
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            viewClass = theClass;
        }
        setClassToShow(theClass.getName());
    }

    public ICR_TKT_0040ViewHandler(String winName)
    {
        super(winName);
        Class theClass = viewClass;
        if (theClass == null)
        {
            try
            {
                theClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0040");
            }
            catch (ClassNotFoundException cnfe)
            {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            viewClass = theClass;
        }
        setClassToShow(theClass.getName());
    }
}
