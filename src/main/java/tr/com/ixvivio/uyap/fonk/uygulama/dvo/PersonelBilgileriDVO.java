package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Five display fields of a person: ad, soyad, unvan, gorev and personelId. No field is validated.
 */
public class PersonelBilgileriDVO extends BaseDVO {

	/**
	 * PersonelBilgileriDVO Nesnesinin default construct metodu.
	 */
	public PersonelBilgileriDVO() {

	}

	/**
	 * PersonelBilgileriDVO PersonelListesi DVO'dan gelen nesneyi prmaetre alır
	 * 
	 * @param personelListesi
	 *            parametresi
	 */
	public PersonelBilgileriDVO(PersonelListesiDVO personelListesi) {
		// Copies ad, soyad, unvan, gorev and personelId. A null argument throws
		// NullPointerException on the first getter.
		setAd(personelListesi.getAd());
		setSoyad(personelListesi.getSoyad());
		setUnvan(personelListesi.getUnvan());
		setGorev(personelListesi.getGorev());
		setPersonelId(personelListesi.getPersonelId());
	}

	/**
	 * Copy constructor over the same five fields. The Strings are shared, which is harmless since
	 * they are immutable.
	 */
	public PersonelBilgileriDVO(PersonelBilgileriDVO personel) {

		setAd(personel.getAd());
		setSoyad(personel.getSoyad());
		setUnvan(personel.getUnvan());
		setGorev(personel.getGorev());
		setPersonelId(personel.getPersonelId());

	}

	/**
	 * @return the ad
	 */
	public String getAd() {
		return ad;
	}

	/**
	 * @param ad
	 *            the ad to set
	 */
	public void setAd(String ad) {
		this.ad = ad;
	}

	/**
	 * @return the gorev
	 */
	public String getGorev() {
		return gorev;
	}

	/**
	 * @param gorev
	 *            the gorev to set
	 */
	public void setGorev(String gorev) {
		this.gorev = gorev;
	}

	/**
	 * @return the personelId
	 */
	public String getPersonelId() {
		return personelId;
	}

	/**
	 * @param personelId
	 *            the personelId to set
	 */
	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

	/**
	 * @return the soyad
	 */
	public String getSoyad() {
		return soyad;
	}

	/**
	 * @param soyad
	 *            the soyad to set
	 */
	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

	/**
	 * @return the unvan
	 */
	public String getUnvan() {
		return unvan;
	}

	/**
	 * @param unvan
	 *            the unvan to set
	 */
	public void setUnvan(String unvan) {
		this.unvan = unvan;
	}

	public boolean equals(Object object) {
		try {
			PersonelBilgileriDVO personel = (PersonelBilgileriDVO) object;

			if (!getAd().equals(personel.getAd())) {
				return false;
			}
			if (!getSoyad().equals(personel.getSoyad())) {
				return false;
			}
			if (!getUnvan().equals(personel.getUnvan())) {
				return false;
			}
			if (!getGorev().equals(personel.getGorev())) {
				return false;
			}
			if (!getPersonelId().equals(personel.getPersonelId())) {
				return false;
			}
			return true;
		} catch (ClassCastException cce) {
			return false;
		}
	}

	/**
	 * toString metodudur.
	 * 
	 * @return Dönüş degeri toString
	 */
	public String toString() {
		// StringBuffer appends null as "null". With personelId 5, ad X, soyad Y and unvan and
		// gorev unset, this gives "5, X Y, null, null".
		return (new StringBuffer().append(personelId).append(", ").append(ad).append(" ").append(soyad).append(", ")
				.append(unvan).append(", ").append(gorev)).toString();
	}

	/*
	 * Sinif Degiskenleri
	 */
	private String ad;
	private String soyad;
	private String unvan;
	private String gorev;
	private String personelId;

	/**
	 * @param list
	 * @return int
	 */
	public int checkFields(ArrayList list) {
		// Always returns 0.
		return 0;
	}

}
