/*
 * On internal frame close, locks the held screen's senetBilgileriPanel and re-enables its kapat
 * button; panel must be assigned first.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

final class FrameClosedListener extends UyapInternalFrameAdapter
{

	ICR_AVK_TKT_0100 panel;
	public void internalFrameClosed(InternalFrameEvent evt)
	{
		ICR_AVK_TKT_0100.senetBilgileriPanelOf(panel).lock();
		ICR_AVK_TKT_0100.kapatButtonOf(panel).setEnabled(true);
	}
}
