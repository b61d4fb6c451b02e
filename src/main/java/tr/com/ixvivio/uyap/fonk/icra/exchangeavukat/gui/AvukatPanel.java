package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;

/**
 * Avukat takip dosyasi (exchange) ekranlarinin temel sinifi. Ekrani acan panel, sunucu
 * isteklerini dinleyecek ActionListener'i ve kayit bildirimini alacak AvukatPanelListener'i verir;
 * ekran kaydettiginde sonucu exchangeReturnDVO'ya koyar ve dinleyiciye paneldeKayitYapildi() ile
 * haber verir. Acan panel sonucu getExchangeReturn() ile alir.
 */
public class AvukatPanel extends UyapPanel2 {

    protected Object exchangeReturnDVO = null;
    private AvukatPanelListener avukatPanelListener = null;
    private ActionListener send2ServerActionListener = null;

    public Object getExchangeReturn() {
        return exchangeReturnDVO;
    }

    public AvukatPanelListener getAvukatPanelListener() {
        return avukatPanelListener;
    }

    public void setAvukatPanelListener(AvukatPanelListener avukatPanelListener) {
        this.avukatPanelListener = avukatPanelListener;
    }

    public ActionListener getSend2ServerActionListener() {
        return send2ServerActionListener;
    }

    public void setSend2ServerActionListener(ActionListener send2ServerActionListener) {
        this.send2ServerActionListener = send2ServerActionListener;
    }
}
