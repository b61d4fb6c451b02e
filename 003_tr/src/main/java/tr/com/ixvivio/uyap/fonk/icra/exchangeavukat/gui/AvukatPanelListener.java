package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;

/**
 * AvukatPanel'i acan panelin dinleyicisi: panelde kayit yapildiginda paneldeKayitYapildi(),
 * panelin cercevesi kapandiginda cerceve olaylari cagrilir.
 */
public abstract class AvukatPanelListener extends UyapInternalFrameAdapter {

    public abstract void paneldeKayitYapildi();
}
