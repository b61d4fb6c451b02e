/*
 * Resolves the screen class by name once, caches it in a static field and hands its name to
 * setClassToShow from either constructor. Both constructors repeat the same lookup, so they behave
 * the same whether or not a title is given.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ViewHandlerBaseTrf;

public class ICR_SRG_GNL_0530ViewHandler extends ViewHandlerBaseTrf {

    static Class targetClass;

    public ICR_SRG_GNL_0530ViewHandler() {
    	super();
    	// The lookup runs only while the shared field is still null, so later instances reuse the
    	// cached class. A ClassNotFoundException is rethrown as NoClassDefFoundError, which is
    	// unchecked and so needs no throws clause.
    	if( targetClass == null ){
    		try{
    			targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_SRG_GNL_0530");
    		} catch(ClassNotFoundException e ){
    			throw new NoClassDefFoundError(e.getMessage());
    		}
    	}
        setClassToShow(targetClass.getName());
    }

    public ICR_SRG_GNL_0530ViewHandler(String title) {
    	super(title);
    	if( targetClass == null ){
    		try{
    			targetClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_SRG_GNL_0530");
    		} catch(ClassNotFoundException e ){
    			throw new NoClassDefFoundError(e.getMessage());
    		}
    	}
        setClassToShow(targetClass.getName());
    }

}
