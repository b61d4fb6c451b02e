package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICRKRH0060InitDVO extends BaseDVO {

	
	/**
	 * The field starts with a capital K, while the accessors use kisiID. Bean tools see "kisiID";
	 * direct field reflection must use "KisiID".
	 */
	private BigDecimal KisiID;
	private Integer malTipiID;
	private BigDecimal dosyaID;
	
	
	/**
	 * Always returns 0 and adds nothing to messages.
	 */
	public int checkFields(java.util.ArrayList messages) {
		return 0;
	}
	
	
	/**
	 * @return Returns the kisiID.
	 */
	public BigDecimal getKisiID() {
		return KisiID;
	}
	/**
	 * @return Returns the malTipiID.
	 */
	public Integer getMalTipiID() {
		return malTipiID;
	}
	/**
	 * @param kisiID The kisiID to set.
	 */
	public void setKisiID(BigDecimal kisiID) {
		KisiID = kisiID;
	}
	/**
	 * @param malTipiID The malTipiID to set.
	 */
	public void setMalTipiID(Integer malTipiID) {
		this.malTipiID = malTipiID;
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
}
