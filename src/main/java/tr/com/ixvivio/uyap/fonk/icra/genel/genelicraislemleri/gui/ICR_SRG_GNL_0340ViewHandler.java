/*
 * Tells the ClassViewHandler base, by fully qualified name, to show the ICR_SRG_GNL_0340 screen;
 * the constructors differ only in passing frameNumberStr on.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_SRG_GNL_0340ViewHandler extends ClassViewHandler {

    public ICR_SRG_GNL_0340ViewHandler() {
        super();
        setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_SRG_GNL_0340");
    }

    public ICR_SRG_GNL_0340ViewHandler(String frameNumberStr) {
        super(frameNumberStr);
        setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_SRG_GNL_0340");
    }
}
