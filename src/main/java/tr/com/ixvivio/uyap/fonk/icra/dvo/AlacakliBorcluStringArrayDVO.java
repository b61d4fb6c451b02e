/*
 * Holds two String arrays of names, alacakliAdSoyad and borcluAdSoyad, behind plain getters and
 * setters, with no validation of their contents.
 */
package tr.com.ixvivio.uyap.fonk.icra.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AlacakliBorcluStringArrayDVO extends BaseDVO {

    private String[] alacakliAdSoyad;
    private String[] borcluAdSoyad;

    /**
     * Returns 0 and never touches errors.
     */
    public int checkFields(ArrayList errors) {
        return 0;
    }

    public String[] getAlacakliAdSoyad() {
        return alacakliAdSoyad;
    }

    public String[] getBorcluAdSoyad() {
        return borcluAdSoyad;
    }

    /**
     * Stores the array reference itself, not a copy, so later edits the caller makes to that array
     * show through getAlacakliAdSoyad.
     */
    public void setAlacakliAdSoyad(String[] alacakliAdSoyad) {
        this.alacakliAdSoyad = alacakliAdSoyad;
    }

    public void setBorcluAdSoyad(String[] borcluAdSoyad) {
        this.borcluAdSoyad = borcluAdSoyad;
    }

}
