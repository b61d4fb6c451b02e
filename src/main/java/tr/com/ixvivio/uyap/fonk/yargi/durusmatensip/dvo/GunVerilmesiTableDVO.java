/*
 * Represents one table row. It holds a durusmaDefteriId, the dosyaId and dosyaNo, an islemTuru,
 * saat and tarih strings and an aciklama, and can also carry a DurusmaDefteriDVO and a
 * GenelDosyaDVO. checkFields requires only durusmaDefteriId; every other field may stay null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.durusmatensip.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GunVerilmesiTableDVO extends BaseDVO {
	/**
	 * Set by the one-argument constructor or by setDvo; it stays null when the no-argument
	 * constructor is used.
	 */
	private DurusmaDefteriDVO dvo = null;

	private BigDecimal durusmaDefteriId;
	private BigDecimal dosyaId;
	private String dosyaNo;
	/**
	 * A String here, while GunVerilmesiParametreEkleDVO and GunVerilmesiTakvimBilgisiDVO hold
	 * islemTuru as an Integer, so values must be converted when moved between them.
	 */
	private String islemTuru;
	private String saat;
	private String tarih;
	private String aciklama;
	
	private GenelDosyaDVO genelDosyaDVO;

	
	
	public GunVerilmesiTableDVO() {
	}

	/**
	 * Stores the given reference itself, not a copy, so later changes to that DurusmaDefteriDVO
	 * show through getDvo.
	 */
	public GunVerilmesiTableDVO(DurusmaDefteriDVO dvo) {
		this.dvo = dvo;
	}

	/**
	 * Adds "DurusmaDefteriId" to hataAlanlari and returns 1 when durusmaDefteriId is null, and
	 * otherwise returns 0 without touching the list. No other field is checked, so a row with only
	 * durusmaDefteriId set passes.
	 */
	public int checkFields(ArrayList hataAlanlari) {
		int hataCounter = 0;

		if (durusmaDefteriId == null) {
			hataAlanlari.add("DurusmaDefteriId");
			hataCounter++;
		}
		return hataCounter;
	}

	public BigDecimal getDurusmaDefteriId() {
		return durusmaDefteriId;
	}

	public void setDurusmaDefteriId(BigDecimal durusmaDefteriId) {
		this.durusmaDefteriId = durusmaDefteriId;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}

	public String getIslemTuru() {
		return islemTuru;
	}

	public void setIslemTuru(String islemTuru) {
		this.islemTuru = islemTuru;
	}

	public String getSaat() {
		return saat;
	}

	public void setSaat(String saat) {
		this.saat = saat;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public DurusmaDefteriDVO getDvo() {
		return dvo;
	}

	public void setDvo(DurusmaDefteriDVO dvo) {
		this.dvo = dvo;
	}

	public GenelDosyaDVO getGenelDosyaDVO() {
		return genelDosyaDVO;
	}

	public void setGenelDosyaDVO(GenelDosyaDVO genelDosyaDVO) {
		this.genelDosyaDVO = genelDosyaDVO;
	}

	public String getDosyaNo() {
		return dosyaNo;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	public String getTarih() {
		return tarih;
	}

	public void setTarih(String tarih) {
		this.tarih = tarih;
	}

}
