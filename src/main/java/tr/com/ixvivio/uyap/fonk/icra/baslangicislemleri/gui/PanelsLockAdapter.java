/*
 * When the watched frame closes, locks the owner's receivable and ilam sections and re-enables its
 * close button; owner must be set before then.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

final class PanelsLockAdapter extends UyapInternalFrameAdapter
{
	ICR_GNL_0350 owner;

	public void internalFrameClosed(InternalFrameEvent e){
		ICR_GNL_0350.invokeGetAlacakBilgileriPanel(owner).lock();
		ICR_GNL_0350.invokeGetIlamBilgileriPanel(owner).lock();
		ICR_GNL_0350.invokeGetCloseButton(owner).setEnabled(true);
	}
}
