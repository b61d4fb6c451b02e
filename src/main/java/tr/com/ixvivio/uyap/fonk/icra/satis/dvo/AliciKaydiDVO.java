/*
 * Holds one record linking an alici person, by ID, to a satis-hareket record, together with its
 * own kayitID and a gecerlimi string. Every field is a nullable value with a plain getter and
 * setter, and checkFields performs no validation.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AliciKaydiDVO extends BaseDVO {
    private BigDecimal aliciKisiID;
    private String gecerlimi;
    private BigDecimal kayitID;
    private BigDecimal satisHrktlrKayitID;

    public BigDecimal getAliciKisiID() {
        return this.aliciKisiID;
    }

    public String getGecerlimi() {
        return this.gecerlimi;
    }

    public BigDecimal getKayitID() {
        return this.kayitID;
    }

    public BigDecimal getSatisHrktlrKayitID() {
        return this.satisHrktlrKayitID;
    }

    public void setAliciKisiID(BigDecimal aliciKisiID) {
        this.aliciKisiID = aliciKisiID;
    }

    public void setGecerlimi(String gecerlimi) {
        this.gecerlimi = gecerlimi;
    }

    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    public void setSatisHrktlrKayitID(BigDecimal satisHrktlrKayitID) {
        this.satisHrktlrKayitID = satisHrktlrKayitID;
    }

    /**
     * Always returns 0 and never touches alanList, so callers that treat non-zero as "fields
     * missing" always see this DVO as valid.
     */
    public int checkFields(ArrayList alanList) {
        return 0;
    }
}
