package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Links a file to a sub-file, with a document type and the time of the last action.
 */
public class AltDosyaDVO extends BaseDVO {

	private BigDecimal dosyaID;

	private BigDecimal altDosyaID;

	private String evrakTuru;

	private Timestamp sonIslemTrh;

	
	public AltDosyaDVO() {
            
        }
        
	/**
	 * No field is required. Always returns 0 and leaves resultList untouched, so any combination
	 * of nulls passes.
	 */
	public int checkFields(ArrayList resultList) {
		int count = 0;
		return count;
	}
        
	  /**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	/**
	 * @return Returns the altDosyaID.
	 */
	public BigDecimal getAltDosyaID() {
		return altDosyaID;
	}
	/**
	 * @param altDosyaID The altDosyaID to set.
	 */
	public void setAltDosyaID(BigDecimal altDosyaID) {
		this.altDosyaID = altDosyaID;
	}
	/**
	 * @return Returns the evrakTuru.
	 */
	public String getEvrakTuru() {
		return evrakTuru;
	}
	/**
	 * @param evrakTuru The evrakTuru to set.
	 */
	public void setEvrakTuru(String evrakTuru) {
		this.evrakTuru = evrakTuru;
	}
	/**
	 * @return Returns the sonIslemTrh.
	 */
	public Timestamp getSonIslemTrh() {
		return sonIslemTrh;
	}
	/**
	 * @param sonIslemTrh The sonIslemTrh to set.
	 */
	public void setSonIslemTrh(Timestamp sonIslemTrh) {
		this.sonIslemTrh = sonIslemTrh;
	}
}
