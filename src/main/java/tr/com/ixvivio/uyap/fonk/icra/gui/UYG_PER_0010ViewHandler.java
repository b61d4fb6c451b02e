/*
 * Both constructors point the base view handler at the UYG_PER_0010 screen class without
 * parameters; the String form hands ekran to the base first.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

/**
 * View handler
 */
public class UYG_PER_0010ViewHandler extends BaseViewHandler
{
	public UYG_PER_0010ViewHandler()
	{
		setClassToShow("tr.com.ixvivio.uyap.fonk.uygulama.gui.UYG_PER_0010");
	}
	public UYG_PER_0010ViewHandler(String ekran)
	{
		super(ekran);
		setClassToShow("tr.com.ixvivio.uyap.fonk.uygulama.gui.UYG_PER_0010");
	}
}
