package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

final class ICR_TKT_0230$7 extends UyapInternalFrameAdapter {
	ICR_TKT_0230 outer;

	/**
	 * Runs after the frame closes; the close button is enabled after the panel is locked.
	 */
	public void internalFrameClosed(InternalFrameEvent e) {
		ICR_TKT_0230.kontratAlacakPanelOf(outer).lock();
		ICR_TKT_0230.kapatButtonOf(outer).setEnabled(true);
	}
}
