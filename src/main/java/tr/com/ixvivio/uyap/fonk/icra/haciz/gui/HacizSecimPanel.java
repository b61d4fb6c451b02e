package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;

/**
 * Haciz secim ekraninin turu: dosya ekranlari bu ekrani kendi adiyla, dosyanin istek id'si ve
 * neyin listelenecegini soyleyen IcraSecimTipi ile (DOSYADAKI_HACIZLER: dosyadaki haciz
 * kayitlari) acar.
 */
public abstract class HacizSecimPanel extends UyapPanel2 {
}
