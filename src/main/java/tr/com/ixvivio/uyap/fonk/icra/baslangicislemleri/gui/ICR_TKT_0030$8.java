/*
 * When the internal frame it listens to closes, locks the owner's cek panel through the static
 * accessors and re-enables the owner's close button; owner must be set beforehand.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

final class ICR_TKT_0030$8 extends UyapInternalFrameAdapter {
    ICR_TKT_0030 owner;
    
    public void internalFrameClosed(InternalFrameEvent e) {
          ICR_TKT_0030.getCekBilgileriPanelOf(owner).lock();
          ICR_TKT_0030.getKapatButtonOf(owner).setEnabled(true);
      }

}
