package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;

/**
 * Haciz sorgu ekraninin (ICR_SRG_0010) turu: taksit ekranlari bu ekrani dosyanin istek id'si ve
 * HacizSorguTipi ile adindan acar.
 */
public abstract class HacizSorguPanel extends UyapPanel2 {
}
