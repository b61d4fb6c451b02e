/*
 * Holds one safahat record and checks the fields needed to store it. checkFields tests six fields
 * and reports each failure by a capitalised field name. safahatId, masterSafahatID, safahatTarihi,
 * ggEvrakId and statu are carried without checks, so they may be null when validation passes.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SafahatDVO extends BaseDVO {

	private BigDecimal masterSafahatID;
	private BigDecimal safahatId;
	private String birimId;
	private Integer safahatTuru;
	private Timestamp safahatTarihi;
	private String aciklama;
	private BigDecimal dosyaId;
	private BigDecimal ggEvrakId;
	/**
	 * Separate from statu below; only this field is required by checkFields.
	 */
	private Integer safahatStatu;
	private String personelId;
	private Integer statu;
	
	/**
	 * Every check runs, so errors accumulate rather than stopping at the first; a new instance
	 * with nothing set adds BirimId, SafahatTuru, Aciklama, DosyaId, SafahatStatu and PersonelId
	 * in that order and returns 6.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount = 0;

		// A null value fails by short-circuit before length() is called, and an empty string fails
		// on length; the accepted lengths are 1 to 7.
		if (birimId == null || birimId.length() < 1 || birimId.length() > 7) {
			errorList.add("BirimId");
			errorCount += 1;
		}

		if (safahatTuru == null) {
			errorList.add("SafahatTuru");
			errorCount += 1;
		}

		// Length counts UTF-16 chars via String.length(), so 250 passes and 251 fails.
		if (aciklama == null || aciklama.length() < 1 || aciklama.length() > 250) {
			errorList.add("Aciklama");
			errorCount += 1;
		}

		if (dosyaId == null) {
			errorList.add("DosyaId");
			errorCount += 1;
		}

		if (safahatStatu == null) {
			errorList.add("SafahatStatu");
			errorCount += 1;
		}

		// Accepts 1 to 15 characters; a 16-character id adds PersonelId.
		if (personelId == null || personelId.length() < 1 || personelId.length() > 15) {
			errorList.add("PersonelId");
			errorCount += 1;
		}

		return errorCount;
	}

	public BigDecimal getSafahatId() {
		return this.safahatId;
	}

	public void setSafahatId(BigDecimal value) {
		this.safahatId = value;
	}

	public String getBirimId() {
		return this.birimId;
	}

	public void setBirimId(String value) {
		this.birimId = value;
	}

	public Timestamp getSafahatTarihi() {
		return this.safahatTarihi;
	}

	public void setSafahatTarihi(Timestamp value) {
		this.safahatTarihi = value;
	}

	public String getAciklama() {
		return this.aciklama;
	}

	public void setAciklama(String value) {
		this.aciklama = value;
	}

	public BigDecimal getDosyaId() {
		return this.dosyaId;
	}

	public void setDosyaId(BigDecimal value) {
		this.dosyaId = value;
	}

	public BigDecimal getGgEvrakId() {
		return this.ggEvrakId;
	}

	public void setGgEvrakId(BigDecimal value) {
		this.ggEvrakId = value;
	}

	public Integer getSafahatStatu() {
		return this.safahatStatu;
	}

	public void setSafahatStatu(Integer value) {
		this.safahatStatu = value;
	}

	public String getPersonelId() {
		return this.personelId;
	}

	public void setPersonelId(String value) {
		this.personelId = value;
	}

	public Integer getSafahatTuru() {
		return this.safahatTuru;
	}

	public void setSafahatTuru(Integer value) {
		this.safahatTuru = value;
	}

	/**
	 * @return the masterSafahatID
	 */
	public BigDecimal getMasterSafahatID() {
		return masterSafahatID;
	}

	/**
	 * @return the statu
	 */
	public Integer getStatu() {
		return statu;
	}

	/**
	 * @param masterSafahatID the masterSafahatID to set
	 */
	public void setMasterSafahatID(BigDecimal masterSafahatID) {
		this.masterSafahatID = masterSafahatID;
	}

	/**
	 * @param statu the statu to set
	 */
	public void setStatu(Integer statu) {
		this.statu = statu;
	}

}
