/*
 * When the watched internal frame has closed, locks the owner's kontrat panel and re-enables its
 * close button, reaching both through ICR_TKT_0050's package accessors.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

final class KontratFrameClosedListener extends UyapInternalFrameAdapter {

    ICR_TKT_0050 owner;

    KontratFrameClosedListener(ICR_TKT_0050 owner) {
        this.owner = owner;
    }

    public void internalFrameClosed(InternalFrameEvent e) {
        ICR_TKT_0050.kontratPanelOf(owner).lock();
        ICR_TKT_0050.kapatButtonOf(owner).setEnabled(true);
    }
}
