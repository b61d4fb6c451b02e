/*
 * Listener on the opened party panel's frame that runs when the frame has closed. It unregisters
 * the panel class, asks the panel through reflection whether it changed anything, and merges that
 * answer into the owner's change flag. In closing mode 1 it then either reloads the file from the
 * server (TARAF panel, changed) or appends the selected XML elements to the owner's element tree
 * (unchanged).
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.util.ArrayList;

import javax.swing.event.InternalFrameEvent;

import org.jdom.Element;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeElementTypes;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrameRegistry;

final class ICR_EKT_0010$20
	extends UyapInternalFrameAdapter
{
	final ICR_EKT_0010$19 parent;
	private final String partyType;
	ICR_EKT_0010$20(	final ICR_EKT_0010$19 owner,
			final String par)
	{
		super();
		this.parent=owner;
		this.partyType=par;
	}

	public void internalFrameClosed(InternalFrameEvent e)
	{
		try {
			/* Taraf paneli kapandigi zaman degisiklikleri ICR_EKT_0010 view'daki tasiyanlar listesine işleniyor*/
			MainFrameRegistry.getInstance().unregister( Convert.fromClass(Class.forName(ICR_EKT_0010.getPanelClassName(ICR_EKT_0010$19.getOwner(parent)))));
			// The panel class must have a public no-argument degisiklikYapildimi method returning
			// a Boolean; otherwise the catch logs the error and nothing below runs, although the
			// class has already been unregistered.
			boolean degistimi = ((Boolean)ICR_EKT_0010.getTarafPanel(ICR_EKT_0010$19.getOwner(parent)).getClass().getMethod("degisiklikYapildimi").invoke(ICR_EKT_0010.getTarafPanel(ICR_EKT_0010$19.getOwner(parent))))
					.booleanValue();
			// The flag is written only while it is false, so once set to true it stays true.
			if (!ICR_EKT_0010.isDegistirildi(ICR_EKT_0010$19.getOwner(parent)))
			{
				ICR_EKT_0010.setDegistirildi(ICR_EKT_0010$19.getOwner(parent), degistimi);
			}
			// The request carries the XML DSS id and the enforcement-office file id as a decimal
			// string, e.g. 42 becomes "42".
			if( ICR_EKT_0010.getSelectDialog(ICR_EKT_0010$19.getOwner(parent)).getKapanisSekli()==1 && degistimi && this.partyType.equals(ExchangeElementTypes.TARAF) )
			{
				ICR_EKT_0010$19.getOwner(parent).sendToServer(
						ICR_EKT_0010.RETRIEVE_EXCHANGE_DOSYA_BY_DOSYA_ID,
						new Object[]
						{ ICR_EKT_0010.getExchangeDosya(ICR_EKT_0010$19.getOwner(parent)).getXmlDSSID(),
								new String(""+ICR_EKT_0010.getExchangeDosya(ICR_EKT_0010$19.getOwner(parent)).getIcraDairesiDosyaID().intValue())});
			}
			// Mode 1 with no change: each selected element is cast to a JDOM Element and appended
			// to the owner's element tree in list order.
			if( ICR_EKT_0010.getSelectDialog(ICR_EKT_0010$19.getOwner(parent)).getKapanisSekli()==1 && !degistimi )
			{
				final ArrayList tasiyan = ICR_EKT_0010.getSelectDialog(ICR_EKT_0010$19.getOwner(parent)).getSelectedElementsList();
				for(int i = 0; i<tasiyan.size();i++)
				{
					ICR_EKT_0010.getElementTree(ICR_EKT_0010$19.getOwner(parent)).addContent((Element)tasiyan.get(i));
				}
			}
		} catch (Exception  exception) {
			// Logged through the owner's logger; the owner's state stays as far as it got before
			// the failure.
			ICR_EKT_0010$19.getOwner(parent).getMylogger().logError(exception);
		}
	}
}
