package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;

/**
 * Kiymetli evrak haciz/rehin kaydi ekraninin (ICR_KRH_0010) turu: dosya ekranlari bu ekrani acar, kapaninca kayit
 * sonucunu (DVOList ya da tek DVO) ve degisiklik olup olmadigini sorar.
 */
public abstract class KirHacizForm extends UyapPanel2 {

	public abstract Object getKayitSonucu();

	public abstract boolean degisiklikVarMi();
}
