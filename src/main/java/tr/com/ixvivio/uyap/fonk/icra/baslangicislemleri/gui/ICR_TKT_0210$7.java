package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

/**
 * When the frame closes, locks the senet panel and re-enables the close button.
 */
final class ICR_TKT_0210$7 extends UyapInternalFrameAdapter {
    ICR_TKT_0210 outer;

    @Override
    public void internalFrameClosed(InternalFrameEvent e) {
        ICR_TKT_0210.senetAlacakPanelOf(outer).lock();
        ICR_TKT_0210.kapatButtonOf(outer).setEnabled(true);
    }
}
