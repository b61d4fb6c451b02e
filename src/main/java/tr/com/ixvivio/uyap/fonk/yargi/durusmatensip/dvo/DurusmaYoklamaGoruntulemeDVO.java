/*
 * Holds the data for one displayed row: an ilkKisiKurumId with its name, a tarafRolu, a nested
 * DVOList, an ilgiliKisiTipi, two further IDs, and three flags. It is a plain getter and setter
 * bean with no logic linking the fields, and checkFields reports no errors.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DurusmaYoklamaGoruntulemeDVO extends BaseDVO {
	private BigDecimal ilkKisiKurumId;
	private String ilkKisiKurumAdi;
	private String tarafRolu;
	/**
	 * Starts null, so a caller must set a DVOList before iterating it.
	 */
	private DVOList asilTarafListesi;
	private String ilgiliKisiTipi;
	private BigDecimal vekilBilirkisiId;
	private BigDecimal mazeretiDilekceId;
	/**
	 * Yoklama Yapıldı mı ?
	 */
	
	private Boolean yoklamaBilgisi;
	/**
	 * Like yoklamaBilgisi, this is a Boolean wrapper that stays null until set, so null is a third
	 * state besides true and false. Unboxing it into a boolean before a setter call throws
	 * NullPointerException.
	 */
	private Boolean isEditoreAktarildi;
	
	/**
	 * A primitive that is explicitly false at construction. Its accessors are isSecili and
	 * setSecili, without the field's extra is, so bean-style tools see a boolean property named
	 * secili.
	 */
	private boolean isSecili = false;

	public DVOList getAsilTarafListesi() {
		return asilTarafListesi;
	}

	public String getIlkKisiKurumAdi() {
		return ilkKisiKurumAdi;
	}

	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}

	public void setAsilTarafListesi(DVOList asilTarafListesi) {
		this.asilTarafListesi = asilTarafListesi;
	}

	public void setIlkKisiKurumAdi(String ilkKisiKurumAdi) {
		this.ilkKisiKurumAdi = ilkKisiKurumAdi;
	}

	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
		this.ilkKisiKurumId = ilkKisiKurumId;
	}

	public String getTarafRolu() {
		return tarafRolu;
	}

	public void setTarafRolu(String tarafRolu) {
		this.tarafRolu = tarafRolu;
	}

	public String getIlgiliKisiTipi() {
		return ilgiliKisiTipi;
	}

	public BigDecimal getVekilBilirkisiId() {
		return vekilBilirkisiId;
	}

	public void setIlgiliKisiTipi(String ilgiliKisiTipi) {
		this.ilgiliKisiTipi = ilgiliKisiTipi;
	}

	public void setVekilBilirkisiId(BigDecimal vekilBilirkisiId) {
		this.vekilBilirkisiId = vekilBilirkisiId;
	}

	/**
	 * Always returns 0 and leaves hataAlanlari untouched.
	 */
	public int checkFields(ArrayList hataAlanlari) {
		return 0;
	}

	public BigDecimal getMazeretiDilekceId() {
		return mazeretiDilekceId;
	}

	public void setMazeretiDilekceId(BigDecimal mazeretiDilekceId) {
		this.mazeretiDilekceId = mazeretiDilekceId;
	}

	public Boolean getYoklamaBilgisi() {
		return yoklamaBilgisi;
	}

	public void setYoklamaBilgisi(Boolean yoklamaBilgisi) {
		this.yoklamaBilgisi = yoklamaBilgisi;
	}

	/**
	 * Uses a get prefix because the JavaBeans is-prefix convention covers only primitive boolean
	 * returns, not a Boolean wrapper.
	 */
	public Boolean getIsEditoreAktarildi() {
		return isEditoreAktarildi;
	}

	public void setIsEditoreAktarildi(Boolean isEditoreAktarildi) {
		this.isEditoreAktarildi = isEditoreAktarildi;
	}

	public boolean isSecili() {
		return isSecili;
	}

	public void setSecili(boolean isSecili) {
		this.isSecili = isSecili;
	}
}
