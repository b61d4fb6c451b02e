/*
 * Registers ICR_GNL_0970 by class name as the screen to show from both constructors; the second
 * constructor also passes a name to the base.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_GNL_0970ViewHandler extends BaseViewHandler {

    public ICR_GNL_0970ViewHandler() {
        setClassToShow(ICR_GNL_0970.class.getName());
    }

    public ICR_GNL_0970ViewHandler(String name) {
        super(name);
        setClassToShow(ICR_GNL_0970.class.getName());
    }
}
