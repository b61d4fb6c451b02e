/*
 * Mutable bean on BaseDVO holding an Integer id and four Strings. The setters store values as
 * given and the getters return them. checkFields returns 0 without reading its list.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DisKurumTipleriTnmDVO extends BaseDVO {

    private Integer id;
    private String kod;
    private String acklm;
    /**
     * Held as a String although id is an Integer, so matching it against another record's id needs
     * a conversion such as Integer.valueOf.
     */
    private String ustTipId;
    private String bagliKurumTipiVarMi;

    public int checkFields(ArrayList list) {
        return 0;
    }

    public String getAcklm() {
        return acklm;
    }

    public String getBagliKurumTipiVarMi() {
        return bagliKurumTipiVarMi;
    }

    public Integer getId() {
        return id;
    }

    public String getKod() {
        return kod;
    }

    public String getUstTipId() {
        return ustTipId;
    }

    public void setAcklm(String acklm) {
        this.acklm = acklm;
    }

    public void setBagliKurumTipiVarMi(String bagliKurumTipiVarMi) {
        this.bagliKurumTipiVarMi = bagliKurumTipiVarMi;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public void setUstTipId(String ustTipId) {
        this.ustTipId = ustTipId;
    }
}
