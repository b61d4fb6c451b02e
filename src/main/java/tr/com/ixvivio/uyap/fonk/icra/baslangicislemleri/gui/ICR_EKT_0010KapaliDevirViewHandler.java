/*
 * View handler that sets ICR_EKT_0010 as the class to show, with
 * DosyaAcmaTurleri.devirKapaliDosyaAcma as its single argument. Both constructors run the same
 * steps: the view class is loaded once by name and cached in a static field. The String
 * constructor calls super() and does not use its argument.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.icra.ViewHandlerBase.BaseViewHandler;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DosyaAcmaTurleri;

public class ICR_EKT_0010KapaliDevirViewHandler extends BaseViewHandler {

	public ICR_EKT_0010KapaliDevirViewHandler()
	{
		  super();
		  Class viewClass;
		  // this.viewClass is the static field, so only the first construction loads the class and
		  // later ones reuse it.
		  if ((viewClass = this.viewClass) == null)
		    {
		      try
		      {
		        viewClass = Class.forName( "tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0010" );
		      }
		      catch (ClassNotFoundException e) {
		        // Turns the checked lookup failure into an Error, so constructing the handler
		        // fails with no checked exception to declare.
		        throw new NoClassDefFoundError(e.getMessage());
		      }
		      this.viewClass = viewClass;
		    }
		    // The one-element array is the argument sent to the shown view together with its class
		    // name.
		    super.setClassToShow(viewClass.getName() ,  new Object[]{DosyaAcmaTurleri.devirKapaliDosyaAcma});
	}

	public ICR_EKT_0010KapaliDevirViewHandler( final String par0inaldim)
	{
		  super();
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
		    super.setClassToShow(viewClass.getName() ,  new Object[]{DosyaAcmaTurleri.devirKapaliDosyaAcma});
	}
	/**
	 * Cache shared by every instance of this handler; the other handlers each declare their own.
	 */
	static Class viewClass = null;
} /* ICR_EKT_0010KapaliDevirViewHandler */
