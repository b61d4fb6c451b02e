/*
 * Holds nine values of one record: a BigDecimal tarafId, a Timestamp dogumTarihi and seven
 * strings. Each has a getter and setter that pass it through unchanged, and every field is null
 * until set.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sablon.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SablonTarafDVO extends BaseDVO {
	
    private BigDecimal tarafId;
    private String tarafOrtakAdi;
    private String adres;
    private String babaAdi;
    /**
     * Stored as free text, with no set of allowed values enforced.
     */
    private String cinsiyet;
    /**
     * The Timestamp is stored by reference, so a caller who mutates it after setDogumTarihi also
     * changes what getDogumTarihi returns.
     */
    private Timestamp dogumTarihi;
    private String ilAdi;
    private String ilceAdi;
    /**
     * Kept as a String, so any formatting or leading zeros survive unchanged.
     */
    private String vergiNo;
    
	public String getAdres() {
		return adres;
	}
	public String getBabaAdi() {
		return babaAdi;
	}
	public String getCinsiyet() {
		return cinsiyet;
	}
	public Timestamp getDogumTarihi() {
		return dogumTarihi;
	}
	public String getTarafOrtakAdi() {
		return tarafOrtakAdi;
	}
	public void setAdres(String string) {
		adres = string;
	}
	public void setBabaAdi(String string) {
		babaAdi = string;
	}
	public void setCinsiyet(String string) {
		cinsiyet = string;
	}
	public void setDogumTarihi(Timestamp timestamp) {
		dogumTarihi = timestamp;
	}
	public void setTarafOrtakAdi(String string) {
		tarafOrtakAdi = string;
	}
	/**
	 * @return Returns the tarafId.
	 */
	public BigDecimal getTarafId() {
		return tarafId;
	}
	/**
	 * @param tarafId The tarafId to set.
	 */
	public void setTarafId(BigDecimal tarafId) {
		this.tarafId = tarafId;
	}
	/**
	 * @see BaseDVO#checkFields(ArrayList)
	*/
	public int checkFields(ArrayList changedTableList) {
		// Returns 0 for any argument without examining the list or the fields.
		return 0;
	}
	
	public String getIlAdi() {
		return ilAdi;
	}
	public String getIlceAdi() {
		return ilceAdi;
	}
	
	public void setIlAdi(String string) {
		ilAdi = string;
	}
	public void setIlceAdi(String string) {
		ilceAdi = string;
	}

	public String getVergiNo() {
		return vergiNo;
	}
	public void setVergiNo(String string) {
		vergiNo = string;
	}
}
