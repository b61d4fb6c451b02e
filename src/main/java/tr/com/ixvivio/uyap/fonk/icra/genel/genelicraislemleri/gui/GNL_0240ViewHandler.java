/*
 * Looks up the class tr.com.ixvivio.uyap.fonk.yargi.gui.Q by name, keeps it in a static field
 * shared by both constructors, and passes its name to setClassToShow. A missing class is rethrown
 * as NoClassDefFoundError carrying the original message.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class GNL_0240ViewHandler extends BaseViewHandler
{
	public GNL_0240ViewHandler()
	{
		Class cls = cachedClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.gui.Q");
			} catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			cachedClass = cls;
		}
		setClassToShow(cls.getName());
	}

	public GNL_0240ViewHandler(String proxyId)
	{
		super(proxyId);

		Class cls = cachedClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.gui.Q");
			} catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			cachedClass = cls;
		}
		setClassToShow(cls.getName());
	}

	/**
	 * Null until a constructor first loads the class; later instances reuse it and skip
	 * Class.forName.
	 */
	static Class cachedClass;
}
