/*
 * View handler that sets ICR_EKT_0010 as the class to show, with DosyaAcmaTurleri.devirDosyaAcma
 * as its single argument. The view class is loaded once by name and cached in a static field. The
 * String constructor passes its argument to the superclass.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DosyaAcmaTurleri;

public class ICR_EKT_0040ViewHandler extends BaseViewHandler {

	public ICR_EKT_0040ViewHandler()
	{
		  super();
		  Class viewClass;
		  // Only the first construction loads the class; later ones reuse the static value.
		  if ((viewClass = this.viewClass) == null)
		    {
		      try
		      {
		        viewClass = Class.forName( "tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0010" );
		      }
		      catch (ClassNotFoundException e) {
		        // The lookup failure is rethrown as an Error with the same message.
		        throw new NoClassDefFoundError(e.getMessage());
		      }
		      this.viewClass = viewClass;
		    }
		    // This opening type is what the shown view receives as its only argument.
		    super.setClassToShow(viewClass.getName() ,  new Object[]{DosyaAcmaTurleri.devirDosyaAcma});
	}

	public ICR_EKT_0040ViewHandler( final String par0inaldim)
	{
		  super(par0inaldim);
		  Class viewClass;
		  if ((viewClass = this.viewClass) == null)
		    {
		      try
		      {
		        viewClass = Class.forName( "tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0010" );
		      }
		      catch (ClassNotFoundException e) {
		        throw new NoClassDefFoundError(e.getMessage());
		      }
		      this.viewClass = viewClass;
		    }
		    super.setClassToShow(viewClass.getName() ,  new Object[]{DosyaAcmaTurleri.devirDosyaAcma});
	}
	/**
	 * Cache shared by all instances of this handler class only.
	 */
	static Class viewClass = null;
} /* ICR_EKT_0040ViewHandler */
