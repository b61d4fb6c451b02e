/*
 * View handler for ICR_OEG_0020, built on ClassViewHandler rather than BaseViewHandler: each
 * constructor resolves the class by name once, caching it in the static targetClass shared across
 * instances, and passes its name to setClassToShow with no arguments.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_OEG_0020ViewHandler extends ClassViewHandler
{
    static Class targetClass;
    

    public ICR_OEG_0020ViewHandler()
    {
        super();
        if (targetClass == null)
        try
        {
            targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_OEG_0020");//$NON-NLS-1$
        }
        catch (ClassNotFoundException e)
        {
            // A failed lookup is rethrown as NoClassDefFoundError carrying the original
            // exception's message.
            throw new NoClassDefFoundError(e.getMessage());
        }
        setClassToShow(targetClass.getName());

       
    }

	public ICR_OEG_0020ViewHandler(String subAdr)
	{
		super(subAdr);
		if (targetClass == null)
			try
			{
				targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_OEG_0020");//$NON-NLS-1$
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
            setClassToShow(targetClass.getName());
	}

}
