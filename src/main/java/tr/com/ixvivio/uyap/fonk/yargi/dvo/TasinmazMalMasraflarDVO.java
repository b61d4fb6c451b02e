package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Deduction and expense amounts for one immovable property. All amounts stay null until set, and
 * nothing here adds them up, so code that totals them must handle null.
 */
public class TasinmazMalMasraflarDVO extends BaseDVO {
	private BigDecimal kayitId; // Taþýnmaz Mal Masraflarý için Kayýt ID Alaný
	private BigDecimal gayriMenkulKayitId; // Taþýnmaza ait bilgileri tutan KayitId
	
	// Tapu harcý karþýlýðý indirilen miktar
	private BigDecimal tapuHarci; 
	/**
	 * Held apart from tapuHarci. Nothing here links the two.
	 */
	private BigDecimal tapuHarciMiktar;
	
	// Emlak vergisi borcu karþýlýðý indirilen miktar
	private BigDecimal emlakVergisi;
	
	// Diðer satýþ masraflarý için indirilen miktar
	private BigDecimal masraflar;
	
	// Veraset ve intikal vergisi karþýlýðý indirilen miktar
	private BigDecimal verasetIntikal;
	
	// Haciz karþýlýðý indirilen miktar
	private BigDecimal haciz;
	
	// Ýpoteðin kaldýrýlmasý için indirilen miktar
	private BigDecimal ipotek;
	
	// Tapudaki diðer kayýtlarýn iptali için gerekli miktar
	private BigDecimal diger; 
	
	// Ödemeye ilk defa mý gelindiðini gösterir
	private boolean isFirst; 
	
	// Eðitime katký payý masraf kalemi
	private BigDecimal egitimeKatkiPayi;
	
	// Özel iþlem vergisi masraf kalemi
	private BigDecimal ozelIslemVergisi;
	
	// Dosya masrafý kalemi
	private BigDecimal dosyaMasraf;
	
	// Satýþ masrafý kalemi
	private BigDecimal satisMasraf;
	
	// TemyizHarci bilgileri
	private DVOList temyizHarciDVOList;

	/**
	 * Always returns 0 and never touches typeList, so every combination of values passes,
	 * including all null.
	 */
	public int checkFields(ArrayList typeList) {
		int errorCount = 0;

		return errorCount;
	}

	public BigDecimal getKayitId() {
		return kayitId;
	}

	public void setKayitId(BigDecimal kayitId) {
		this.kayitId = kayitId;
	}
	
	/**
	 * isFirst is a primitive, so it reads false until one of its two setters runs.
	 */
	public boolean getIsFirst() {
		return isFirst;
	}

	public void setIsFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}

	public BigDecimal getGayriMenkulKayitId() {
		return gayriMenkulKayitId;
	}

	public void setGayriMenkulKayitId(BigDecimal gayriMenkulKayitId) {
		this.gayriMenkulKayitId = gayriMenkulKayitId;
	}

	public BigDecimal getTapuHarci() {
		return tapuHarci;
	}

	public void setTapuHarci(BigDecimal tapuHarci) {
		this.tapuHarci = tapuHarci;
	}

	public BigDecimal getEmlakVergisi() {
		return emlakVergisi;
	}

	public void setEmlakVergisi(BigDecimal emlakVergisi) {
		this.emlakVergisi = emlakVergisi;
	}

	public BigDecimal getMasraflar() {
		return masraflar;
	}

	/**
	 * Writes the same field as setMasraflar. Either spelling sets masraflar.
	 */
	public void setmasraflar(BigDecimal masraflar) {
		this.masraflar = masraflar;
	}

	public BigDecimal getVerasetIntikal() {
		return verasetIntikal;
	}

	public void setVerasetIntikal(BigDecimal verasetIntikal) {
		this.verasetIntikal = verasetIntikal;
	}

	public BigDecimal getHaciz() {
		return haciz;
	}

	public void setHaciz(BigDecimal haciz) {
		this.haciz = haciz;
	}

	public BigDecimal getIpotek() {
		return ipotek;
	}

	public void setIpotek(BigDecimal ipotek) {
		this.ipotek = ipotek;
	}

	public BigDecimal getDiger() {
		return diger;
	}

	public void setDiger(BigDecimal diger) {
		this.diger = diger;
	}

	public BigDecimal getTapuHarciMiktar() {
		return tapuHarciMiktar;
	}

	public void setTapuHarciMiktar(BigDecimal tapuHarciMiktar) {
		this.tapuHarciMiktar = tapuHarciMiktar;
	}

	public BigDecimal getDosyaMasraf() {
		return dosyaMasraf;
	}

	public BigDecimal getEgitimeKatkiPayi() {
		return egitimeKatkiPayi;
	}

	public BigDecimal getOzelIslemVergisi() {
		return ozelIslemVergisi;
	}

	public BigDecimal getSatisMasraf() {
		return satisMasraf;
	}

	public void setDosyaMasraf(BigDecimal dosyaMasraf) {
		this.dosyaMasraf = dosyaMasraf;
	}

	public void setEgitimeKatkiPayi(BigDecimal egitimeKatkiPayi) {
		this.egitimeKatkiPayi = egitimeKatkiPayi;
	}

	/**
	 * Writes the same field as setIsFirst.
	 */
	public void setFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}

	public void setMasraflar(BigDecimal masraflar) {
		this.masraflar = masraflar;
	}

	public void setOzelIslemVergisi(BigDecimal ozelIslemVergisi) {
		this.ozelIslemVergisi = ozelIslemVergisi;
	}

	public void setSatisMasraf(BigDecimal satisMasraf) {
		this.satisMasraf = satisMasraf;
	}

	public DVOList getTemyizHarciDVOList() {
		return temyizHarciDVOList;
	}

	/**
	 * Keeps the caller's list reference, not a copy.
	 */
	public void setTemyizHarciDVOList(DVOList temyizHarciDVOList) {
		this.temyizHarciDVOList = temyizHarciDVOList;
	}
}
