/*
 * When its internal frame closes, locks the ICR_TKT_0100_i panel's notes section and re-enables
 * its close button, using that panel's package-level accessors.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

final class ICR_TKT_0100_FrameClosedListener extends UyapInternalFrameAdapter {
        public void internalFrameClosed(InternalFrameEvent event) {
            
            ICR_TKT_0100.senetBilgileriPanelOf(ICR_TKT_0100_i).lock();
            ICR_TKT_0100.kapatButtonOf(ICR_TKT_0100_i).setEnabled(true);
        }
        
        tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_TKT_0100 ICR_TKT_0100_i;
}
