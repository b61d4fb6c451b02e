package tr.com.ixvivio.uyap.fonk.icra.exchange.gui;

/**
 * Aktarim XML dosyasi secildiginde (XmlSelectPanelBase) haber alir.
 */
public interface XmlSelectPanelBaseListener {

    void xmlDosyasiSelected();
}
