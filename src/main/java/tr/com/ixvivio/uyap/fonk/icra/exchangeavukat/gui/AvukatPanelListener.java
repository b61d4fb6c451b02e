package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

/**
 * AvukatPanel'i acan panelin dinleyicisi: panelde kayit yapildiginda paneldeKayitYapildi(),
 * panelin cercevesi kapandiginda cerceve olaylari cagrilir. Dinleyici kaydin islendigini
 * isaretleyebilir, boylece kapanista ayni is tekrarlanmaz.
 */
public abstract class AvukatPanelListener extends UyapInternalFrameAdapter {

    private boolean paneldeKayitYapildiInvoked = false;

    public abstract void paneldeKayitYapildi();

    public boolean isPaneldeKayitYapildiInvoked() {
        return paneldeKayitYapildiInvoked;
    }

    public void setPaneldeKayitYapildiInvoked(boolean invoked) {
        this.paneldeKayitYapildiInvoked = invoked;
    }
}
