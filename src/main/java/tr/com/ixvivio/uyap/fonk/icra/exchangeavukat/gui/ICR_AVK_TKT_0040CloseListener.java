package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

/*
* Locks the main police panel and enables the cancel button again when the frame is closed.
* */
final class ICR_AVK_TKT_0040CloseListener extends UyapInternalFrameAdapter   {

	ICR_AVK_TKT_0040 outer;
	public void internalFrameClosed(InternalFrameEvent event) {
		// outer must point at the panel before the frame closes; it is used here without a null
		// check.
		ICR_AVK_TKT_0040.getMainPolicePanelOf(outer).lock();
		ICR_AVK_TKT_0040.getCancelButtonOf(outer).setEnabled(true);

	}

}
