/*
 * When the watched internal frame has closed, calls lock on the owner's poliçe panel and
 * re-enables its close button; owner must be set first.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

final class PoliceFrameClosedListener extends UyapInternalFrameAdapter {
	ICR_TKT_0040 owner;

	public void internalFrameClosed(InternalFrameEvent e) {
		ICR_TKT_0040.policeBilgileriPanelOf(owner).lock();
		ICR_TKT_0040.kapatButtonOf(owner).setEnabled(true);
	}

}
