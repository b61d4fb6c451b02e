/*
 * Points the base view handler at the ICR_GNL_0920 panel. Both constructors resolve the class once
 * through Class.forName, cache it in the static viewClass and pass its name to setClassToShow.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;

public class ICR_GNL_0920ViewHandler extends BaseViewHandler {	    
		static Class viewClass;
		public ICR_GNL_0920ViewHandler()
		{
			super();
			Class cls = viewClass;
			if (cls == null)
			{
				try
				{
					cls = java.lang.Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0920");
				}
				catch (ClassNotFoundException e)
				{
					// A missing class surfaces as NoClassDefFoundError, an unchecked error, so
					// neither constructor needs a throws clause.
					throw new NoClassDefFoundError(e.getMessage());
				}
				viewClass = cls;
			}
			this.setClassToShow(cls.getName());
		}

		public ICR_GNL_0920ViewHandler(String fonksiyonKodu)
		{
			super(fonksiyonKodu);
			Class cls = viewClass;
			if (cls == null)
			{
				try
				{
					cls = java.lang.Class.forName("tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0920");
				}
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
				viewClass = cls;
			}
			this.setClassToShow(cls.getName());
		}
	}
