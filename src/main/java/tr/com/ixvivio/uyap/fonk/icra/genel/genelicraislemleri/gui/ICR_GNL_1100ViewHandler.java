/*
 * Tells the base view handler to show the ICR_GNL_1100 panel, named as a class string; the second
 * constructor first passes its argument to the base constructor.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_GNL_1100ViewHandler extends BaseViewHandler {

	public ICR_GNL_1100ViewHandler() {
		setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_GNL_1100");
	}

	public ICR_GNL_1100ViewHandler(String p_IkisiNoktali) {
		super(p_IkisiNoktali);
		setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_GNL_1100");
	}
}
