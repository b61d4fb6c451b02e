/*
 * Hosts a single UyapPanel2 in a closable, resizable internal frame, and passes close, dirty
 * checks, menu commands and the after-init call on to it. Until setUyappanel runs, the frame can
 * always close, is never dirty and ignores commands.
 */
package tr.com.ixvivio.uyap.fonk.library.mainframe;

import java.awt.Dimension;

import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;

/**
 * Ana pencerenin masaustunde tek bir UyapPanel2 ekranini tasiyan cerceve. Baslik ekranin
 * FrameNitelik'inden alinir; kapatma, degisiklik denetimi, menu komutlari ve ilk odak sonrasi
 * islemler ekrana iletilir.
 */
public class OwnerInternalFrame extends UyapInternalFrameBase {

    private UyapPanel2 uyappanel = null;

    public OwnerInternalFrame() {
        super("", true, true, true, true);
    }

    public OwnerInternalFrame(UyapPanel2 panel) {
        this();
        setUyappanel(panel);
    }

    /** Ekrani cerceveye yerlestirir; yerlesim yoneticisi olmayan ekranlar kendi boyutlariyla kaydirilir. */
    public void setUyappanel(UyapPanel2 panel) {
        this.uyappanel = panel;
        panel.setUyapInternalFrame(this);
        // A panel with no layout manager has its current size kept as its preferred size, so the
        // scroll pane and pack() use it. A panel with zero width or height is skipped.
        if (panel.getLayout() == null && panel.getWidth() > 0 && panel.getHeight() > 0) {
            panel.setPreferredSize(new Dimension(panel.getWidth(), panel.getHeight()));
        }
        setContentPane(new JScrollPane(panel));
        setTitle(panel.getFrameNitelik().getTitle());
        // pack() runs last, so the frame is sized around the scroll pane and the preferred size
        // set above.
        pack();
    }

    public UyapPanel2 getUyappanel() {
        return uyappanel;
    }

    public String getShortTitle() {
        return uyappanel != null ? uyappanel.getFrameNitelik().getShortTitle() : getTitle();
    }

    public boolean kapat() {
        // With no panel the frame closes freely; otherwise the panel's own answer decides.
        return uyappanel == null || uyappanel.kapat();
    }

    public boolean isDirty() {
        return uyappanel != null && uyappanel.isDirty();
    }

    public void ProcessUyapCommand(String komut) {
        if (uyappanel != null) {
            uyappanel.ProcessUyapCommand(komut);
        }
    }

    public void afterInit() {
        if (uyappanel != null) {
            uyappanel.fireAfterInit();
        }
    }
}
