package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds personelId, ad, soyad, birimId, birimAdi and rolId; all start null.
 */
public class PersonelIsAkisiBilgileriDVO extends BaseDVO {

	/**
	 * Sinif degiskenleri
	 */
	private String personelId;
	private String ad;
	private String soyad;
	private String birimId;
	private String birimAdi;
	private String rolId;

	/**
	 * @return Returns the birimAdi.
	 */
	public String getBirimAdi() {
		return birimAdi;
	}

	/**
	 * @return Returns the birimId.
	 */
	public String getBirimId() {
		return birimId;
	}

	/**
	 * Paketin erisim metodu
	 * 
	 * @return Dönüs degeri String
	 */
	public String getPersonelAdSoyadBirlesik() {
		// Returns null unless both ad and soyad are set; ad X with soyad Y gives "X Y". Empty
		// strings still pass, so "" and "" give a single space.
		StringBuffer ret = new StringBuffer();
		if (getAd() != null && getSoyad() != null) {
			ret.append(getAd());
			ret.append(" ");
			ret.append(getSoyad());
			return ret.toString();
		} else {
			return null;
		}
	}

	/**
	 * @return Returns the personelId.
	 */
	public String getPersonelId() {
		return personelId;
	}

	/**
	 * @return Returns the rolId.
	 */
	public String getRolId() {
		return rolId;
	}

	/**
	 * Paketin set metodu
	 * 
	 * @param string
	 */
	public void setBirimAdi(String string) {
		birimAdi = string;
	}

	/**
	 * Paketin set metodu
	 * 
	 * @param string
	 */
	public void setBirimId(String string) {
		birimId = string;
	}

	/**
	 * @param personelId
	 *            The personelId to set.
	 */
	public void setPersonelId(String personelId) {
		this.personelId = personelId;
	}

	/**
	 * @param rolId
	 *            The rolId to set.
	 */
	public void setRolId(String rolId) {
		this.rolId = rolId;
	}

	/**
	 * @param list
	 * @return int
	 */
	public int checkFields(ArrayList list) {
		// Always returns 0.
		return 0;
	}

	/**
	 * @return the ad
	 */
	public String getAd() {
		return ad;
	}

	/**
	 * @return the soyad
	 */
	public String getSoyad() {
		return soyad;
	}

	/**
	 * @param ad
	 *            the ad to set
	 */
	public void setAd(String ad) {
		this.ad = ad;
	}

	/**
	 * @param soyad
	 *            the soyad to set
	 */
	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

}
