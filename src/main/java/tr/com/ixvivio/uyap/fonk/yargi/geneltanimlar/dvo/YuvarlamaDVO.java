/*
 * Carries a BigDecimal yuvarlamaOrani and an Integer atilacakSifirSayisi as a bean on BaseDVO,
 * with accessors that store and return them unchanged.
 */
package tr.com.ixvivio.uyap.fonk.yargi.geneltanimlar.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YuvarlamaDVO extends BaseDVO {

    private java.math.BigDecimal yuvarlamaOrani;
    private java.lang.Integer atilacakSifirSayisi;

    /**
     * Returns 0 and adds nothing to errorList, so null or negative values pass.
     */
    public int checkFields(ArrayList errorList) {
        int errorNumber = 0;

        return errorNumber;
    }

    public java.lang.Integer getAtilacakSifirSayisi() {
        return atilacakSifirSayisi;
    }

    public java.math.BigDecimal getYuvarlamaOrani() {
        return yuvarlamaOrani;
    }

    public void setAtilacakSifirSayisi(java.lang.Integer atilacakSifirSayisi) {
        this.atilacakSifirSayisi = atilacakSifirSayisi;
    }

    public void setYuvarlamaOrani(java.math.BigDecimal yuvarlamaOrani) {
        this.yuvarlamaOrani = yuvarlamaOrani;
    }
}
