package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Person data. isGetBirimBilgisiForSorgu starts true; every other field starts null.
 */
public class PersonelDVO extends BaseDVO {

	private String ad;
	private String soyad;
	private String tckKimlikNo;
	private String cinsiyet;
	private String oncekiSoyad;
	private String personelId;
	private String gorev;
	private String unvan;
	private String birimId;
	private String birimAdi;
	/**
	 * Defaults to true. No constructor changes it, so copies also hold true.
	 */
	private boolean isGetBirimBilgisiForSorgu = true;
	private String dogumTarihi;

	public PersonelDVO() {

	}

	/**
	 * Fills ad, soyad, personelId, gorev, unvan and birimId. The other fields stay null, so equals
	 * on the result skips them.
	 */
	public PersonelDVO(PersonelListesiDVO personelListesiDVO) {
		setAd(personelListesiDVO.getAd());
		setSoyad(personelListesiDVO.getSoyad());

		setPersonelId(personelListesiDVO.getPersonelId());
		setGorev(personelListesiDVO.getGorev());
		setUnvan(personelListesiDVO.getUnvan());
		setBirimId(personelListesiDVO.getBirimId());
	}

	public int checkFields(ArrayList list) {
		return 0;
	}

	// Yeni bir PersonelDVO degiskeni olusturulup personelDVO
	// nesnesinin tüm elemanlari yeni degiskenin elemanlarina atiliyor
	public PersonelDVO(PersonelDVO personelDVO) {
		// Copies exactly the nine fields that equals compares, so the copy equals the source.
		// birimAdi, dogumTarihi and the flag are not copied.
		setAd(personelDVO.getAd());
		setSoyad(personelDVO.getSoyad());
		setTckKimlikNo(personelDVO.getTckKimlikNo());
		setCinsiyet(personelDVO.getCinsiyet());
		setOncekiSoyad(personelDVO.getOncekiSoyad());
		setPersonelId(personelDVO.getPersonelId());
		setGorev(personelDVO.getGorev());
		setUnvan(personelDVO.getUnvan());
		setBirimId(personelDVO.getBirimId());

	}

	/*
	 * personelDVO ile bu PersonelDVO degiskeninin set edilmis elemanlari kiyaslanarak karekter baksinda esitlik saglaniyor, esitlik varsa true yoksa false
	 */
	public boolean equals(Object object) {
		// Only fields set on this object are compared; a null field here matches anything.
		// Example: an object with only ad "X" equals any PersonelDVO whose ad is "X", but that
		// other object need not equal it back.
		if (object == null) {
			return false;
		}

		try {
			
			// A non-PersonelDVO argument throws here and the catch answers false.
			PersonelDVO personelDVO = (PersonelDVO) object;

			if(ad != null){
				if (!getAd().equals(personelDVO.getAd())) {
					return false;
				}
			}
			if(soyad != null){
				if (!getSoyad().equals(personelDVO.getSoyad())) {
					return false;
				}
			}
			if(tckKimlikNo != null){
				if (!getTckKimlikNo().equals(personelDVO.getTckKimlikNo())) {
					return false;
				}
			}
			if(cinsiyet != null){
				if (!getCinsiyet().equals(personelDVO.getCinsiyet())) {
					return false;
				}
			}
			if(oncekiSoyad != null){
				if (!getOncekiSoyad().equals(personelDVO.getOncekiSoyad())) {
					return false;
				}
			}
			if(personelId != null){
				if (!getPersonelId().equals(personelDVO.getPersonelId())) {
					return false;
				}
			}
			if(gorev != null){
				if (!getGorev().equals(personelDVO.getGorev())) {
					return false;
				}
			}
			if(unvan != null){
				if (!getUnvan().equals(personelDVO.getUnvan())) {
					return false;
				}
			}
			if(birimId != null){
				if (!getBirimId().equals(personelDVO.getBirimId())) {
					return false;
				}
			}
				
			// birimAdi, dogumTarihi and isGetBirimBilgisiForSorgu never take part in the
			// comparison.
			return true;
		} catch (ClassCastException cce) {
			return false;
		}
	}

	/**
	 * @return the ad
	 */
	public String getAd() {
		return ad;
	}

	/**
	 * @return the cinsiyet
	 */
	public String getCinsiyet() {
		return cinsiyet;
	}

	/**
	 * @return the gorev
	 */
	public String getGorev() {
		return gorev;
	}

	/**
	 * @return the oncekiSoyad
	 */
	public String getOncekiSoyad() {
		return oncekiSoyad;
	}

	/**
	 * @return the personelId
	 */
	public String getPersonelId() {
		return personelId;
	}

	/**
	 * @return the soyad
	 */
	public String getSoyad() {
		return soyad;
	}

	/**
	 * @return the tckKimlikNo
	 */
	public String getTckKimlikNo() {
		return tckKimlikNo;
	}

	/**
	 * @return the unvan
	 */
	public String getUnvan() {
		return unvan;
	}

	/**
	 * @param ad
	 *            the ad to set
	 */
	public void setAd(String ad) {
		this.ad = ad;
	}

	/**
	 * @param cinsiyet
	 *            the cinsiyet to set
	 */
	public void setCinsiyet(String cinsiyet) {
		this.cinsiyet = cinsiyet;
	}

	/**
	 * @param gorev
	 *            the gorev to set
	 */
	public void setGorev(String gorev) {
		this.gorev = gorev;
	}

	/**
	 * @param oncekiSoyad
	 *            the oncekiSoyad to set
	 */
	public void setOncekiSoyad(String oncekiSoyad) {
		this.oncekiSoyad = oncekiSoyad;
	}

	/**
	 * @param personelId
	 *            the personelId to set
	 */
	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

	/**
	 * @param soyad
	 *            the soyad to set
	 */
	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

	/**
	 * @param tckKimlikNo
	 *            the tckKimlikNo to set
	 */
	public void setTckKimlikNo(String tckKimlikNo) {
		this.tckKimlikNo = tckKimlikNo;
	}

	/**
	 * @param unvan
	 *            the unvan to set
	 */
	public void setUnvan(String unvan) {
		this.unvan = unvan;
	}

	/**
	 * @return the birimId
	 */
	public String getBirimId() {
		return birimId;
	}

	/**
	 * @param birimId
	 *            the birimId to set
	 */
	public void setBirimId(String birimId) {
		this.birimId = birimId;
	}

	/*
	 * Ad ve soyaddan olusan bilgiyi döner.
	 */
	public String toString() {
		// Gives ad and soyad joined by a space. An unset part prints as "null".
		return new StringBuffer().append(ad).append(" ").append(soyad).toString();
	}

	/**
	 * @return the birimAdi
	 */
	public String getBirimAdi() {
		return birimAdi;
	}

	/**
	 * @param birimAdi
	 *            the birimAdi to set
	 */
	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public boolean isGetBirimBilgisiForSorgu() {
		return isGetBirimBilgisiForSorgu;
	}

	public void setGetBirimBilgisiForSorgu(boolean isGetBirimBilgisiForSorgu) {
		this.isGetBirimBilgisiForSorgu = isGetBirimBilgisiForSorgu;
	}

	public String getDogumTarihi() {
		return dogumTarihi;
	}

	public void setDogumTarihi(String dogumTarihi) {
		this.dogumTarihi = dogumTarihi;
	}
}
