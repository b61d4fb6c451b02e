/*
 * Opens the ICR_GNL_0350 screen in ModeConstants.UPDATE mode. It uses the same cached reflective
 * lookup and the same ClassViewHandler base as the default-mode handler; only the mode passed to
 * setClassToShow differs.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;

/**
 * ICR_GNL_0350_GUNCELLEViewHandler: 
 * ICR_GNL_0350 ekranını güncelleme modunda gösteren view handler.
 *
 */

public class ICR_GNL_0350_GUNCELLEViewHandler extends ClassViewHandler {

    /**
     * A per-class cache, set on the first construction and reused so later instances skip
     * Class.forName.
     */
    static Class targetClass=null;

    /**
     * ICR_GNL_0350_GUNCELLEViewHandler Constructor
     */
    public ICR_GNL_0350_GUNCELLEViewHandler() {
        if (targetClass==null)
        {
            try
            {
                targetClass= Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0350"); 
            }
        catch(ClassNotFoundException cnf)
           {
               // A missing screen class is rethrown as NoClassDefFoundError with the original
               // message, ending construction.
               throw new NoClassDefFoundError(cnf.getMessage());
           }
        }
        setClassToShow(targetClass.getName(), ModeConstants.UPDATE);

    }
    /**
     * ICR_GNL_0350_GUNCELLEViewHandler Constructor
     * @param irad_key_val String
     */
    public ICR_GNL_0350_GUNCELLEViewHandler(String irad_key_val) {

        // The key value reaches the superclass before the screen and mode are chosen.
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
        
        // UPDATE mode is passed on both paths, so either constructor yields the screen in update
        // mode.
        setClassToShow(targetClass.getName(), ModeConstants.UPDATE);

    }



}
