/*
 * Carries nine values for one record: five BigDecimal ids, three Integer codes and one String,
 * each kept in a private field and read or replaced only through its matching getter and setter.
 * No method reads another field, so the values are independent and any order of set calls gives
 * the same state.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TerekeBankaHesapSafahatKayitDVO extends BaseDVO 
{
	private BigDecimal dosyaId;
	/**
	 * Integer wrapper rather than int, so a code that was never set reads back as null instead of
	 * 0.
	 */
	private Integer safatTuru;
	private String safahatTuruAcklm;
	private Integer kayitTuru;
	private BigDecimal ggEvrakId;
	private BigDecimal masterKayitId;
	private Integer masterKayitTuru;
	private BigDecimal dosyaKisiId;
	private BigDecimal ilkKisiKurumId;
	
	/**
	 * Returns 0 without looking at the list or at any field, so every call gives the same result
	 * whatever the object holds.
	 */
	public int checkFields(ArrayList valueObjects)
	{
		return 0;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public BigDecimal getGgEvrakId() {
		return ggEvrakId;
	}

	public Integer getKayitTuru() {
		return kayitTuru;
	}

	public BigDecimal getMasterKayitId() {
		return masterKayitId;
	}

	public Integer getMasterKayitTuru() {
		return masterKayitTuru;
	}

	public String getSafahatTuruAcklm() {
		return safahatTuruAcklm;
	}
	
	public Integer getSafatTuru() {
		return safatTuru;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public void setGgEvrakId(BigDecimal ggEvrakId) {
		this.ggEvrakId = ggEvrakId;
	}

	public void setKayitTuru(Integer kayitTuru) {
		this.kayitTuru = kayitTuru;
	}

	public void setMasterKayitId(BigDecimal masterKayitId) {
		this.masterKayitId = masterKayitId;
	}

	public void setMasterKayitTuru(Integer masterKayitTuru) {
		this.masterKayitTuru = masterKayitTuru;
	}

	public void setSafahatTuruAcklm(String safahatTuruAcklm) {
		this.safahatTuruAcklm = safahatTuruAcklm;
	}
	
	public void setSafatTuru(Integer safatTuru) {
		this.safatTuru = safatTuru;
	}
	
	public BigDecimal getDosyaKisiId() {
		return dosyaKisiId;
	}
	
	public BigDecimal getIlkKisiKurumId() {
		return ilkKisiKurumId;
	}
	
	public void setDosyaKisiId(BigDecimal dosyaKisiId) {
		this.dosyaKisiId = dosyaKisiId;
	}
	
	public void setIlkKisiKurumId(BigDecimal ilkKisiKurumId) {
		this.ilkKisiKurumId = ilkKisiKurumId;
	}
}
