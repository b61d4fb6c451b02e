package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds one advance entry. Nothing ties the fields together: setting sure does not set sureTuru.
 * No value is range checked, so miktari may be null, zero or negative.
 */
public class BilirkisiAvansDVO extends BaseDVO {

    private BigDecimal avansID;
    private Timestamp avansTarihi;
    private BigDecimal miktari;
    private BigDecimal kayitID;
    private Integer sure;
    private String sureTuru;
    /**
     * Kept as a String, unlike the BigDecimal IDs above, so it is stored with no numeric
     * conversion.
     */
    private String tktID;

    public BilirkisiAvansDVO() {
    }

    /**
     * Always returns 0 without reading the list, so no rule on these fields is enforced here.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
    }

    /**
     * @return Returns the avansID.
     */
    public BigDecimal getAvansID() {
        return avansID;
    }

    /**
     * @param avansID The avansID to set.
     */
    public void setAvansID(BigDecimal avansID) {
        this.avansID = avansID;
    }

    /**
     * @return Returns the avansTarihi.
     */
    public Timestamp getAvansTarihi() {
        return avansTarihi;
    }

    /**
     * @param avansTarihi The avansTarihi to set.
     */
    public void setAvansTarihi(Timestamp avansTarihi) {
        this.avansTarihi = avansTarihi;
    }

    /**
     * @return Returns the miktari.
     */
    public BigDecimal getMiktari() {
        return miktari;
    }

    /**
     * @param miktari The miktari to set.
     */
    public void setMiktari(BigDecimal miktari) {
        this.miktari = miktari;
    }

    /**
     * @return Returns the kayitID.
     */
    public BigDecimal getKayitID() {
        return kayitID;
    }

    /**
     * @param kayitID The kayitID to set.
     */
    public void setKayitID(BigDecimal kayitID) {
        this.kayitID = kayitID;
    }

    /**
     * @return Returns the sure.
     */
    public Integer getSure() {
        return sure;
    }

    /**
     * @param sure The sure to set.
     */
    public void setSure(Integer sure) {
        this.sure = sure;
    }

    /**
     * @return Returns the sureTuru.
     */
    public String getSureTuru() {
        return sureTuru;
    }

    /**
     * @param sureTuru The sureTuru to set.
     */
    public void setSureTuru(String sureTuru) {
        this.sureTuru = sureTuru;
    }

	public String getTktID() {
		return tktID;
	}

	public void setTktID(String tktID) {
		this.tktID = tktID;
	}
}
