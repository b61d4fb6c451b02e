/*
 * Opens the ICR_GNL_0350 screen in ModeConstants.DEFAULT mode. The screen class is located once by
 * name, cached in a static field, and its name is passed with the mode to setClassToShow. The
 * update and query handlers in this package target the same screen and differ in mode or base
 * class.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;

/**
 * ICR_GNL_0350ViewHandler: 
 * ICR_GNL_0350 ekranını varsayılan modda gösteren view handler.
 */

public class ICR_GNL_0350ViewHandler extends ClassViewHandler {

    /**
     * Filled lazily by whichever constructor runs first. It is a separate static from the caches
     * in the other handlers that load the same screen.
     */
    static Class targetClass=null;

    /**
     * ICR_GNL_0350ViewHandler Constructor
     */
    public ICR_GNL_0350ViewHandler() {
        if (targetClass==null)
        {
            try
            {
                targetClass= Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0350"); 
            }
        catch(ClassNotFoundException cnf)
           {
               // An absent screen class surfaces as NoClassDefFoundError carrying the original
               // message.
               throw new NoClassDefFoundError(cnf.getMessage());
           }
        }
        setClassToShow(targetClass.getName(), ModeConstants.DEFAULT);

    }
    /**
     * ICR_GNL_0350ViewHandler Constructor
     * @param irad_key_val String
     */
    public ICR_GNL_0350ViewHandler(String irad_key_val) {

        super(irad_key_val);
      
        if (targetClass==null)
        {
            try
            {
                targetClass= Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0350"); 
            }
           catch(ClassNotFoundException cnf)
            {
                throw new NoClassDefFoundError(cnf.getMessage());
            }
        }
        
        // DEFAULT mode is passed on both paths, so either constructor opens the same screen the
        // same way.
        setClassToShow(targetClass.getName(), ModeConstants.DEFAULT);
    }




}
