package tr.com.ixvivio.uyap.fonk.icra.tevzi.gui;

import java.awt.event.ActionEvent;

/**
 * Tevzi ekraninin avukat/kurum secim panellerini dinleyen taraf: panel tevzi kaydini bulunca
 * haber verir.
 */
public interface TevziListener {

	void avukatSelected(ActionEvent e);

	void disKurumSelected(ActionEvent e);
}
