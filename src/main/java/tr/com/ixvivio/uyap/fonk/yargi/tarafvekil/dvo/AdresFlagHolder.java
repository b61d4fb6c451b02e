/*
 * Pairs one AdresDVO with a boolean selection flag through plain accessors. The flag starts false
 * and the address starts null until their setters run.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;

public class AdresFlagHolder {

    AdresDVO adres;

    boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public AdresDVO getAdres() {
        return adres;
    }

    public void setAdres(AdresDVO adres) {
        this.adres = adres;
    }
}
