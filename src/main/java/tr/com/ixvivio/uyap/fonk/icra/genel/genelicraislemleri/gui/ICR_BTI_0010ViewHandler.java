/*
 * Both constructors register the fully qualified name of ICR_BTI_0010 through setClassToShow; the
 * second one first forwards proxyId to the ClassViewHandler constructor.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.ClassViewHandler;

public class ICR_BTI_0010ViewHandler extends ClassViewHandler
{
	public ICR_BTI_0010ViewHandler() 
	{
	    setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_BTI_0010");
    }

	public ICR_BTI_0010ViewHandler(String proxyId)
	{
		super(proxyId);
		setClassToShow("tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.ICR_BTI_0010");
	}
}
