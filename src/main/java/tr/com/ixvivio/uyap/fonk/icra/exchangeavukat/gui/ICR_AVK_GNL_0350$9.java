package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

/**
 * Locks both panels and re-enables the close button once the frame is closed.
 */
final class ICR_AVK_GNL_0350$9 extends UyapInternalFrameAdapter {
    /**
     * Must be set before the frame closes, because each accessor dereferences it.
     */
    ICR_AVK_GNL_0350 panel;

    public void internalFrameClosed(InternalFrameEvent event) {
        // Both panels are locked before the close button is enabled.
        ICR_AVK_GNL_0350.getAlacakBilgileriPanelFor(panel).lock();
        ICR_AVK_GNL_0350.getIlamBilgileriPanelFor(panel).lock();
        ICR_AVK_GNL_0350.getKapatButtonFor(panel).setEnabled(true);
    }
}
