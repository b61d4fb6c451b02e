/*
 * Listener for the closing of the owner's selection dialog. It copies the chosen elements into the
 * owner, then uses the dialog's closing mode to decide which panel of type partyType to open
 * through the main frame and with which parameters. When a panel is opened, its class is
 * registered under the owner's panel key, and an ICR_EKT_0010$20 listener is attached to its frame
 * to handle the results when it closes.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeElementTypes;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrameRegistry;

final class ICR_EKT_0010$19 extends UyapInternalFrameAdapter
{
	ICR_EKT_0010 owner;

	/**
	 * Serves both as the panel identifier passed to openPanel and as the switch between the TARAF
	 * parameters and the generic ones.
	 */
	private String partyType;

	ICR_EKT_0010$19(	final ICR_EKT_0010 owner,
			final String par)
	{
		super();
		this.owner=owner;
		this.partyType=par;
	}

	public void internalFrameClosing(InternalFrameEvent e)
	{
		try{
			ICR_EKT_0010.setSelectedElements(owner, ICR_EKT_0010.getSelectDialog(owner).getSelectedElements() );
			Object[] others=null;
			// Mode 1 passes the first party DVO, or the context, source and party list; mode 2
			// passes a null party, or only the context and source. Any other mode opens nothing,
			// and the check below then acts on whatever panel the owner already held.
			if( ICR_EKT_0010.getSelectDialog(owner).getKapanisSekli()==1)
			{
				/* kapanis sekli 1: secilen tarafla birlikte panel parametreleri */
				if( this.partyType.equals(ExchangeElementTypes.TARAF) )
					others = ICR_EKT_0010.createTarafParams(owner, (TarafDVO)ICR_EKT_0010.getTaraflar(owner).getDVO(0));
				else
					others = new Object[]{ ICR_EKT_0010.getPanelContext(owner) , ICR_EKT_0010.getPanelSource(owner)    , ICR_EKT_0010.getTaraflar(owner) };
				ICR_EKT_0010.setTarafPanel(owner, UyapPanel.getMain_frame().openPanel( partyType,others));
			}
			else if( ICR_EKT_0010.getSelectDialog(owner).getKapanisSekli()== 2)
			{
				/* kapanis sekli 2: secili taraf olmadan panel parametreleri */
				if( this.partyType.equals(ExchangeElementTypes.TARAF) )
					others = ICR_EKT_0010.createTarafParams(owner, (TarafDVO)null);
				else
					others = new Object[]{ ICR_EKT_0010.getPanelContext(owner) ,  ICR_EKT_0010.getPanelSource(owner) };
				ICR_EKT_0010.setTarafPanel(owner, UyapPanel.getMain_frame().openPanel( partyType,others));
			}
			// Registration and the result listener apply only when openPanel returned a panel.
			if (ICR_EKT_0010.getTarafPanel(owner) != null) {
				MainFrameRegistry.getInstance().register( ICR_EKT_0010.getPanelKey(owner) , Convert.fromClass(Class.forName(ICR_EKT_0010.getPanelClassName(owner))));
				//Internal frame kapandiginda sonuc islenir.
				ICR_EKT_0010.getTarafPanel(owner).getUyapInternalFrame().addInternalFrameListener(
                        new ICR_EKT_0010$20(this,partyType));
			}
		}
		catch (Exception ee)
		{
			// Any failure, including Class.forName not finding the panel class, is only logged
			// through the owner's logger.
			owner.getMylogger().logError(ee);
		}
	}
	/**
	 * Static accessor that ICR_EKT_0010$20 uses to reach the owner through its parent listener.
	 */
	static ICR_EKT_0010 getOwner(ICR_EKT_0010$19 thiss)
	{
		return thiss.owner;
	}
}
