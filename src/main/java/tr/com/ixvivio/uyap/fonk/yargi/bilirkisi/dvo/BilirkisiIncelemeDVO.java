/*
 * Holds the kayitID, dosyaID and bilirkisiAtamaID identifiers together with an uzmanlikAlani text
 * and a sayisi count. All fields are independent and start null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiIncelemeDVO extends BaseDVO {
    private BigDecimal kayitID;
    private String uzmanlikAlani;
    /**
     * An Integer, so null stays distinct from 0; the setter also accepts negative values.
     */
    private Integer sayisi;
    private BigDecimal bilirkisiAtamaID;
    private BigDecimal dosyaID;

    /**
     * Returns 0 without reading the fields or errorList.
     */
    public int checkFields(ArrayList errorList) {
        return 0;
    }

    public BigDecimal getKayitID() {
        return kayitID;
    }

    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    public String getUzmanlikAlani() {
        return uzmanlikAlani;
    }

    public void setUzmanlikAlani(String uzmanlikAlani) {
        this.uzmanlikAlani = uzmanlikAlani;
    }

    public Integer getSayisi() {
        return sayisi;
    }

    public void setSayisi(Integer sayisi) {
        this.sayisi = sayisi;
    }

    public BigDecimal getBilirkisiAtamaID() {
        return bilirkisiAtamaID;
    }

    public void setBilirkisiAtamaID(BigDecimal bilirkisiAtamaID) {
        this.bilirkisiAtamaID = bilirkisiAtamaID;
    }

    public BigDecimal getDosyaID() {
        return dosyaID;
    }

    public void setDosyaID(BigDecimal dosyaID) {
        this.dosyaID = dosyaID;
    }
}
