package tr.com.ixvivio.uyap.fonk.icra.genel.dosyailgilisi.gui;

import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;

/**
 * Dosya ilgilisi (kefil) giris ekraninin turu: kontrat ekranlari bu ekrani bu adla, kontratin
 * tutari ve degeriyle acar.
 */
public abstract class b extends UyapPanel2 {
}
