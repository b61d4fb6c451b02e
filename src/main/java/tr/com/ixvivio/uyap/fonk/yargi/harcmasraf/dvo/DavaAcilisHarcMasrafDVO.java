/*
 * A mutable holder of case-opening fee and cost inputs: a BigDecimal davaninMiktari, int party and
 * vekil counts, nullable Integer codes and boolean flags, each with a getter and setter.
 * checkFields does no validation and returns 0. The only logic is equals, which compares a fixed
 * subset of the fields and turns any exception during the comparison into false.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DavaAcilisHarcMasrafDVO extends BaseDVO 
{
	/**
	 * Primitive booleans start as false, so a flag that was never set cannot be told apart from
	 * one set to false, both here and in equals.
	 */
	private boolean adliMuzaheretlimi;
	private boolean yurutmeDurdurmalimi;
	private boolean delilTespitlimi;
	private boolean durusmalimi;
	private boolean davaciKurumHarcDurumu;
	/**
	 * equals compares this with BigDecimal.equals, which also compares scale. For example, 100 and
	 * 100.00 are unequal, so two instances that differ only in scale do not match.
	 */
	private BigDecimal davaninMiktari;
	
	/**
	 * tevziDosyaId takes no part in equals, so instances with different tevziDosyaId values can
	 * still compare equal.
	 */
	private BigDecimal tevziDosyaId;
	
	//Davada eerli szkonusu olabilecek baka veriler eklenecekse buraya eklenmelidir.
	private int davaciTarafSayisi = 0;
	/**
	 * Like davaciTarafSayisi, this starts at 0 when never set. equals compares these int counts
	 * with == and needs no null check.
	 */
	private int davaliTarafSayisi = 0;
	/**
	 * ogrenimTuru and postaTuru may be null. equals compares them through DvoUtil.isEqualValue
	 * rather than ==, because == on boxed Integer values compares references.
	 */
	private Integer ogrenimTuru;
	
	private Integer postaTuru;
	
	private int vekilSayisi = 0;
	
	/**
	 * tasraEvrakNiteligi through dosyaTur, plus idareDavaciTarafKamuMu below, are not read by
	 * equals.
	 */
	private Integer tasraEvrakNiteligi;
	private String tasraEvrakTuru;
	private boolean tedbirTalebi;
	private boolean basvuruHarci;
	private boolean vekaletSuretHarci;
	private Integer dosyaTur;
	
	private boolean idareDavaciTarafKamuMu;

	/**
	 * Starts null and is also left out of equals.
	 */
	private BigDecimal harcUygulamaId = null;

	// No field validation; always reports success
	public int checkFields(ArrayList clientInfoList) {
		return 0;
	}
	
	public boolean isAdliMuzaheretlimi() {
		return adliMuzaheretlimi;
	}
	public BigDecimal getDavaninMiktari() {
		return davaninMiktari;
	}
	public boolean isDelilTespitlimi() {
		return delilTespitlimi;
	}
	public boolean isDurusmalimi() {
		return durusmalimi;
	}
	public BigDecimal getTevziDosyaId() {
		return tevziDosyaId;
	}
	public boolean isYurutmeDurdurmalimi() {
		return yurutmeDurdurmalimi;
	}
	public void setAdliMuzaheretlimi(boolean adliMuzaheretlimi) {
		this.adliMuzaheretlimi = adliMuzaheretlimi;
	}
	public void setDavaninMiktari(BigDecimal davaninMiktari) {
		this.davaninMiktari = davaninMiktari;
	}
	public void setDelilTespitlimi(boolean delilTespitlimi) {
		this.delilTespitlimi = delilTespitlimi;
	}
	public void setDurusmalimi(boolean durusmalimi) {
		this.durusmalimi = durusmalimi;
	}
	public void setTevziDosyaId(BigDecimal tevziDosyaId) {
		this.tevziDosyaId = tevziDosyaId;
	}
	public void setYurutmeDurdurmalimi(boolean yurutmeDurdurmalimi) {
		this.yurutmeDurdurmalimi = yurutmeDurdurmalimi;
	}
	public int getDavaciTarafSayisi() {
		return davaciTarafSayisi;
	}
	public int getDavaliTarafSayisi() {
		return davaliTarafSayisi;
	}
	public void setDavaciTarafSayisi(int davaciTarafSayisi) {
		this.davaciTarafSayisi = davaciTarafSayisi;
	}
	public void setDavaliTarafSayisi(int davaliTarafSayisi) {
		this.davaliTarafSayisi = davaliTarafSayisi;
	}
	public Integer getPostaTuru() {
		return postaTuru;
	}
	public void setPostaTuru(Integer postaTuru) {
		this.postaTuru = postaTuru;
	}
	public Integer getOgrenimTuru() {
		return ogrenimTuru;
	}
	public void setOgrenimTuru(Integer ogrenimTuru) {
		this.ogrenimTuru = ogrenimTuru;
	}
	public int getVekilSayisi() {
		return vekilSayisi;
	}
	public void setVekilSayisi(int vekilSayisi) {
		this.vekilSayisi = vekilSayisi;
	}
	public Integer getTasraEvrakNiteligi() {
		return tasraEvrakNiteligi;
	}
	public void setTasraEvrakNiteligi(Integer tasraEvrakNiteligi) {
		this.tasraEvrakNiteligi = tasraEvrakNiteligi;
	}
	
	/**
	 * The cast is unchecked, and the && chain stops at the first mismatch. A null obj fails on its
	 * first getter call with NullPointerException, and an object of another type fails the cast
	 * with ClassCastException. A null davaninMiktari on this instance also throws. In each case
	 * the catch returns false.
	 */
	public boolean equals(Object obj) {
		try {
			DavaAcilisHarcMasrafDVO harcMasDVO  = (DavaAcilisHarcMasrafDVO)obj;
			// true only when all of these match: davaninMiktari, vekilSayisi, both party counts,
			// ogrenimTuru, adliMuzaheretlimi, delilTespitlimi, durusmalimi, yurutmeDurdurmalimi,
			// postaTuru and davaciKurumHarcDurumu.
			if((this.getDavaninMiktari().equals(harcMasDVO.getDavaninMiktari())) &&
					(this.getVekilSayisi() == (harcMasDVO.getVekilSayisi())) &&
					(this.getDavaciTarafSayisi() == (harcMasDVO.getDavaciTarafSayisi())) &&
					(this.getDavaliTarafSayisi() == (harcMasDVO.getDavaliTarafSayisi())) &&
					DvoUtil.isEqualValue(this.getOgrenimTuru(), harcMasDVO.getOgrenimTuru()) &&
					(this.isAdliMuzaheretlimi() == harcMasDVO.isAdliMuzaheretlimi()) &&
					(this.isDelilTespitlimi() == harcMasDVO.isDelilTespitlimi()) &&
					(this.isDurusmalimi() == harcMasDVO.isDurusmalimi()) &&
					(this.isYurutmeDurdurmalimi() == harcMasDVO.isYurutmeDurdurmalimi()) && 
					DvoUtil.isEqualValue(this.getPostaTuru(), harcMasDVO.getPostaTuru()) &&
					(this.isDavaciKurumHarcDurumu() == (harcMasDVO.isDavaciKurumHarcDurumu())))
				return true;
			else
				return false;
		}
		catch (Exception e) {
			// Any runtime failure inside the comparison, not only a type mismatch, is reported as
			// inequality instead of being propagated.
			return false;
		}
	}

	public boolean isDavaciKurumHarcDurumu() {
		return davaciKurumHarcDurumu;
	}

	public void setDavaciKurumHarcDurumu(boolean davaciKurumHarcDurumu) {
		this.davaciKurumHarcDurumu = davaciKurumHarcDurumu;
	}
	public String getTasraEvrakTuru() {
		return tasraEvrakTuru;
	}
	public void setTasraEvrakTuru(String tasraEvrakTuru) {
		this.tasraEvrakTuru = tasraEvrakTuru;
	}

	public boolean isTedbirTalebi() {
		return tedbirTalebi;
	}
	public void setTedbirTalebi(boolean tedbirTalebi) {
		this.tedbirTalebi = tedbirTalebi;
	}
	public Integer getDosyaTur() {
		return dosyaTur;
	}
	public void setDosyaTur(Integer dosyaTur) {
		this.dosyaTur = dosyaTur;
	}

	public boolean isBasvuruHarci() {
		return basvuruHarci;
	}

	public void setBasvuruHarci(boolean basvuruHarci) {
		this.basvuruHarci = basvuruHarci;
	}

	public boolean isVekaletSuretHarci() {
		return vekaletSuretHarci;
	}

	public void setVekaletSuretHarci(boolean vekaletSuretHarci) {
		this.vekaletSuretHarci = vekaletSuretHarci;
	}

	public BigDecimal getHarcUygulamaId() {
		return harcUygulamaId;
	}

	public void setHarcUygulamaId(BigDecimal harcUygulamaId) {
		this.harcUygulamaId = harcUygulamaId;
	}
	
	public boolean isIdareDavaciTarafKamuMu() {
		return idareDavaciTarafKamuMu;
	}

	public void setIdareDavaciTarafKamuMu(boolean idareDavaciTarafKamuMu) {
		this.idareDavaciTarafKamuMu = idareDavaciTarafKamuMu;
	}
}
