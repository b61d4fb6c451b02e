/*
 * Internal-frame listener that, when its frame closes, locks the contract panel of the
 * ICR_AVK_TKT_0050 held in owner and re-enables that panel's close button.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

final class ICR_AVK_TKT_0050$8 extends UyapInternalFrameAdapter {

    ICR_AVK_TKT_0050 owner;
    
    public void internalFrameClosed(InternalFrameEvent event) {
        ICR_AVK_TKT_0050.kontratPanelOf(owner).lock();
        ICR_AVK_TKT_0050.closeButtonOf(owner).setEnabled(true);
    }
}
