/*
 * Holds one staff member's access details for a file: an integer authority level and two Boolean
 * flags. Because all three use wrapper types, each can be null as well as set. A caller that
 * unboxes a flag into a boolean, or the level into an int, gets a NullPointerException while it is
 * unset.
 */
package tr.com.ixvivio.uyap.fonk.cbs.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PersonelDosyaErisimHakkiBilgileriDVO extends BaseDVO {

    /**
     * Integer level with no range check, so any value or null is kept.
     */
    private Integer personelinDosyadakiGorevYetkiSeviyesi;
    /**
     * Boolean rather than boolean, so null stands apart from false.
     */
    private Boolean dosyaninSavcisiVarMi;
    private Boolean dosyaSonuclandirilmisMi;

    /**
     * Always reports 0, whatever the flags hold.
     */
    public int checkFields(ArrayList errorFields) {
        return 0;
    }

    /**
     * @return the dosyaninSavcisiVarMi
     */
    public Boolean getDosyaninSavcisiVarMi() {
        return dosyaninSavcisiVarMi;
    }

    /**
     * @return the dosyaSonuclandirilmisMi
     */
    public Boolean getDosyaSonuclandirilmisMi() {
        return dosyaSonuclandirilmisMi;
    }

    /**
     * @return the personelinDosyadakiGorevYetkiSeviyesi
     */
    public Integer getPersonelinDosyadakiGorevYetkiSeviyesi() {
        return personelinDosyadakiGorevYetkiSeviyesi;
    }

    /**
     * @param dosyaninSavcisiVarMi
     *            the dosyaninSavcisiVarMi to set
     */
    public void setDosyaninSavcisiVarMi(Boolean dosyaninSavcisiVarMi) {
        this.dosyaninSavcisiVarMi = dosyaninSavcisiVarMi;
    }

    /**
     * @param dosyaSonuclandirilmisMi
     *            the dosyaSonuclandirilmisMi to set
     */
    public void setDosyaSonuclandirilmisMi(Boolean dosyaSonuclandirilmisMi) {
        this.dosyaSonuclandirilmisMi = dosyaSonuclandirilmisMi;
    }

    /**
     * @param personelinDosyadakiGorevYetkiSeviyesi
     *            the personelinDosyadakiGorevYetkiSeviyesi to set
     */
    public void setPersonelinDosyadakiGorevYetkiSeviyesi(Integer personelinDosyadakiGorevYetkiSeviyesi) {
        this.personelinDosyadakiGorevYetkiSeviyesi = personelinDosyadakiGorevYetkiSeviyesi;
    }

}
