/*
 * Holds one warning with its ids, type codes, status, text and two timestamps, plus an optional
 * detail object and an array of assignment records. The detail can be read as it is or created on
 * demand through getUyariDetay(true). The assignment array is kept exactly as it was given.
 */
package tr.com.ixvivio.uyap.fonk.uyari.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class UyariItemDVO extends BaseDVO {

	/**
	 * Type : BigDecimal
	 */
	private BigDecimal uyariId;

	/**
	 * Type : int
	 */
	private int uyariGenelTipi = -1;

	/**
	 * Type : String
	 */
	private String uyariAltTipi = null;

	/**
	 * Type : int
	 */
	private int durum;

	/**
	 * Type : String
	 */
	private String uyariyiKoyan = null;

	/**
	 * Type : String
	 */
	private String metin;
	
	/**
	 * Type : java.sql.Timestamp
	 */
	private java.sql.Timestamp etkinlikTarihi = null;

	/**
	 * Type : java.sql.Timestamp
	 */
	private java.sql.Timestamp yapilmaTarihi = null;

	/**
	 * Stays null until setUyariGorevlendirme stores an array. The setter and getter pass the same
	 * array reference, so a change to its elements made through either one is seen by both.
	 */
	private UyariGorevlendirmeDVO[] uyariGorevlendirme = null;
	
	private UyariItemDetayDVO uyariDetay;

	public int checkFields(ArrayList arg0) {
		return 0;
	}
	
	public int getDurum() {
		return durum;
	}

	public java.sql.Timestamp getEtkinlikTarihi() {
		return etkinlikTarihi;
	}

	public java.lang.String getMetin() {
		return metin;
	}

	public String getUyariAltTipi() {
		return uyariAltTipi;
	}

	public int getUyariGenelTipi() {
		return uyariGenelTipi;
	}

	public java.math.BigDecimal getUyariId() {
		return uyariId;
	}

	public String getUyariyiKoyan() {
		return uyariyiKoyan;
	}

	public java.sql.Timestamp getYapilmaTarihi() {
		return yapilmaTarihi;
	}
	
	/**
	 * Returns the detail as stored, which is null until it is set or created.
	 */
	public UyariItemDetayDVO getUyariDetay() {
		return uyariDetay;
	}

	/**
	 * With create true and no detail yet, builds an empty UyariItemDetayDVO and keeps it, so later
	 * calls return that same object. With create false it behaves like the no-argument getter and
	 * may return null.
	 */
	public UyariItemDetayDVO getUyariDetay(boolean create) {
		if( create == true && uyariDetay == null)
			uyariDetay = new UyariItemDetayDVO();
		
		return uyariDetay;
	}	
	
	public void setDurum(int durum) {
		this.durum = durum;
	}

	public void setEtkinlikTarihi(java.sql.Timestamp etkinlikTarihi) {
		this.etkinlikTarihi = etkinlikTarihi;
	}

	public void setMetin(java.lang.String metin) {
		this.metin = metin;
	}

	public void setUyariAltTipi(String uyariAltTipi) {
		this.uyariAltTipi = uyariAltTipi;
	}

	public void setUyariGenelTipi(int uyariTipi) {
		this.uyariGenelTipi = uyariTipi;
	}

	public void setUyariId(java.math.BigDecimal uyariId) {
		this.uyariId = uyariId;
	}

	public void setUyariyiKoyan(String uyariyiKoyan) {
		this.uyariyiKoyan = uyariyiKoyan;
	}

	public void setYapilmaTarihi(java.sql.Timestamp yapilmaTarihi) {
		this.yapilmaTarihi = yapilmaTarihi;
	}

	public void setUyariDetay(UyariItemDetayDVO uyariDetay) {
		this.uyariDetay = uyariDetay;
	}	
	
	public UyariGorevlendirmeDVO[] getUyariGorevlendirme() {
		return uyariGorevlendirme;
	}

	public void setUyariGorevlendirme(UyariGorevlendirmeDVO[] uyariGorevlendirme) {
		this.uyariGorevlendirme = uyariGorevlendirme;
	}
}
