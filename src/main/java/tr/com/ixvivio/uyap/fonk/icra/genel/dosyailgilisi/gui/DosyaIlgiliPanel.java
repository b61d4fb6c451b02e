package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.gui;

import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;

/**
 * Dosya ilgilisi kayit ekraninin (ICR_GNL_0290) turu: acan ekran kapaninca kayit sonucunu sorar;
 * null ise kayit yapilmamistir.
 */
public abstract class DosyaIlgiliPanel extends UyapPanel2 {

	public abstract Object getResult();
}
