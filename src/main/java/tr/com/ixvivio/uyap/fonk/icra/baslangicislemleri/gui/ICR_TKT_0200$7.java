package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

final class ICR_TKT_0200$7 extends UyapInternalFrameAdapter {
    
    ICR_TKT_0200 owner;
    
    
    /**
     * When the frame closes, the check and item panel is locked and closing is re-enabled.
     */
    public void internalFrameClosed(javax.swing.event.InternalFrameEvent e) {
        ICR_TKT_0200.accessCekAlacakPanel(owner).lock();
        ICR_TKT_0200.accessKapatButton(owner).setEnabled(true);
    }
}
