/*
 * Holds one decision line of a zabit: linking ids (kayitId, zabitKararId, araKararId, safahatId,
 * gGEvrakId), tensipSiraNo, suresi, integer codes, kayitTarihi, dosyaNo and the aciklama text.
 * checkFields has a single rule, a 1000-character cap on aciklama, so every id and code may be
 * null when it returns 0. editoreAktarildi is the only field with a non-null start value.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DurusmaTensipZaptiKararlariDVO extends BaseDVO {

	private BigDecimal kayitId;
	private BigDecimal zabitKararId;
	private Integer tensipSiraNo;
	private BigDecimal araKararId;
	private String aciklama;
	private Integer suresi;
	private Integer islemTuru;
	private Integer islemSonucu;
	
	private Integer islemTipi;
	private Integer ekranAdi;
	
	private BigDecimal safahatId;
	private BigDecimal gGEvrakId;
	
	private Timestamp kayitTarihi;
	
	/**
	 * A primitive flag starting false, changed only through setEditoreAktarildi.
	 */
	private boolean editoreAktarildi = false;
	
	private String dosyaNo;
	
	
	public DurusmaTensipZaptiKararlariDVO() {

	}

	@Override
	public int checkFields(ArrayList mandatoryErrors) {

		// An aciklama of 1000 characters passes, while 1001 adds "Aciklama" and returns 1; null or
		// empty text returns 0.
		int errorCount = 0;

		if (this.aciklama != null) {
			if (this.aciklama.length() > 1000) {
				mandatoryErrors.add("Aciklama");
				errorCount++;
			}
		}
		return errorCount;
	}

	public Integer getTensipSiraNo() {
		return tensipSiraNo;
	}

	public void setTensipSiraNo(Integer tensipSiraNo) {
		this.tensipSiraNo = tensipSiraNo;
	}

	public BigDecimal getAraKararId() {
		return araKararId;
	}

	public void setAraKararId(BigDecimal araKararId) {
		this.araKararId = araKararId;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public Integer getSuresi() {
		return suresi;
	}

	public void setSuresi(Integer suresi) {
		this.suresi = suresi;
	}

	public BigDecimal getKayitId() {
		return kayitId;
	}

	public void setKayitId(BigDecimal kayitId) {
		this.kayitId = kayitId;
	}

	public Integer getEkranAdi() {
		return ekranAdi;
	}

	public Integer getIslemTipi() {
		return islemTipi;
	}

	public void setEkranAdi(Integer ekranAdi) {
		this.ekranAdi = ekranAdi;
	}

	public void setIslemTipi(Integer islemTipi) {
		this.islemTipi = islemTipi;
	}

	/**
	 * @return the zabitKararId
	 */
	public BigDecimal getZabitKararId() {
		return zabitKararId;
	}

	/**
	 * @param zabitKararId the zabitKararId to set
	 */
	public void setZabitKararId(BigDecimal zabitKararId) {
		this.zabitKararId = zabitKararId;
	}

	public Integer getIslemSonucu() {
		return islemSonucu;
	}

	public Integer getIslemTuru() {
		return islemTuru;
	}

	public void setIslemSonucu(Integer islemSonucu) {
		this.islemSonucu = islemSonucu;
	}

	public void setIslemTuru(Integer islemTuru) {
		this.islemTuru = islemTuru;
	}

	public Timestamp getKayitTarihi() {
		return kayitTarihi;
	}

	public void setKayitTarihi(Timestamp kayitTarihi) {
		this.kayitTarihi = kayitTarihi;
	}

	public boolean isEditoreAktarildi() {
		return editoreAktarildi;
	}

	public void setEditoreAktarildi(boolean editoreAktarildi) {
		this.editoreAktarildi = editoreAktarildi;
	}

	public BigDecimal getSafahatId() {
		return safahatId;
	}

	public void setSafahatId(BigDecimal safahatId) {
		this.safahatId = safahatId;
	}

	public BigDecimal getGGEvrakId() {
		return gGEvrakId;
	}

	/**
	 * The accessors are getGGEvrakId and setGGEvrakId. The setter assigns without "this." because
	 * its parameter is named gevrakId, so it does not shadow the field.
	 */
	public void setGGEvrakId(BigDecimal gevrakId) {
		gGEvrakId = gevrakId;
	}

	public String getDosyaNo() {
		return dosyaNo;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}
	
	
}
