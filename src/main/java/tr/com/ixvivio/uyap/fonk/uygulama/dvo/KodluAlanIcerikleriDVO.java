package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One coded value of a code type: kod with its aciklama, kodTuru with kodTuruAciklamasi, plus
 * tktId and altSistemId. All fields start null.
 */
public class KodluAlanIcerikleriDVO extends BaseDVO {
	private String tktId;
	private String kodTuru;
	private String kodTuruAciklamasi;

	private String kod;
	private String aciklama;
	/**
	 * An active flag kept as a String, not a boolean; nothing here checks its value.
	 */
	private String kodAktif;
	private Integer altSistemId;

	/**
	 * Always returns 0; none of the fields is checked here.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	/**
	 * @return Returns the tktId.
	 */
	public String getTktId() {
		return tktId;
	}

	/**
	 * @param tktId
	 *            The tktId to set.
	 */
	public void setTktId(String tktId) {
		this.tktId = tktId;
	}

	/**
	 * @return Returns the kodTuru.
	 */
	public String getKodTuru() {
		return kodTuru;
	}

	/**
	 * @param kodTuru
	 *            The kodTuru to set.
	 */
	public void setKodTuru(String kodTuru) {
		this.kodTuru = kodTuru;
	}

	/**
	 * @return Returns the kod.
	 */
	public String getKod() {
		return kod;
	}

	/**
	 * @param kod
	 *            The kod to set.
	 */
	public void setKod(String kod) {
		this.kod = kod;
	}

	/**
	 * @return Returns the aciklama.
	 */
	public String getAciklama() {
		return aciklama;
	}

	/**
	 * @param aciklama
	 *            The aciklama to set.
	 */
	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	/**
	 * @return Returns the kodAktif.
	 */
	public String getKodAktif() {
		return kodAktif;
	}

	/**
	 * @param kodAktif
	 *            The kodAktif to set.
	 */
	public void setKodAktif(String kodAktif) {
		this.kodAktif = kodAktif;
	}

	/**
	 * @return Returns the altSistemId.
	 */
	public Integer getAltSistemId() {
		return altSistemId;
	}

	/**
	 * @param altSistemId
	 *            The altSistemId to set.
	 */
	public void setAltSistemId(Integer altSistemId) {
		this.altSistemId = altSistemId;
	}

	/**
	 * @return Returns the kodTuruAciklamasi.
	 */
	public String getKodTuruAciklamasi() {
		return kodTuruAciklamasi;
	}

	/**
	 * @param kodTuruAciklamasi
	 *            The kodTuruAciklamasi to set.
	 */
	public void setKodTuruAciklamasi(String kodTuruAciklamasi) {
		this.kodTuruAciklamasi = kodTuruAciklamasi;
	}

	/**
	 * Returns aciklama alone, so two entries with the same description print alike, and an unset
	 * description gives null.
	 */
	public String toString() {
		return aciklama;
	}
}
