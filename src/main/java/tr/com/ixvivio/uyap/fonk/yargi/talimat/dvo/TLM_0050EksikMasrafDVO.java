/*
 * Holds a kayitId, a yapilacakIslem text and a gerekenMasraf amount, with checkFields limiting
 * only the length of the text.
 */
package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * DVO class
 *
 */
public class TLM_0050EksikMasrafDVO extends BaseDVO {

    private BigDecimal kayitId;

    private String yapilacakIslem;

    private BigDecimal gerekenMasraf;

    /**
     * Adds YapilacakIslem and returns 1 when the text is longer than 500 characters. For example,
     * 501 characters fails and exactly 500 passes, and null returns 0. gerekenMasraf and kayitId
     * are not checked, so null or negative amounts pass.
     */
    public int checkFields(ArrayList errNames) {
        int errCount = 0;
        if ((this.yapilacakIslem != null) && (this.yapilacakIslem.length() > 500)) {
            errNames.add("YapilacakIslem");
            errCount++;
        }
        return errCount;
    }

    //getters and setters
    public BigDecimal getKayitId() {
        return kayitId;
    }

    public void setKayitId(BigDecimal kayitId) {
        this.kayitId = kayitId;
    }

    public String getYapilacakIslem() {
        return yapilacakIslem;
    }

    public void setYapilacakIslem(String yapilacakIslem) {
        this.yapilacakIslem = yapilacakIslem;
    }

    public BigDecimal getGerekenMasraf() {
        return gerekenMasraf;
    }

    public void setGerekenMasraf(BigDecimal gerekenMasraf) {
        this.gerekenMasraf = gerekenMasraf;
    }

}
