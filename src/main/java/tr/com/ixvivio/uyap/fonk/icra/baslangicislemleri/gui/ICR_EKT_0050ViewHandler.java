/*
 * Points a transfer-style view handler at the ICR_EKT_0050 screen class. The class is resolved
 * once by name, cached in a static field, and its name is handed to the base class through
 * setClassToShow. Both constructors do the same lookup, and the second one first passes its key
 * value to the superclass.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ViewHandlerBaseTrf;

/**
 * ICR_EKT_0050ViewHandler: 
 * ICR_EKT_0050 ekranını gösteren view handler.
 */

public class ICR_EKT_0050ViewHandler extends ViewHandlerBaseTrf {

    /**
     * Shared by all instances. The first constructor to run fills it, and later instances skip
     * Class.forName.
     */
    static Class targetClass=null;

    /**
    * Default  Constructor
    */
    public ICR_EKT_0050ViewHandler() {
        if (targetClass==null)
        {
            try
            {
                targetClass= Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0050"); 
            }
            catch(ClassNotFoundException cnf)
           {
               // A missing screen class becomes an Error instead of a checked exception, so
               // construction fails outright.
               throw new NoClassDefFoundError(cnf.getMessage());
           }
        }
        setClassToShow(targetClass.getName());

    }

    /**
    * ICR_EKT_0050ViewHandler Constructor
    * @param irad_key_val String
    */
    public ICR_EKT_0050ViewHandler(String irad_key_val) {

        super(irad_key_val);

        if (targetClass==null)
        {
            try
            {
                targetClass= Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0050"); 
            }
            catch(ClassNotFoundException cnf)
           {
               throw new NoClassDefFoundError(cnf.getMessage());
           }
        }
        // The key value is already with the superclass here, because the super call must come
        // first.
        setClassToShow(targetClass.getName());

    }

}
