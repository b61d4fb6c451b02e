package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * ilgiliTarafGuncelIlkKisiKurumId is kept apart from ilgiliTarafIlkKisiKurumID, and setting one
 * never changes the other.
 */
public class IlgiliTarafDVO extends BaseDVO {

	private String adi;
	private String soyadi;
	private Integer rolu;
	/**
	 * All id fields are BigDecimal and null until set. Nothing here ties them to each other or to
	 * rolu.
	 */
	private BigDecimal tarafIlgiliTarafID;
	private BigDecimal dosyaID;
	private BigDecimal ilkKisiKurumID;
	private BigDecimal ilgiliTarafIlkKisiKurumID;
	private BigDecimal ilgiliTarafGuncelIlkKisiKurumId;//ilgili taraf duzenle sonrasi gelen guncel ilkKisiKurumId
	private String yakinlik;

	  
	/**
	 * Makes no checks and always reports zero errors.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount = 0;
		return errorCount;
	}
	
	
	/**
	 * A missing adi or soyadi prints as "null", so adi null with soyadi "B" gives "null B". Role,
	 * ids and yakinlik are left out.
	 */
	public String toString() {
  		return new StringBuffer(String.valueOf(getAdi())).append(" ").append(getSoyadi()).toString();
	}

	/**
	 * @return Returns the adi.
	 */
	public String getAdi() {
		return adi;
	}

	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	/**
	 * @return Returns the ilgiliTarafGuncelIlkKisiKurumId.
	 */
	public BigDecimal getIlgiliTarafGuncelIlkKisiKurumId() {
		return ilgiliTarafGuncelIlkKisiKurumId;
	}

	/**
	 * @return Returns the ilgiliTarafIlkKisiKurumID.
	 */
	public BigDecimal getIlgiliTarafIlkKisiKurumID() {
		return ilgiliTarafIlkKisiKurumID;
	}
	
	/**
	 * @return Returns the ilkKisiKurumID.
	 */
	public BigDecimal getIlkKisiKurumID() {
		return ilkKisiKurumID;
	}

	/**
	 * @return Returns the rolu.
	 */
	public Integer getRolu() {
		return rolu;
	}

	/**
	 * @return Returns the soyadi.
	 */
	public String getSoyadi() {
		return soyadi;
	}

	/**
	 * @return Returns the tarafIlgiliTarafID.
	 */
	public BigDecimal getTarafIlgiliTarafID() {
		return tarafIlgiliTarafID;
	}

	/** 
	 * @param adi The adi to set.
	 */
	public void setAdi(String adi) {
		this.adi = adi;
	}

	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	/**
	 * @param ilgiliTarafGuncelIlkKisiKurumId The ilgiliTarafGuncelIlkKisiKurumId to set.
	 */
	public void setIlgiliTarafGuncelIlkKisiKurumId(
			BigDecimal ilgiliTarafGuncelIlkKisiKurumId) {
		this.ilgiliTarafGuncelIlkKisiKurumId = ilgiliTarafGuncelIlkKisiKurumId;
	}

	/**
	 * @param ilgiliTarafIlkKisiKurumID The ilgiliTarafIlkKisiKurumID to set.
	 */
	public void setIlgiliTarafIlkKisiKurumID(
			BigDecimal ilgiliTarafIlkKisiKurumID) {
		this.ilgiliTarafIlkKisiKurumID = ilgiliTarafIlkKisiKurumID;
	}
	
	/**
	 * @param ilkKisiKurumID The ilkKisiKurumID to set.
	 */
	public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) {
		this.ilkKisiKurumID = ilkKisiKurumID;
	}

	/**
	 * @param rolu The rolu to set.
	 */
	public void setRolu(Integer rolu) {
		this.rolu = rolu;
	}

	/**
	 * @param soyadi The soyadi to set.
	 */
	public void setSoyadi(String soyadi) {
		this.soyadi = soyadi;
	}

	/**
	 * @param tarafIlgiliTarafID The tarafIlgiliTarafID to set.
	 */
	public void setTarafIlgiliTarafID(BigDecimal tarafIlgiliTarafID) {
		this.tarafIlgiliTarafID = tarafIlgiliTarafID;
	}


	/**
	 * @return the yakinlik
	 */
	public String getYakinlik() {
		return yakinlik;
	}


	/**
	 * @param yakinlik the yakinlik to set
	 */
	public void setYakinlik(String yakinlik) {
		this.yakinlik = yakinlik;
	}
	
}
