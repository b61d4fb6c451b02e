/*
 * Registers ICR_GNL_1020 as the class to show, either with no parameters or with a parameter
 * string passed to the base handler.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_GNL_1020ViewHandler extends BaseViewHandler {

    public ICR_GNL_1020ViewHandler() {
	super();
	//parametre yok
	setClassToShow(ICR_GNL_1020.class.getName());//classı setliyoruz	
    }
    public ICR_GNL_1020ViewHandler(String paramsrc) {
        super(paramsrc);
 	setClassToShow(ICR_GNL_1020.class.getName());//classı setliyoruz
     }
}
