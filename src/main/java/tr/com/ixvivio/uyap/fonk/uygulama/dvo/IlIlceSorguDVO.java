/*
 * Carries query input for ilce lookups: an ilce name that may stay null and a boolean that
 * defaults to false.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IlIlceSorguDVO extends BaseDVO {

    private String ilceAdi;

    private boolean digerIlcelerGelsinmi;


    /**
     * Returns 0 with no checks, so a null ilceAdi is accepted.
     */
    public int checkFields(ArrayList invalidFieldNameArrList_p) {

        return 0;
    }

    public boolean isDigerIlcelerGelsinmi() {
        return digerIlcelerGelsinmi;
    }

    public String getIlceAdi() {
        return ilceAdi;
    }

    public void setDigerIlcelerGelsinmi(boolean digerIlcelerGelsinmi) {
        this.digerIlcelerGelsinmi = digerIlcelerGelsinmi;
    }

    public void setIlceAdi(String ilceAdi) {
        this.ilceAdi = ilceAdi;
    }

}
