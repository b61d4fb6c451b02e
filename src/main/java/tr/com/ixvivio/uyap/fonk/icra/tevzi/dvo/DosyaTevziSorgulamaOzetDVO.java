package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * All fields are null until set. Reading an Integer field into an int without a null check throws
 * NullPointerException.
 */
public class DosyaTevziSorgulamaOzetDVO extends BaseDVO {
	private Integer periyodaGore;

	private Integer takipTipineGore;

	private Integer kotayaGore;

	/**
	 * A separate field from icraDaireTipi below. The two setters write different fields and never
	 * touch each other.
	 */
	private Integer icraDaireTipineGore;

	private Integer sahis;

	private String icraDairesiAdi;

	private String icraDairesiBirimID;
	
	private Integer icraDaireTipi;

	/**
	 * Adds nothing to list and always returns 0, so every value combination passes.
	 */
	public int checkFields(ArrayList list) {
		return 0;
	}

	/**
	 * @return the icraDairesiAdi
	 */
	public String getIcraDairesiAdi() {
		return icraDairesiAdi;
	}

	/**
	 * @return the icraDairesiBirimID
	 */
	public String getIcraDairesiBirimID() {
		return icraDairesiBirimID;
	}

	/**
	 * @return the icraDaireTipineGore
	 */
	public Integer getIcraDaireTipineGore() {
		return icraDaireTipineGore;
	}

	/**
	 * @return the kotayaGore
	 */
	public Integer getKotayaGore() {
		return kotayaGore;
	}

	/**
	 * @return the periyodaGore
	 */
	public Integer getPeriyodaGore() {
		return periyodaGore;
	}

	/**
	 * @return the sahis
	 */
	public Integer getSahis() {
		return sahis;
	}

	/**
	 * @return the takipTipineGore
	 */
	public Integer getTakipTipineGore() {
		return takipTipineGore;
	}

	/**
	 * @param icraDairesiAdi
	 *            the icraDairesiAdi to set
	 */
	public void setIcraDairesiAdi(String icraDairesiAdi) {
		this.icraDairesiAdi = icraDairesiAdi;
	}

	/**
	 * @param icraDairesiBirimID
	 *            the icraDairesiBirimID to set
	 */
	public void setIcraDairesiBirimID(String icraDairesiBirimID) {
		this.icraDairesiBirimID = icraDairesiBirimID;
	}

	/**
	 * @param icraDaireTipineGore
	 *            the icraDaireTipineGore to set
	 */
	public void setIcraDaireTipineGore(Integer icraDaireTipineGore) {
		this.icraDaireTipineGore = icraDaireTipineGore;
	}

	/**
	 * @param kotayaGore
	 *            the kotayaGore to set
	 */
	public void setKotayaGore(Integer kotayaGore) {
		this.kotayaGore = kotayaGore;
	}

	/**
	 * @param periyodaGore
	 *            the periyodaGore to set
	 */
	public void setPeriyodaGore(Integer periyodaGore) {
		this.periyodaGore = periyodaGore;
	}

	/**
	 * @param sahis
	 *            the sahis to set
	 */
	public void setSahis(Integer sahis) {
		this.sahis = sahis;
	}

	/**
	 * @param takipTipineGore
	 *            the takipTipineGore to set
	 */
	public void setTakipTipineGore(Integer takipTipineGore) {
		this.takipTipineGore = takipTipineGore;
	}

	/**
	 * @return the icraDaireTipi
	 */
	public Integer getIcraDaireTipi() {
		return icraDaireTipi;
	}

	/**
	 * @param icraDaireTipi the icraDaireTipi to set
	 */
	public void setIcraDaireTipi(Integer icraDaireTipi) {
		this.icraDaireTipi = icraDaireTipi;
	}
}
