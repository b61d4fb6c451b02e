package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;

/**
 * Tasinir mal (menkul) haciz/rehin kaydi ekraninin (ICR_MKH_0010) turu: dosya ekranlari bu ekrani acar, kapaninca kayit
 * sonucunu (DVOList ya da tek DVO) ve degisiklik olup olmadigini sorar.
 */
public abstract class IlamsizHacizForm extends UyapPanel2 {

	public abstract Object getKayitSonucu();

	public abstract boolean degisiklikVarMi();
}
