package tr.com.ixvivio.uyap.fonk.uygulama.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Flat holder for one menu entry. Every field starts null and is stored exactly as set, with no
 * parsing or checks.
 */
public class MenuDVO extends BaseDVO {
	private String ad;
	private String ata;
	/**
	 * Integer rather than int, so an unset value stays null instead of 0.
	 */
	private Integer cocukNo;
	private String ekran;
	private String ikonAdi;
	private String ipucu;
	private String kod;
	/**
	 * mnemonic and kisaYolTusu are kept as plain Strings; nothing here turns them into key codes.
	 */
	private String mnemonic;
	private String kisaYolTusu;
	/**
	 * Menu isteginde, menusu getirilecek rol turu.
	 */
	private String rolTur;

	/**
	 * Always returns 0; no field is checked.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	/**
	 * @return Returns the ad.
	 */
	public String getAd() {
		return ad;
	}

	/**
	 * @return Returns the ata.
	 */
	public String getAta() {
		return ata;
	}

	/**
	 * @return Returns the cocukNo.
	 */
	public Integer getCocukNo() {
		return cocukNo;
	}

	/**
	 * @return Returns the ekran.
	 */
	public String getEkran() {
		return ekran;
	}

	/**
	 * @return Returns the ikonAdi.
	 */
	public String getIkonAdi() {
		return ikonAdi;
	}

	/**
	 * @return Returns the ipucu.
	 */
	public String getIpucu() {
		return ipucu;
	}

	/**
	 * @return Returns the kod.
	 */
	public String getKod() {
		return kod;
	}

	/**
	 * @param ad
	 *            The ad to set.
	 */
	public void setAd(String ad) {
		this.ad = ad;
	}

	/**
	 * @param ata
	 *            The ata to set.
	 */
	public void setAta(String ata) {
		this.ata = ata;
	}

	/**
	 * @param cocukNo
	 *            The cocukNo to set.
	 */
	public void setCocukNo(Integer cocukNo) {
		this.cocukNo = cocukNo;
	}

	/**
	 * @param ekran
	 *            The ekran to set.
	 */
	public void setEkran(String ekran) {
		this.ekran = ekran;
	}

	/**
	 * @param ikonAdi
	 *            The ikonAdi to set.
	 */
	public void setIkonAdi(String ikonAdi) {
		this.ikonAdi = ikonAdi;
	}

	/**
	 * @param ipucu
	 *            The ipucu to set.
	 */
	public void setIpucu(String ipucu) {
		this.ipucu = ipucu;
	}

	/**
	 * @param kod
	 *            The kod to set.
	 */
	public void setKod(String kod) {
		this.kod = kod;
	}

	public String getMnemonic() {
		return mnemonic;
	}

	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}

	public String getKisaYolTusu() {
		return kisaYolTusu;
	}

	public void setKisaYolTusu(String kisaYolTusu) {
		this.kisaYolTusu = kisaYolTusu;
	}

	public String getRolTur() {
		return rolTur;
	}

	public void setRolTur(String rolTur) {
		this.rolTur = rolTur;
	}

}
