package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * One assignment of a person to a birim, with dates, role, display names and an optional
 * dosyaGorevlendirmeList. Every field starts null.
 */
public class PersonelGorevlendirmeDVO extends BaseDVO {
	private BigDecimal personelGorevlendirmeID;
	/**
	 * Capitalised field name; getBirimId and setBirimId are the bean accessors for it.
	 */
	private String BirimId;
	/**
	 * java.util.Date is mutable, and the getter and setter pass the same object. A change made by
	 * a caller therefore shows in this DVO.
	 */
	private Date goreveBaslamaTarihi;
	private Date gorevBitisTarihi;
	/**
	 * durumuAktif and gorevlendirmeDosyaBazliMi are Strings; nothing here checks their values.
	 */
	private String durumuAktif;
	private String gorevlendirmeTipi;
	private String gorevlendirmeDosyaBazliMi;
	private String personelId;
	private String rolu;
	private String ad;
	private String soyad;
	private String gorev;
	private String birimAdi;
	private String rolAciklama;
	private String unvan;
	private String onek;
	private String birimDuzey5;

	/**
	 * Null until set, so check it before iterating.
	 */
	private DVOList dosyaGorevlendirmeList;

	public int checkFields(ArrayList list) {
		return 0;
	}

	/**
	 * @return Returns the birimId.
	 */
	public String getBirimId() {
		return BirimId;
	}

	/**
	 * @return Returns the durumuAktif.
	 */
	public String getDurumuAktif() {
		return durumuAktif;
	}

	/**
	 * @return Returns the gorevBitisTarihi.
	 */
	public Date getGorevBitisTarihi() {
		return gorevBitisTarihi;
	}

	/**
	 * @return Returns the goreveBaslamaTarihi.
	 */
	public Date getGoreveBaslamaTarihi() {
		return goreveBaslamaTarihi;
	}

	/**
	 * @return Returns the gorevlendirmeDosyaBazliMi.
	 */
	public String getGorevlendirmeDosyaBazliMi() {
		return gorevlendirmeDosyaBazliMi;
	}

	/**
	 * @return Returns the gorevlendirmeTipi.
	 */
	public String getGorevlendirmeTipi() {
		return gorevlendirmeTipi;
	}

	/**
	 * @return Returns the personelGorevlendirmeID.
	 */
	public BigDecimal getPersonelGorevlendirmeID() {
		return personelGorevlendirmeID;
	}

	/**
	 * @return Returns the personelId.
	 */
	public String getPersonelId() {
		return personelId;
	}

	/**
	 * @return Returns the rolu.
	 */
	public String getRolu() {
		return rolu;
	}

	/**
	 * @param birimId
	 *            The birimId to set.
	 */
	public void setBirimId(String birimId) {
		// The parameter birimId differs from the field BirimId only in case, so no this. is
		// needed. A parameter named BirimId would assign the field to itself.
		BirimId = birimId;
	}

	/**
	 * @param durumuAktif
	 *            The durumuAktif to set.
	 */
	public void setDurumuAktif(String durumuAktif) {
		this.durumuAktif = durumuAktif;
	}

	/**
	 * @param gorevBitisTarihi
	 *            The gorevBitisTarihi to set.
	 */
	public void setGorevBitisTarihi(Date gorevBitisTarihi) {
		this.gorevBitisTarihi = gorevBitisTarihi;
	}

	/**
	 * @param goreveBaslamaTarihi
	 *            The goreveBaslamaTarihi to set.
	 */
	public void setGoreveBaslamaTarihi(Date goreveBaslamaTarihi) {
		this.goreveBaslamaTarihi = goreveBaslamaTarihi;
	}

	/**
	 * @param gorevlendirmeDosyaBazliMi
	 *            The gorevlendirmeDosyaBazliMi to set.
	 */
	public void setGorevlendirmeDosyaBazliMi(String gorevlendirmeDosyaBazliMi) {
		this.gorevlendirmeDosyaBazliMi = gorevlendirmeDosyaBazliMi;
	}

	/**
	 * @param gorevlendirmeTipi
	 *            The gorevlendirmeTipi to set.
	 */
	public void setGorevlendirmeTipi(String gorevlendirmeTipi) {
		this.gorevlendirmeTipi = gorevlendirmeTipi;
	}

	/**
	 * @param personelGorevlendirmeID
	 *            The personelGorevlendirmeID to set.
	 */
	public void setPersonelGorevlendirmeID(BigDecimal personelGorevlendirmeID) {
		this.personelGorevlendirmeID = personelGorevlendirmeID;
	}

	/**
	 * @param personelId
	 *            The personelId to set.
	 */
	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

	/**
	 * @param rolu
	 *            The rolu to set.
	 */
	public void setRolu(String rolu) {
		this.rolu = rolu;
	}

	/**
	 * @return Returns the ad.
	 */
	public String getAd() {
		return ad;
	}

	/**
	 * @return Returns the soyad.
	 */
	public String getSoyad() {
		return soyad;
	}

	/**
	 * @param ad
	 *            The ad to set.
	 */
	public void setAd(String ad) {
		this.ad = ad;
	}

	/**
	 * @param soyad
	 *            The soyad to set.
	 */
	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

	public String toString() {
		// String concatenation prints unset parts as "null": ad X, soyad Y and no birimAdi give "X
		// Y (null)".
		return getAd() + " " + getSoyad() + " (" + getBirimAdi() + ")";
	}

	public DVOList getDosyaGorevlendirmeList() {
		return dosyaGorevlendirmeList;
	}

	public void setDosyaGorevlendirmeList(DVOList dosyaGorevlendirmeList) {
		this.dosyaGorevlendirmeList = dosyaGorevlendirmeList;
	}

	public String getBirimAdi() {
		return birimAdi;
	}

	public String getGorev() {
		return gorev;
	}

	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public void setGorev(String gorev) {
		this.gorev = gorev;
	}

	public String getRolAciklama() {
		return rolAciklama;
	}

	public void setRolAciklama(String rolAciklama) {
		this.rolAciklama = rolAciklama;
	}

	public String getOnek() {
		return onek;
	}

	public String getUnvan() {
		return unvan;
	}

	public void setOnek(String onek) {
		this.onek = onek;
	}

	public void setUnvan(String unvan) {
		this.unvan = unvan;
	}

	public String getBirimDuzey5() {
		return birimDuzey5;
	}

	public void setBirimDuzey5(String birimDuzey5) {
		this.birimDuzey5 = birimDuzey5;
	}
}
