/*
 * Tells the view framework to open the ICR_GNL_1220 panel, naming it by its fully qualified class
 * name.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_GNL_1220ViewHandler extends BaseViewHandler {

    public ICR_GNL_1220ViewHandler() {
        super();
        // The class is named by string in both constructors, so moving or renaming ICR_GNL_1220
        // means updating both strings.
        setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_GNL_1220");
    }

    public ICR_GNL_1220ViewHandler(String s) {
        super(s);
        setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_GNL_1220");
    }
}
