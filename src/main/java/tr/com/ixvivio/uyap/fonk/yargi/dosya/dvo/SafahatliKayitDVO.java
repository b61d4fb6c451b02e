package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One record that belongs to a safahat, held as an id with its type plus a master id with its
 * type. ilkKisiKurumId, malId, emanetId and dosyaKisiId are independent fields. Nothing here
 * requires exactly one of them to be set.
 */
public class SafahatliKayitDVO extends BaseDVO {

	private BigDecimal kayitId;
	private Integer kayitTuru;
	private BigDecimal masterKayitId;
	private Integer masterKayitTuru;
	/**
	 * Timestamp is mutable and setKayitTarihi keeps the caller's instance rather than a copy.
	 * Changing that object afterwards changes this record too.
	 */
	private Timestamp kayitTarihi;

	private BigDecimal ilkKisiKurumId;
	private BigDecimal malId;
	private BigDecimal emanetId;
	private BigDecimal dosyaKisiId;

	/**
	 * Only kayitId is required. Every other field, including kayitTuru, masterKayitId and
	 * kayitTarihi, may be null and still yield zero. fieldNameList must be non-null whenever
	 * kayitId is missing.
	 */
	public int checkFields(ArrayList fieldNameList) {
		int missingFieldCount = 0;

		if (kayitId == null) {
			fieldNameList.add("KayitId");
			missingFieldCount++;
		}

		return missingFieldCount;
	}

	public BigDecimal getKayitId() {
		return kayitId;
	}

	public void setKayitId(BigDecimal kayitId) {
		this.kayitId = kayitId;
	}

	/**
	 * Returns the kayitTuru.
	 * @return Integer
	 */
	public Integer getKayitTuru() {
		return kayitTuru;
	}

	/**
	 * Returns the masterKayitId.
	 * @return BigDecimal
	 */
	public BigDecimal getMasterKayitId() {
		return masterKayitId;
	}

	/**
	 * Returns the masterKayitTuru.
	 * @return Integer
	 */
	public Integer getMasterKayitTuru() {
		return masterKayitTuru;
	}

	/**
	 * Sets the kayitTuru.
	 * @param kayitTuru The kayitTuru to set
	 */
	public void setKayitTuru(Integer kayitTuru) {
		this.kayitTuru = kayitTuru;
	}

	/**
	 * Sets the masterKayitId.
	 * @param masterKayitId The masterKayitId to set
	 */
	public void setMasterKayitId(BigDecimal masterKayitId) {
		this.masterKayitId = masterKayitId;
	}

	/**
	 * Sets the masterKayitTuru.
	 * @param masterKayitTuru The masterKayitTuru to set
	 */
	public void setMasterKayitTuru(Integer masterKayitTuru) {
		this.masterKayitTuru = masterKayitTuru;
	}

	/**
	 * Returns the kayitTarihi.
	 * @return Timestamp
	 */
	public Timestamp getKayitTarihi() {
		return kayitTarihi;
	}

	/**
	 * Sets the kayitTarihi.
	 * @param kayitTarihi The kayitTarihi to set
	 */
	public void setKayitTarihi(Timestamp kayitTarihi) {
		this.kayitTarihi = kayitTarihi;
	}

	/**
	 * Returns the ilkKisiKurumId.
	 * @return BigDecimal
	 */
	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}

	/**
	 * Sets the ilkKisiKurumId.
	 * @param ilkKisiKurumId The ilkKisiKurumId to set
	 */
	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
		this.ilkKisiKurumId = ilkKisiKurumId;
	}

	/**
	 * Returns the malId.
	 * @return BigDecimal
	 */
	public BigDecimal getMalId() {
		return malId;
	}

	/**
	 * Returns the emanetId.
	 * @return BigDecimal
	 */
	public BigDecimal getEmanetId() {
		return emanetId;
	}

	/**
	 * Sets the malId.
	 * @param malId The malId to set
	 */
	public void setMalId(BigDecimal malId) {
		this.malId = malId;
	}

	/**
	 * Sets the emanetId.
	 * @param emanetId The emanetId to set
	 */
	public void setEmanetId(BigDecimal emanetId) {
		this.emanetId = emanetId;
	}


	/**
	 * Returns the dosyaKisiId.
	 * @return BigDecimal
	 */
	public BigDecimal getDosyaKisiId() {
		return dosyaKisiId;
	}

	/**
	 * Sets the dosyaKisiId.
	 * @param dosyaKisiId The dosyaKisiId to set
	 */
	public void setDosyaKisiId(BigDecimal dosyaKisiId) {
		this.dosyaKisiId = dosyaKisiId;
	}

}
