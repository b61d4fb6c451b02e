/*
 * Looks up the ICR_AVK_TKT_0040 view class by name and registers it as the class this handler
 * shows; both constructors do this, and one also passes an id to the base class.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_AVK_TKT_0040ViewHandler extends ClassViewHandler {

	/**
	 * Shared by all instances, so Class.forName runs only while this is null; a missing class
	 * becomes NoClassDefFoundError.
	 */
	static Class viewClass;
	
	public ICR_AVK_TKT_0040ViewHandler(){
		if( viewClass == null ){
			try {
			    viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_TKT_0040");
	    	} catch (java.lang.ClassNotFoundException e) {
		         throw new NoClassDefFoundError (e.getMessage());
	    	}
		}
		setClassToShow(viewClass.getName());
	}

	public ICR_AVK_TKT_0040ViewHandler(String aID) {
		super(aID);
		if( viewClass == null ){
			try {
			    viewClass = Class.forName("tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui.ICR_AVK_TKT_0040");
	    	} catch (java.lang.ClassNotFoundException e) {
		         throw new NoClassDefFoundError (e.getMessage());
	    	}
		}
		setClassToShow(viewClass.getName());
	}


}
