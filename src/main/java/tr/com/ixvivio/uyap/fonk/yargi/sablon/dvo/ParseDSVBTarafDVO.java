package tr.com.ixvivio.uyap.fonk.yargi.sablon.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Each Isteniyor flag has its own field. Six of the flags can be read two ways, by a method with
 * the bare field name and by an is-prefixed getter, and both read the same field.
 */
public class ParseDSVBTarafDVO extends BaseDVO {

	/*
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList changedTableList) {
		// Always returns 0 without reading the list.
		return 0;
	}

	/**
	 * All flags start false. sanikAdlariIsteniyor is set to false explicitly, which is the same as
	 * the default.
	 */
	private boolean sucIsteniyor;
	private boolean sucTarihiIsteniyor;
	private boolean cezaIsteniyor;
	private boolean kararTurleriIsteniyor;

	private boolean sevkMaddeleriIsteniyor;
	private boolean kanunMaddeleriIsteniyor;
	/**
	 * Each of these is one string, not a list. Nothing here splits or checks the text, and each
	 * one stays null until set.
	 */
	private String sucTarihleri;
	private String sucTurleri;
	private String kanunMaddeleri;
	private String sevkMaddeleri;
	private String cezaAdlari;
	private String kararTurleri;
	/**
	 * vekilIsteniyor and sanikAdlariIsteniyor have only the bare-name reader and no is-prefixed
	 * getter. Tools that follow the JavaBeans naming rules therefore see no readable property for
	 * them.
	 */
	private boolean vekilIsteniyor;

	/**
	 * This array is null until set and is held by reference, not copied.
	 */
	private String sanikAdlari[];
	private DVOList vekilDVOList;
	private boolean sanikAdlariIsteniyor = false;

	/**
	 * Java lets a field and a method share a name, so this method reads the field cezaIsteniyor.
	 * It returns the same value as isCezaIsteniyor, and the same holds for the other five pairs.
	 */
	public boolean cezaIsteniyor() {
		return cezaIsteniyor;
	}

	public boolean kanunMaddeleriIsteniyor() {
		return kanunMaddeleriIsteniyor;
	}

	public boolean kararTurleriIsteniyor() {
		return kararTurleriIsteniyor;
	}

	public boolean sevkMaddeleriIsteniyor() {
		return sevkMaddeleriIsteniyor;
	}

	public boolean sucIsteniyor() {
		return sucIsteniyor;
	}

	public boolean sucTarihiIsteniyor() {
		return sucTarihiIsteniyor;
	}

	/**
	 * @param cezaIsteniyor
	 *            The cezaIsteniyor to set.
	 */
	public void setCezaIsteniyor(boolean cezaIsteniyor) {
		this.cezaIsteniyor = cezaIsteniyor;
	}

	/**
	 * @param kanunMaddeleriIsteniyor
	 *            The kanunMaddeleriIsteniyor to set.
	 */
	public void setKanunMaddeleriIsteniyor(boolean kanunMaddeleriIsteniyor) {
		this.kanunMaddeleriIsteniyor = kanunMaddeleriIsteniyor;
	}

	/**
	 * @param kararTurleriIsteniyor
	 *            The kararTurleriIsteniyor to set.
	 */
	public void setKararTurleriIsteniyor(boolean kararTurleriIsteniyor) {
		this.kararTurleriIsteniyor = kararTurleriIsteniyor;
	}

	/**
	 * @param sevkMaddeleriIsteniyor
	 *            The sevkMaddeleriIsteniyor to set.
	 */
	public void setSevkMaddeleriIsteniyor(boolean sevkMaddeleriIsteniyor) {
		this.sevkMaddeleriIsteniyor = sevkMaddeleriIsteniyor;
	}

	/**
	 * @param sucIsteniyor
	 *            The sucIsteniyor to set.
	 */
	public void setSucIsteniyor(boolean sucIsteniyor) {
		this.sucIsteniyor = sucIsteniyor;
	}

	/**
	 * @param sucTarihiIsteniyor
	 *            The sucTarihiIsteniyor to set.
	 */
	public void setSucTarihiIsteniyor(boolean sucTarihiIsteniyor) {
		this.sucTarihiIsteniyor = sucTarihiIsteniyor;
	}

	/**
	 * @return Returns the cezaAdlari.
	 */
	public String getCezaAdlari() {
		return cezaAdlari;
	}

	/**
	 * @return Returns the cezaIsteniyor.
	 */
	public boolean isCezaIsteniyor() {
		return cezaIsteniyor;
	}

	/**
	 * @return Returns the kanunMaddeleri.
	 */
	public String getKanunMaddeleri() {
		return kanunMaddeleri;
	}

	/**
	 * @return Returns the kanunMaddeleriIsteniyor.
	 */
	public boolean isKanunMaddeleriIsteniyor() {
		return kanunMaddeleriIsteniyor;
	}

	/**
	 * @return Returns the kararTurleri.
	 */
	public String getKararTurleri() {
		return kararTurleri;
	}

	/**
	 * @return Returns the kararTurleriIsteniyor.
	 */
	public boolean isKararTurleriIsteniyor() {
		return kararTurleriIsteniyor;
	}

	/**
	 * @return Returns the sevkMaddeleri.
	 */
	public String getSevkMaddeleri() {
		return sevkMaddeleri;
	}

	/**
	 * @return Returns the sevkMaddeleriIsteniyor.
	 */
	public boolean isSevkMaddeleriIsteniyor() {
		return sevkMaddeleriIsteniyor;
	}

	/**
	 * @return Returns the sucIsteniyor.
	 */
	public boolean isSucIsteniyor() {
		return sucIsteniyor;
	}

	/**
	 * @return Returns the sucTarihiIsteniyor.
	 */
	public boolean isSucTarihiIsteniyor() {
		return sucTarihiIsteniyor;
	}

	/**
	 * @return Returns the sucTarihleri.
	 */
	public String getSucTarihleri() {
		return sucTarihleri;
	}

	/**
	 * @return Returns the sucTurleri.
	 */
	public String getSucTurleri() {
		return sucTurleri;
	}

	/**
	 * @param cezaAdlari
	 *            The cezaAdlari to set.
	 */
	public void setCezaAdlari(String cezaAdlari) {
		this.cezaAdlari = cezaAdlari;
	}

	/**
	 * @param kanunMaddeleri
	 *            The kanunMaddeleri to set.
	 */
	public void setKanunMaddeleri(String kanunMaddeleri) {
		this.kanunMaddeleri = kanunMaddeleri;
	}

	/**
	 * @param kararTurleri
	 *            The kararTurleri to set.
	 */
	public void setKararTurleri(String kararTurleri) {
		this.kararTurleri = kararTurleri;
	}

	/**
	 * @param sevkMaddeleri
	 *            The sevkMaddeleri to set.
	 */
	public void setSevkMaddeleri(String sevkMaddeleri) {
		this.sevkMaddeleri = sevkMaddeleri;
	}

	/**
	 * @param sucTarihleri
	 *            The sucTarihleri to set.
	 */
	public void setSucTarihleri(String sucTarihleri) {
		this.sucTarihleri = sucTarihleri;
	}

	/**
	 * @param sucTurleri
	 *            The sucTurleri to set.
	 */
	public void setSucTurleri(String sucTurleri) {
		this.sucTurleri = sucTurleri;
	}

	/**
	 * @return Returns the vekilIsteniyor.
	 */
	public boolean vekilIsteniyor() {
		return vekilIsteniyor;
	}

	/**
	 * @param vekilIsteniyor
	 *            The vekilIsteniyor to set.
	 */
	public void setVekilIsteniyor(boolean vekilIsteniyor) {
		this.vekilIsteniyor = vekilIsteniyor;
	}

	/**
	 * @return Returns the vekilDVOList.
	 */
	public DVOList getVekilDVOList() {
		return vekilDVOList;
	}

	/**
	 * @param vekilDVOList
	 *            The vekilDVOList to set.
	 */
	public void setVekilDVOList(DVOList vekilDVOList) {
		// Stores the given list itself, so later changes made through it show here.
		this.vekilDVOList = vekilDVOList;
	}

	/**
	 * @return Returns the sanikAdlari.
	 */
	public String[] getSanikAdlari() {
		// Returns the array itself, so writing into it changes this object's contents.
		return sanikAdlari;
	}

	public boolean sanikAdlariIsteniyor() {
		return sanikAdlariIsteniyor;
	}

	/**
	 * @param sanikAdlari
	 *            The sanikAdlari to set.
	 */
	public void setSanikAdlari(String[] sanikAdlari) {
		// Keeps the caller's array, not a copy, so later writes by the caller show here.
		this.sanikAdlari = sanikAdlari;
	}

	/**
	 * @param sanikAdlariIsteniyor
	 *            The sanikAdlariIsteniyor to set.
	 */
	public void setSanikAdlariIsteniyor(boolean sanikAdlariIsteniyor) {
		this.sanikAdlariIsteniyor = sanikAdlariIsteniyor;
	}

}
