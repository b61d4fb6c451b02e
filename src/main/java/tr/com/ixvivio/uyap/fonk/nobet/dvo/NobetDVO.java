/*
 * Carries one duty record: a numeric id, two unit id and name pairs, a NobetTuruDVO for the type,
 * start and end dates and a status string. It only holds data; checkFields always returns 0, and
 * nothing here checks for nulls or for the order of the two dates.
 */
package tr.com.ixvivio.uyap.fonk.nobet.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class NobetDVO extends BaseDVO {
	private BigDecimal nobetciId;
	private java.lang.String teskilatBirimId;
	private java.lang.String teskilatBirimAdi;
	private java.lang.String nobetciBirimId;
	private java.lang.String nobetciBirimAdi;
	/**
	 * Holds the whole type object; a NobetTuruDVO can only be built for a code in its fixed table,
	 * so an unknown code fails when that object is made, not here.
	 */
	private NobetTuruDVO nobetTuru;
	/**
	 * Dates are kept by reference, so a caller that changes a Date it passed in, or one it got
	 * back, also changes this record.
	 */
	private java.util.Date baslamaTarihi;
	private java.util.Date bitisTarihi;
	private java.lang.String durumuAktif;

	public int checkFields(java.util.ArrayList arrayList) {
		return 0;
	}

	public java.util.Date getBaslamaTarihi() {
		return baslamaTarihi;
	}

	public java.util.Date getBitisTarihi() {
		return bitisTarihi;
	}

	public java.lang.String getDurumuAktif() {
		return durumuAktif;
	}

	public java.lang.String getNobetciBirimAdi() {
		return nobetciBirimAdi;
	}

	public java.lang.String getNobetciBirimId() {
		return nobetciBirimId;
	}

	public BigDecimal getNobetciId() {
		return nobetciId;
	}

	public NobetTuruDVO getNobetTuru() {
		return nobetTuru;
	}

	public java.lang.String getTeskilatBirimAdi() {
		return teskilatBirimAdi;
	}

	public java.lang.String getTeskilatBirimId() {
		return teskilatBirimId;
	}

	public void setBaslamaTarihi(java.util.Date baslamaTarihi) {
		this.baslamaTarihi = baslamaTarihi;
	}

	public void setBitisTarihi(java.util.Date bitisTarihi) {
		this.bitisTarihi = bitisTarihi;
	}

	public void setDurumuAktif(java.lang.String durumuAktif) {
		this.durumuAktif = durumuAktif;
	}

	public void setNobetciBirimAdi(java.lang.String nobetciBirimAdi) {
		this.nobetciBirimAdi = nobetciBirimAdi;
	}

	public void setNobetciBirimId(java.lang.String nobetciBirimId) {
		this.nobetciBirimId = nobetciBirimId;
	}

	public void setNobetciId(BigDecimal nobetciId) {
		this.nobetciId = nobetciId;
	}

	public void setNobetTuru(NobetTuruDVO nobetTuru) {
		this.nobetTuru = nobetTuru;
	}

	public void setTeskilatBirimAdi(java.lang.String teskilatBirimAdi) {
		this.teskilatBirimAdi = teskilatBirimAdi;
	}

	public void setTeskilatBirimId(java.lang.String teskilatBirimId) {
		this.teskilatBirimId = teskilatBirimId;
	}
}
