/*
 * Data holder extending BaseDVO that gathers identifiers, dates, amounts and codes along with
 * related objects: a nested HacizDVO, a SiraCetveliSatiriDVO from the satis package, and three
 * DVOLists (tarafDVOList, alacakliDVOList, vekilDVOList). Accessors store and return references
 * with no checks, so nested objects and lists are shared with whoever set them. Both validation
 * methods return a constant. The only field with a written default is kayitDegisti, a flag callers
 * set through setKayitDegisti and read back through isKayitDegisti.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.satis.dvo.SiraCetveliSatiriDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class DigerHacizKaydiDVO extends BaseDVO {
	// No field checks for this DVO
	public int checkFields(ArrayList checkList) {
		// Ignores checkList and returns 0, and checkField below returns a constant too, so neither
		// method looks at the fields.
		return 0;
	}
	
	
	public BigDecimal getDigerHacizKayitID() {
		return digerHacizKayitID;
	}


	/**
	 * digerIcraDaireHacizKayitID is a third identifier, separate from hacizKayitID and
	 * digerHacizKayitID. Each has its own accessor pair, and nothing here ties them together.
	 */
	public BigDecimal getDigerIcraDaireHacizKayitID() {
		return digerIcraDaireHacizKayitID;
	}


	public BigDecimal getHacizKayitID() {
		return hacizKayitID;
	}


	public void setDigerHacizKayitID(BigDecimal digerHacizKayitID) {
		this.digerHacizKayitID = digerHacizKayitID;
	}


	public void setDigerIcraDaireHacizKayitID(BigDecimal digerIcraDaireHacizKayitID) {
		this.digerIcraDaireHacizKayitID = digerIcraDaireHacizKayitID;
	}


	public void setHacizKayitID(BigDecimal hacizKayitID) {
		this.hacizKayitID = hacizKayitID;
	}


	/** 
	 * @return the hacizDVO
	 */
	public HacizDVO getHacizDVO() {
		return hacizDVO;
	}
	/** 
	 * @param hacizDVO the hacizDVO to set
	 */
	public void setHacizDVO(HacizDVO hacizDVO) {
		this.hacizDVO = hacizDVO;
	}

	public String getBirimAdi() {
		return birimAdi;
	}

	public BigDecimal getBirimID() {
		return birimID;
	}

	public String getDosyaNo() {
		return dosyaNo;
	}

	public void setBirimAdi(String birimAdi) {
		this.birimAdi = birimAdi;
	}

	public void setBirimID(BigDecimal birimID) {
		this.birimID = birimID;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	public BigDecimal getHacizHrktStrKayitID() {
		return hacizHrktStrKayitID;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setHacizHrktStrKayitID(BigDecimal decimal) {
		hacizHrktStrKayitID = decimal;
	}

	public void setKayitID(BigDecimal decimal) {
		kayitID = decimal;
	}

	/**
	 * Each amount has a separate String partner field (borcMiktari with borcMiktariTutarTur,
	 * malBedeli with malBedeliTutarTur) that is set on its own. A caller changing an amount must
	 * also update its partner.
	 */
	public BigDecimal getBorcMiktari() {
		return borcMiktari;
	}

	/**
	 * The Timestamp fields such as kesinlesmeTarihi, tebligTarihi and takipTarihi are stored as
	 * given, and no order between them is checked here.
	 */
	public Timestamp getKesinlesmeTarihi() {
		return kesinlesmeTarihi;
	}

	public String getMustenidi() {
		return mustenidi;
	}

	public Timestamp getTebligTarihi() {
		return tebligTarihi;
	}

	public Timestamp getTakipTarihi() {
		return takipTarihi;
	}

	public void setBorcMiktari(BigDecimal bigDecimal) {
		borcMiktari = bigDecimal;
	}

	public void setKesinlesmeTarihi(Timestamp timestamp) {
		kesinlesmeTarihi = timestamp;
	}

	public void setMustenidi(String string) {
		mustenidi = string;
	}

	public void setTebligTarihi(Timestamp timestamp) {
		tebligTarihi = timestamp;
	}

	public void setTakipTarihi(Timestamp timestamp) {
		takipTarihi = timestamp;
	}

	public Timestamp getHacizTarihi() {
		return hacizTarihi;
	}

	public void setHacizTarihi(Timestamp timestamp) {
		hacizTarihi = timestamp;
	}

	/**
	 * digerHacizIcraDaireBirimID is held as a String, unlike birimID, which is a BigDecimal, so
	 * callers must convert between the two themselves.
	 */
	public String getDigerHacizIcraDaireBirimID() {
		return digerHacizIcraDaireBirimID;
	}

	public void setDigerHacizIcraDaireBirimID(String string) {
		digerHacizIcraDaireBirimID = string;
	}

	// Always valid
	public boolean checkField() {
		// Returns true without reading any field, unlike checkField in BankaHesapNoDVO, which
		// tests five fields for null.
		boolean sonuc=true;
		return sonuc;
		
	}

	public String getGecerlimi() {
		return gecerlimi;
	}

	public void setGecerlimi(String string) {
		gecerlimi = string;
	}

	

	public String getAciklama() {
		return aciklama;
	}

	public Timestamp getDavaTarihi() {
		return davaTarihi;
	}

	/**
	 * dosyaTur, takipTur, derecesi and malTur are boxed Integer fields, so an unset one reads as
	 * null rather than 0, and unboxing it would throw NullPointerException.
	 */
	public Integer getDosyaTur() {
		return dosyaTur;
	}

	public String getHacizRehin() {
		return hacizRehin;
	}

	public Integer getTakipTur() {
		return takipTur;
	}

	public void setAciklama(String string) {
		aciklama = string;
	}

	public void setDavaTarihi(Timestamp timestamp) {
		davaTarihi = timestamp;
	}

	public void setDosyaTur(Integer integer) {
		dosyaTur = integer;
	}

	public void setHacizRehin(String string) {
		hacizRehin = string;
	}

	public void setTakipTur(Integer integer) {
		takipTur = integer;
	}

	public String getBorcMiktariTutarTur() {
		return borcMiktariTutarTur;
	}

	public Integer getDerecesi() {
		return derecesi;
	}

	public Timestamp getIik150cSerhTarihi() {
		return iik150cSerhTarihi;
	}

	/**
	 * ipotekFaizOrani is a BigDecimal kept exactly as given, with no scale or range applied here.
	 */
	public BigDecimal getIpotekFaizOrani() {
		return ipotekFaizOrani;
	}

	public String getKararNo() {
		return kararNo;
	}

	public BigDecimal getMalBedeli() {
		return malBedeli;
	}

	public String getMalBedeliTutarTur() {
		return malBedeliTutarTur;
	}

	public BigDecimal getMalID() {
		return malID;
	}

	public Integer getMalTur() {
		return malTur;
	}

	public Timestamp getRehinTarihi() {
		return rehinTarihi;
	}

	public String getSirasi() {
		return sirasi;
	}

	public String getYemiyeNo() {
		return yemiyeNo;
	}

	public void setBorcMiktariTutarTur(String string) {
		borcMiktariTutarTur = string;
	}

	public void setDerecesi(Integer integer) {
		derecesi = integer;
	}

	public void setIik150cSerhTarihi(Timestamp timestamp) {
		iik150cSerhTarihi = timestamp;
	}

	public void setIpotekFaizOrani(BigDecimal bigDecimal) {
		ipotekFaizOrani = bigDecimal;
	}

	public void setKararNo(String string) {
		kararNo = string;
	}

	public void setMalBedeli(BigDecimal bigDecimal) {
		malBedeli = bigDecimal;
	}

	public void setMalBedeliTutarTur(String string) {
		malBedeliTutarTur = string;
	}

	public void setMalID(BigDecimal bigDecimal) {
		malID = bigDecimal;
	}

	public void setMalTur(Integer integer) {
		malTur = integer;
	}

	public void setRehinTarihi(Timestamp timestamp) {
		rehinTarihi = timestamp;
	}

	public void setSirasi(String string) {
		sirasi = string;
	}

	public void setYemiyeNo(String string) {
		yemiyeNo = string;
	}

	/**
	 * The three DVOList fields start as null, so reading tarafDVOList, alacakliDVOList or
	 * vekilDVOList before it is set gives null, not an empty list.
	 */
	public DVOList getTarafDVOList() {
		return tarafDVOList;
	}

	public void setTarafDVOList(DVOList list) {
		tarafDVOList = list;
	}

	public DVOList getAlacakliDVOList() {
		return alacakliDVOList;
	}

	public DVOList getVekilDVOList() {
		return vekilDVOList;
	}

	public void setAlacakliDVOList(DVOList list) {
		alacakliDVOList = list;
	}

	public void setVekilDVOList(DVOList list) {
		vekilDVOList = list;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal decimal) {
		dosyaID = decimal;
	}

	/** 
	 * @return true ise yapılan işlemler sonucunda DigerHacizKaydi de değişmiştir
	 */
	public boolean isKayitDegisti() {
		// The flag starts false at construction and is changed only through setKayitDegisti, so it
		// turns true only when a caller sets it.
		return kayitDegisti;
	}

	/** 
	 * @param kayitDegisti ekran nesneleri kaydet yapılırken DigerHacizKaydi de işlem yapıldıysa true olmalı
	 */
	public void setKayitDegisti(boolean kayitDegisti) {
		this.kayitDegisti = kayitDegisti;
	}

	private BigDecimal digerHacizKayitID;
	private BigDecimal hacizKayitID;
	private BigDecimal digerIcraDaireHacizKayitID;
	private Timestamp tebligTarihi;
	private Timestamp kesinlesmeTarihi;
	private Timestamp takipTarihi;
	private BigDecimal borcMiktari;
	/**
	 * hacizDVO holds a nested record whose own fields are left to the caller, and the setter
	 * stores the reference rather than a copy.
	 */
	private HacizDVO hacizDVO;	private String birimAdi;
	private BigDecimal birimID;
	private String dosyaNo;
	private String mustenidi;
	private BigDecimal hacizHrktStrKayitID;
	private BigDecimal kayitID;
	private Timestamp hacizTarihi;
	private String digerHacizIcraDaireBirimID;
	private String gecerlimi;		private Timestamp davaTarihi;
	private Integer dosyaTur;
	private Integer takipTur;
	private String hacizRehin;
	private String aciklama;		private BigDecimal ipotekFaizOrani;
	private BigDecimal malID;
	private String kararNo;
	private String sirasi;
	private String borcMiktariTutarTur;
	private Timestamp rehinTarihi;
	private Integer derecesi;
	private BigDecimal malBedeli;
	private String malBedeliTutarTur;
	private Integer malTur;
	private Timestamp iik150cSerhTarihi;
	private String yemiyeNo;		private DVOList tarafDVOList;
	private DVOList alacakliDVOList;
	private DVOList vekilDVOList;
	private BigDecimal dosyaID;
	/**
	 * This is the only primitive field and the only one given an explicit initializer, while every
	 * other field starts as null.
	 */
	private boolean kayitDegisti = false;
	private String iptalAciklama;
	
	/** 
	 * @return the siraCetveliSatiriDVO
	 */
	public SiraCetveliSatiriDVO getSiraCetveliSatiriDVO() {
		return siraCetveliSatiriDVO;
	}

	/** 
	 * @param siraCetveliSatiriDVO the siraCetveliSatiriDVO to set
	 */
	public void setSiraCetveliSatiriDVO(
			SiraCetveliSatiriDVO siraCetveliSatiriDVO) {
		// Stores the reference as given, so later changes to the passed SiraCetveliSatiriDVO are
		// visible through the getter.
		this.siraCetveliSatiriDVO = siraCetveliSatiriDVO;
	}

	private SiraCetveliSatiriDVO siraCetveliSatiriDVO;

	/** 
	 * @return the iptalAciklama
	 */
	public String getIptalAciklama() {
		return iptalAciklama;
	}
	/** 
	 * @param iptalAciklama the iptalAciklama to set
	 */
	public void setIptalAciklama(String iptalAciklama) {
		this.iptalAciklama = iptalAciklama;
	}
}
