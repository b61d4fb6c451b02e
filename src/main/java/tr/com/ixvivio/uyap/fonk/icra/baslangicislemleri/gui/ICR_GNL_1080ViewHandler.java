/*
 * Declares a view handler that points the base handler at the ICR_GNL_1080 screen by its class
 * name. Both constructors look up the class once with Class.forName, keep it in a static field and
 * turn a missing class into NoClassDefFoundError.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

/**
 * View handler that shows the ICR_GNL_1080 screen.
 */
public class ICR_GNL_1080ViewHandler extends BaseViewHandler
{
    
    /**
     * Shared by all instances of this handler. Once it is set, later constructors skip the
     * Class.forName lookup.
     */
    static Class cachedClass;
    
    public ICR_GNL_1080ViewHandler()
    {
        Class classToUse = cachedClass;
        if (classToUse == null)
        {
            try
            {
                classToUse = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_1080");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = classToUse;
        }
        setClassToShow(classToUse.getName());
    }
    
    /**
     * The string goes to the base constructor first, and the class to show is set after that.
     */
    public ICR_GNL_1080ViewHandler(String string)
    {
        super(string);
        Class classToUse = cachedClass;
        if (classToUse == null)
        {
            try
            {
                classToUse = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_1080");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = classToUse;
        }
        setClassToShow(classToUse.getName());
    }
}
