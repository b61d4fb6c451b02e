/*
 * Holds nine values as a plain bean: a BigDecimal id, two timestamps and six strings, each with a
 * getter and setter that assign the field directly. Only checkFields adds behaviour. It checks the
 * lengths of three of the strings and reports each failure as a key in a list the caller supplies.
 */
package tr.com.ixvivio.uyap.fonk.yargi.birimpersonel.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BirimGorevlendirmeDVO extends BaseDVO {

	/**
	 * checkFields never reads this id, the two timestamps or the durumuAktif, gorevlendirmeTipi
	 * and dosyaBazliMi strings, so any value passes, including null.
	 */
	private BigDecimal personelGorevlendirmeId;
	private String birimId;
	private Timestamp baslamaTarihi;
	private Timestamp bitisTarihi;
	private String durumuAktif;
	private String gorevlendirmeTipi;
	private String dosyaBazliMi;
	private String personelId;
	private String rolu;


	/**
	 * A null field passes. A set field must have 1 to 7 characters for birimId, 1 to 15 for
	 * personelId and 1 to 10 for rolu. Each failure appends one key and adds one to the count, so
	 * the result is 0 to 3. It counts only this call's additions, not the list's size. Example:
	 * birimId "12345678" has length 8, so "BirimId" is added and 1 is returned.
	 */
	@Override
	public int checkFields(ArrayList errors) {
		int errorCount = 0;


		if ((birimId != null) && ((birimId.length() < 1) || (birimId.length() > 7))) {
			errors.add("BirimId");
			errorCount = errorCount + 1;
		}

		if ((personelId != null) && ((personelId.length() < 1) || (personelId.length() > 15))) {
			errors.add("PersonelId");
			errorCount = errorCount + 1;
		}

		if ((rolu != null) && ((rolu.length() < 1) || (rolu.length() > 10))) {
			errors.add("Rolu");
			errorCount = errorCount + 1;
		}

		return errorCount;
	}

	public Timestamp getBaslamaTarihi() {
		return baslamaTarihi;
	}

	public String getBirimId() {
		return birimId;
	}

	public Timestamp getBitisTarihi() {
		return bitisTarihi;
	}

	public String getDosyaBazliMi() {
		return dosyaBazliMi;
	}

	public String getDurumuAktif() {
		return durumuAktif;
	}

	public String getGorevlendirmeTipi() {
		return gorevlendirmeTipi;
	}

	public BigDecimal getPersonelGorevlendirmeId() {
		return personelGorevlendirmeId;
	}

	public String getPersonelId() {
		return personelId;
	}

	public String getRolu() {
		return rolu;
	}

	public void setBaslamaTarihi(Timestamp baslamaTarihi) {
		this.baslamaTarihi = baslamaTarihi;
	}

	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	public void setBitisTarihi(Timestamp bitisTarihi) {
		this.bitisTarihi = bitisTarihi;
	}

	public void setDosyaBazliMi(String dosyaBazliMi) {
		this.dosyaBazliMi = dosyaBazliMi;
	}

	public void setDurumuAktif(String durumuAktif) {
		this.durumuAktif = durumuAktif;
	}

	public void setGorevlendirmeTipi(String gorevlendirmeTipi) {
		this.gorevlendirmeTipi = gorevlendirmeTipi;
	}

	public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId) {
		this.personelGorevlendirmeId = personelGorevlendirmeId;
	}

	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

	public void setRolu(String rolu) {
		this.rolu = rolu;
	}

}
