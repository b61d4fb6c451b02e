/*
 * Registers ICR_MHT_0010 by its fully qualified class name as the class to show, with or without a
 * module name passed to the base handler.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_MHT_0010ViewHandler extends ClassViewHandler
{
	public ICR_MHT_0010ViewHandler()
	{
		super();
		setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_MHT_0010");
	}

	public ICR_MHT_0010ViewHandler(String moduleName)
	{
		super(moduleName);
		setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_MHT_0010");
	}
}
