/*
 * Holds one person's nine values with plain accessors, a length-checking checkFields and a
 * toString built from the two name fields. Of the checked strings, only personelId is required.
 * The others pass when null, and cinsiyet, rolId and personelGorevlendirmeId are not checked at
 * all.
 */
package tr.com.ixvivio.uyap.fonk.yargi.birimpersonel.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class PersonelDVO extends BaseDVO {
	private String personelId;
	private BigDecimal personelGorevlendirmeId;
	private String ad;
	private String soyad;
	private String tcKimlikNo;
	private String cinsiyet;
	private String oncekiSoyad;
	private String rolu;
	private String rolId;
	
	/**
	 * personelId gives either "PersonelId" when null or "PersonelIdUzunluk" when empty or longer
	 * than 15, never both. When set, ad, soyad and oncekiSoyad must have 1 to 30 characters,
	 * tcKimlikNo 1 to 11 and rolu 1 to 10. Only length is tested, never content. Example: a
	 * 31-character soyad adds "Soyad", and if nothing else fails the result is 1.
	 */
	public int checkFields(ArrayList errors) {
		int errorCount = 0;


		if (personelId == null) {
			errors.add("PersonelId");
			errorCount = errorCount + 1;
		}

		if ((personelId != null) && ((personelId.length() < 1) || (personelId.length() > 15))) {
			errors.add("PersonelIdUzunluk");
			errorCount = errorCount + 1;
		}

		if ((ad != null) && ((ad.length() < 1) || (ad.length() > 30))) {
			errors.add("Ad");
			errorCount = errorCount + 1;
		}

		if ((soyad != null) && ((soyad.length() < 1) || (soyad.length() > 30))) {
			errors.add("Soyad");
			errorCount = errorCount + 1;
		}

		if ((tcKimlikNo != null) && ((tcKimlikNo.length() < 1) || (tcKimlikNo.length() > 11))) {
			errors.add("TcKimlikNo");
			errorCount = errorCount + 1;
		}

		if ((oncekiSoyad != null) && ((oncekiSoyad.length() < 1) || (oncekiSoyad.length() > 30))) {
			errors.add("OncekiSoyad");
			errorCount = errorCount + 1;
		}

		if ((rolu != null) && ((rolu.length() < 1) || (rolu.length() > 10))) {
			errors.add("Rolu");
			errorCount = errorCount + 1;
		}

		return errorCount;
	}

	public String getAd() {
		return ad;
	}

	public String getCinsiyet() {
		return cinsiyet;
	}

	public String getOncekiSoyad() {
		return oncekiSoyad;
	}

	public String getPersonelId() {
		return personelId;
	}

	public String getSoyad() {
		return soyad;
	}

	public String getTcKimlikNo() {
		return tcKimlikNo;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public void setCinsiyet(String cinsiyet) {
		this.cinsiyet = cinsiyet;
	}

	public void setOncekiSoyad(String oncekiSoyad) {
		this.oncekiSoyad = oncekiSoyad;
	}

	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

	public void setTcKimlikNo(String tcKimlikNo) {
		this.tcKimlikNo = tcKimlikNo;
	}

	public String getRolu() {
		return rolu;
	}

	public void setRolu(String string) {
		rolu = string;
	}
	
	public String getRolId() {
		return rolId;
	}

	public void setRolId(String rolId) {
		this.rolId = rolId;
	}
	
	/**
	 * Joins ad and soyad with one space. String concatenation turns a null field into the text
	 * "null", so ad null and soyad "X" give "null X".
	 */
	public String toString(){
		return ad + " " + soyad;
	}

	/**
	 * @return personelGorevlendirmeId dönmektedir.
	 */
	public BigDecimal getPersonelGorevlendirmeId() {
		return personelGorevlendirmeId;
	}

	/**
	 * @param personelGorevlendirmeId ayarlanacak personelGorevlendirmeId.
	 */
	public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId) {
		this.personelGorevlendirmeId = personelGorevlendirmeId;
	}
}
