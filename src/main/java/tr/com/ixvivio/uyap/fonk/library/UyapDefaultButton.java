package tr.com.ixvivio.uyap.fonk.library;

import java.awt.event.KeyEvent;

/** <b> UyapDefaultButton.java </b> :
 *  Olusturuldugu anda cercevenin varsayilan dugmesi olarak isaretli UyapButton; metinsiz
 *  olusturulan, ekranlarin metin vermedigi "Kaydet" dugmesidir.
 */
public class UyapDefaultButton extends UyapButton {

    public UyapDefaultButton() {
        super("Kaydet");
        setMnemonic(KeyEvent.VK_K);
        setUyapDefaultButton(true);
    }

    public UyapDefaultButton(String text) {
        super(text);
        setUyapDefaultButton(true);
    }
}
