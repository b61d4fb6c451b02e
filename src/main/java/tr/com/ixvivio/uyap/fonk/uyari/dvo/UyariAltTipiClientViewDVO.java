/*
 * Describes one warning sub-type for a client view: its code, text, two int durations, an active
 * flag and two name/value parameter pairs. Every value is stored and returned unchanged through
 * its accessors, with no validation.
 */
package tr.com.ixvivio.uyap.fonk.uyari.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class UyariAltTipiClientViewDVO extends BaseDVO {

	/**
	 * Type : String
	 */
	private String uyariAltTipi;
	
	/**
	 * Type : String
	 */
	private String metin;
	
	/**
	 * Type : int
	 */
	private int etkinlikSure;
	
	/**
	 * Type : int
	 */
	private int yapilmaSure;
	
	/**
	 * Type : boolean
	 */
	private boolean isAktif;	
	
	/**
	 * param1Name and param1Value form one pair, and param2Name and param2Value another. Each of
	 * the four strings is set on its own and may stay null whether or not its partner is set.
	 */
	private String param1Name;
	
	private String param1Value;
	
	private String param2Name;
	
	private String param2Value;

	/**
	 * Ignores its list argument and returns 0 for any input.
	 */
	public int checkFields(ArrayList array) {
		return 0;
	}

	public int getEtkinlikSure() {
		return etkinlikSure;
	}

	/**
	 * The boolean accessors are named isAktif and setAktif, so bean tools see this as the property
	 * aktif rather than isAktif.
	 */
	public boolean isAktif() {
		return isAktif;
	}

	public java.lang.String getMetin() {
		return metin;
	}

	public java.lang.String getParam1Name() {
		return param1Name;
	}

	public java.lang.String getParam1Value() {
		return param1Value;
	}

	public java.lang.String getParam2Name() {
		return param2Name;
	}

	public java.lang.String getParam2Value() {
		return param2Value;
	}

	public String getUyariAltTipi() {
		return uyariAltTipi;
	}

	public int getYapilmaSure() {
		return yapilmaSure;
	}

	public void setEtkinlikSure(int newEtkinlikSure) {
		etkinlikSure = newEtkinlikSure;
	}

	public void setAktif(boolean newIsAktif) {
		isAktif = newIsAktif;
	}

	public void setMetin(java.lang.String newMetin) {
		metin = newMetin;
	}

	public void setParam1Name(java.lang.String newParam1Name) {
		this.param1Name = newParam1Name;
	}

	public void setParam1Value(java.lang.String newParam1Value) {
		this.param1Value = newParam1Value;
	}

	public void setParam2Name(java.lang.String newParam2Name) {
		this.param2Name = newParam2Name;
	}

	public void setParam2Value(java.lang.String newParam2Value) {
		this.param2Value = newParam2Value;
	}

	public void setUyariAltTipi(String newUyariAltTipi) {
		uyariAltTipi = newUyariAltTipi;
	}

	public void setYapilmaSure(int newYapilmaSure) {
		yapilmaSure = newYapilmaSure;
	}
}
