/*
 * Holds one assignment record linking a dosya id and a personel id to a personel gorevlendirme id,
 * with start and end Timestamps, an active-status string and a dosya number. Only personelId is
 * validated, in checkFields; every other field is stored as given.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DosyaGorevlendirmeDVO extends BaseDVO {

	private BigDecimal dosyaGorevlendirmeId;

	private BigDecimal personelGorevlendirmeId;

	private BigDecimal dosyaId;

	private String personelId;

	private Timestamp baslamaTarihi;

	private Timestamp bitisTarihi;
	
	private String durumuAktif;
	
	private String dosyaNo;
	

	/**
	 * Counts invalid fields and appends their names to the caller's list, which must be non-null
	 * when a field fails. A null personelId passes; a non-null one must be 1 to 15 characters
	 * long, so a 15-character id returns 0 while a 16-character id adds "PersonelId" and returns
	 * 1.
	 */
	public int checkFields(ArrayList invalidFieldNameArrList) {
		int offending = 0;

		if (personelId != null && (personelId.length() < 1 || personelId.length() > 15)) {
			invalidFieldNameArrList.add("PersonelId");
			offending++;
		}

		return offending;
	}

	public Timestamp getBaslamaTarihi() {
		return baslamaTarihi;
	}

	public Timestamp getBitisTarihi() {
		return bitisTarihi;
	}


	public BigDecimal getDosyaGorevlendirmeId() {
		return dosyaGorevlendirmeId;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public BigDecimal getPersonelGorevlendirmeId() {
		return personelGorevlendirmeId;
	}

	public String getPersonelId() {
		return personelId;
	}

	public void setBaslamaTarihi(Timestamp baslamaTarihi) {
		this.baslamaTarihi = baslamaTarihi;
	}

	public void setBitisTarihi(Timestamp bitisTarihi) {
		this.bitisTarihi = bitisTarihi;
	}

	/**
	 * The _p setters assign the argument directly with no null or range check.
	 */
	public void setDosyaGorevlendirmeId(BigDecimal dosyaGorevlendirmeId_p) {
		dosyaGorevlendirmeId = dosyaGorevlendirmeId_p;
	}

	public void setDosyaId(BigDecimal dosyaId_p) {
		dosyaId = dosyaId_p;
	}

	public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId_p) {
		personelGorevlendirmeId = personelGorevlendirmeId_p;
	}

	public void setPersonelId(String personelId_p) {
		personelId = personelId_p;
	}

	public String getDurumuAktif() {
		return durumuAktif;
	}

	public void setDurumuAktif(String durumuAktif) {
		this.durumuAktif = durumuAktif;
	}

	public String getDosyaNo() {
		return dosyaNo;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	
}
