/*
 * Opens the ICR_GNL_0350 screen in ModeConstants.BROWSE mode. Unlike the default and update
 * handlers, it extends ViewHandlerBaseTrf, the same base used for ICR_EKT_0050. The screen class
 * is found by name once and cached in a static field for later instances.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ViewHandlerBaseTrf;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;

/**
 * ICR_GNL_0350_SORGUViewHandler: 
 * ICR_GNL_0350 ekranını sorgu modunda gösteren view handler.
 */

public class ICR_GNL_0350_SORGUViewHandler extends ViewHandlerBaseTrf {

    /**
     * Set by the first constructor call and reused afterwards, so Class.forName runs only until
     * the first successful lookup.
     */
    static Class targetClass=null;

    /**
     * ICR_GNL_0350_SORGUViewHandler Constructor
     */
    public ICR_GNL_0350_SORGUViewHandler() {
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
        setClassToShow(targetClass.getName(), ModeConstants.BROWSE);

    }
    /**
     * ICR_GNL_0350_SORGUViewHandler Constructor
     * @param irad_key_val String
     */
    public ICR_GNL_0350_SORGUViewHandler(String irad_key_val) {

        // The key value goes to the superclass before the screen is chosen, as the super call must
        // come first.
        super(irad_key_val);
      
        if (targetClass==null)
        {
            try
            {
                targetClass= Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0350"); 
            }
           catch(ClassNotFoundException cnf)
            {
                // A missing screen class ends construction with NoClassDefFoundError carrying the
                // lookup's message.
                throw new NoClassDefFoundError(cnf.getMessage());
            }
        }
        
        // BROWSE mode is passed on both paths, so either constructor opens the screen for
        // querying.
        setClassToShow(targetClass.getName(), ModeConstants.BROWSE);

    }



}
