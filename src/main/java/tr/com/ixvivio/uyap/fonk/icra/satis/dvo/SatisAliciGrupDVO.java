/*
 * Holds one member of a buyer group in a sale: group ID, person ID, sale record ID, its own record
 * ID, a gecerlimi string and the buyer's name. The class is a plain bean with no validation. Its
 * text form is the buyer name, so lists and combo boxes that render objects through toString show
 * that name.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SatisAliciGrupDVO extends BaseDVO {
    private BigDecimal aliciGrupID;
    private BigDecimal kayitID;
    private BigDecimal kisiID;
    private BigDecimal satisKayitID;
    private String gecerlimi;
    private String aliciAdi;

    public BigDecimal getAliciGrupID() {
        return this.aliciGrupID;
    }

    public String getGecerlimi() {
        return this.gecerlimi;
    }

    public BigDecimal getKayitID() {
        return this.kayitID;
    }

    public BigDecimal getKisiID() {
        return this.kisiID;
    }

    public BigDecimal getSatisKayitID() {
        return this.satisKayitID;
    }

    public void setAliciGrupID(BigDecimal aliciGrupID) {
        this.aliciGrupID = aliciGrupID;
    }

    public void setGecerlimi(String gecerlimi) {
        this.gecerlimi = gecerlimi;
    }

    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    public void setKisiID(BigDecimal kisiID) {
        this.kisiID = kisiID;
    }

    public void setSatisKayitID(BigDecimal satisKayitID) {
        this.satisKayitID = satisKayitID;
    }

    /**
     * Returns 0 and ignores alanList, so the DVO never reports missing fields.
     */
    public int checkFields(ArrayList alanList) {
        return 0;
    }

    public String getAliciAdi() {
        return this.aliciAdi;
    }

    public void setAliciAdi(String aliciAdi) {
        this.aliciAdi = aliciAdi;
    }

    /**
     * Returns aliciAdi unchanged, which is null until setAliciAdi is called. The other fields play
     * no part in the text form.
     */
    public String toString() {
        return this.aliciAdi;
    }
}
