/*
 * Registers, through ClassViewHandler, the fully qualified name of ICR_GNL_0530 as the class to
 * show, for both the default constructor and the named-view constructor.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_GNL_0530ViewHandler extends ClassViewHandler {

    public ICR_GNL_0530ViewHandler() {
        super();
        this.setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_GNL_0530");
    }

    public ICR_GNL_0530ViewHandler(String gorunumAdi) {
        super(gorunumAdi);
        this.setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_GNL_0530");
    }
}
