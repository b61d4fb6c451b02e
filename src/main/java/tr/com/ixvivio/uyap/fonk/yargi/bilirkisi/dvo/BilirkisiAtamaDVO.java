/*
 * Holds one record of BigDecimal identifiers, an Integer atamaDurumu and a free-text aciklama,
 * exposed through plain getters and setters with no checks and no shared state.
 */
package tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Extends BaseDVO, so it supplies checkFields; every field starts null and stays null until its
 * setter is called.
 */
public class BilirkisiAtamaDVO extends BaseDVO {

    private BigDecimal kayitID;
    private BigDecimal durusmaTensipZaptiID;
    private String aciklama;
    private Integer atamaDurumu;
    private BigDecimal dosyaID;
    private BigDecimal evrakID;

    public BilirkisiAtamaDVO() {
    }
    
    

    /**
     * Returns 0 for any argument, including null, without reading the list.
     */
    public int checkFields(ArrayList arrayList) {
        return 0;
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
     * @return Returns the durusmaTensipZaptiID.
     */
    public BigDecimal getDurusmaTensipZaptiID() {
        return durusmaTensipZaptiID;
    }

    /**
     * @param durusmaTensipZaptiID The durusmaTensipZaptiID to set.
     */
    public void setDurusmaTensipZaptiID(BigDecimal durusmaTensipZaptiID) {
        this.durusmaTensipZaptiID = durusmaTensipZaptiID;
    }

    /**
     * @return Returns the aciklama.
     */
    public String getAciklama() {
        return aciklama;
    }

    /**
     * @param aciklama The aciklama to set.
     */
    public void setAciklama(String aciklama) {
        this.aciklama = aciklama;
    }

	public Integer getAtamaDurumu() {
		return this.atamaDurumu;
	}

	public void setAtamaDurumu(Integer atamaDurumu) {
		this.atamaDurumu = atamaDurumu;
	}

	public BigDecimal getDosyaID() {
		return this.dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public BigDecimal getEvrakID() {
		return this.evrakID;
	}

	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

	/**
	 * Returns aciklama as it is, so the text is null until setAciklama is called, and a caller
	 * that concatenates or displays it must allow for that.
	 */
	public String toString(){		
		return this.aciklama;
	}
}
