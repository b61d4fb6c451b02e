/*
 * Holds the details of one safahat entry as plain fields: a record id, type code and time, the
 * safahat id, optional mal and emanet ids each with a description, dosyaKisiId, guncelKisiKurumId
 * and name fields. Every accessor reads or writes one field directly, and checkFields performs no
 * validation.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SafahatAyrintilariDVO extends BaseDVO {

	private BigDecimal kayitId;
	private Integer kayitTuru;
	private Timestamp kayitTarihi;
	private BigDecimal safahatId;
	/**
	 * Each id is paired with a free-text description in the next field; nothing requires a
	 * description to match whether its id is set.
	 */
	private BigDecimal malId;
	private String malAciklama;
	private BigDecimal emanetId;
	private String emanetAciklama;
	private BigDecimal dosyaKisiId;
	private BigDecimal guncelKisiKurumId;
	/**
	 * Adi and Soyadi start with a capital letter, unlike the other fields, but their accessors
	 * getAdi, setAdi, getSoyadi and setSoyadi follow the usual form, so bean property names come
	 * out as adi and soyadi.
	 */
	private String Adi;
	private String Soyadi;
	private String kurumAdi;

	/**
	 * Returns 0 without touching errorList.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount = 0;

		return errorCount;
	}

	/**
	 * Empty entry point; running the class does nothing.
	 */
	public static void main(String[] args) {
	}

	public String getAdi() {
		return this.Adi;
	}

	public BigDecimal getDosyaKisiId() {
		return this.dosyaKisiId;
	}

	public String getEmanetAciklama() {
		return this.emanetAciklama;
	}

	public BigDecimal getEmanetId() {
		return this.emanetId;
	}

	public BigDecimal getGuncelKisiKurumId() {
		return this.guncelKisiKurumId;
	}

	public BigDecimal getKayitId() {
		return this.kayitId;
	}

	public Timestamp getKayitTarihi() {
		return this.kayitTarihi;
	}

	public Integer getKayitTuru() {
		return this.kayitTuru;
	}

	public String getKurumAdi() {
		return this.kurumAdi;
	}

	public String getMalAciklama() {
		return this.malAciklama;
	}

	public BigDecimal getMalId() {
		return this.malId;
	}

	public BigDecimal getSafahatId() {
		return this.safahatId;
	}

	public String getSoyadi() {
		return this.Soyadi;
	}

	public void setAdi(String value) {
		this.Adi = value;
	}

	public void setDosyaKisiId(BigDecimal value) {
		this.dosyaKisiId = value;
	}

	public void setEmanetAciklama(String value) {
		this.emanetAciklama = value;
	}

	public void setEmanetId(BigDecimal value) {
		this.emanetId = value;
	}

	public void setGuncelKisiKurumId(BigDecimal value) {
		this.guncelKisiKurumId = value;
	}

	public void setKayitId(BigDecimal value) {
		this.kayitId = value;
	}

	public void setKayitTarihi(Timestamp value) {
		this.kayitTarihi = value;
	}

	public void setKayitTuru(Integer value) {
		this.kayitTuru = value;
	}

	public void setKurumAdi(String value) {
		this.kurumAdi = value;
	}

	public void setMalAciklama(String value) {
		this.malAciklama = value;
	}

	public void setMalId(BigDecimal value) {
		this.malId = value;
	}

	public void setSafahatId(BigDecimal value) {
		this.safahatId = value;
	}

	public void setSoyadi(String value) {
		this.Soyadi = value;
	}

}
