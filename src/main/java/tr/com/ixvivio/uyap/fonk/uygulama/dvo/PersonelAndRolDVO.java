package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Pairs a person's ad and soyad with rolu and rolAdi in one row. personelGorevlendirmeId is a
 * BigDecimal while personelId is a String, so the two ids are not interchangeable.
 */
public class PersonelAndRolDVO extends BaseDVO {
	private String rolu;
	private String ad;
	private String soyad;
	private String rolAdi;
	private BigDecimal personelGorevlendirmeId;
	private String personelId;

	/**
	 * Empty; running the class does nothing.
	 */
	public static void main(String[] args) {
	}

	/**
	 * @return Returns the ad.
	 */
	public String getAd() {
		return ad;
	}

	/**
	 * @return Returns the rolu.
	 */
	public String getRolu() {
		return rolu;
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
	 * @param rolu
	 *            The rolu to set.
	 */
	public void setRolu(String rolu) {
		this.rolu = rolu;
	}

	/**
	 * @param soyad
	 *            The soyad to set.
	 */
	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

	/**
	 * Always returns 0; no field is checked.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	public String getRolAdi() {
		return rolAdi;
	}

	public void setRolAdi(String rolAdi) {
		this.rolAdi = rolAdi;
	}

	/**
	 * @return Returns the personelGorevlendirmeId.
	 */
	public BigDecimal getPersonelGorevlendirmeId() {
		return personelGorevlendirmeId;
	}

	/**
	 * @param personelGorevlendirmeId
	 *            The personelGorevlendirmeId to set.
	 */
	public void setPersonelGorevlendirmeId(BigDecimal personelGorevlendirmeId) {
		this.personelGorevlendirmeId = personelGorevlendirmeId;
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
}
