/*
 * Carries the data of one haciz record between layers as a mutable bean: scalar identifiers,
 * dates, codes and texts, plus several DVOList collections, each reached only through its own
 * getter and setter pair. No method reads or changes any field other than its own, so fields stay
 * independent and can be filled in any order. checkFields is overridden to return 0 for any
 * argument without touching the list, so this class adds no field validation of its own. Nothing
 * is initialised, so every getter returns null until its setter has been called.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class HacizGenelDVO extends BaseDVO {
	/**
	 * Timestamp is mutable and the getter hands back the stored instance, so calling setTime on
	 * the returned value changes this object's hacizTarihi; hacizBitisTarihi behaves the same way.
	 */
	private Timestamp hacizTarihi;
	/**
	 * Boxed Integer fields such as hacizSekli, dusmeSebebiKod, hacizMalTuru and islemTipi start as
	 * null, so unboxing a getter result into an int before the setter was called throws
	 * NullPointerException.
	 */
	private Integer hacizSekli;
	/**
	 * Lists are held by reference: the DVOList given to setTarafListe is the one getTarafListe
	 * returns, so later changes to it by any holder show here; malListe and the three rehin lists
	 * work the same way.
	 */
	private DVOList tarafListe;
	private DVOList malListe;
	private BigDecimal malID;
	private BigDecimal adresID;
	private String personelID;
	private BigDecimal dosyaID;
	private BigDecimal evrakID;
	private String birimID;
	private BigDecimal hacizTarafID;
	private String dusmeSebebi;
	private String malAciklama;
	private Integer dusmeSebebiKod;
	private Integer hacizMalTuru;
	private BigDecimal bilirkisiID;
	/**
	 * Held as BigDecimal here while HacizHrktStrDVO keeps talimatKayitID as a String, so copying
	 * between them needs a conversion, and new BigDecimal(String) throws NumberFormatException on
	 * non-numeric text.
	 */
	private BigDecimal talimatKayitID;
	private String talimatBirimID;
	private DVOList rehinAlacakliList;
	private DVOList rehinBorcluList;
	private DVOList rehinAlacakKalemList;
	private Integer islemTipi;
	/**
	 * Start and end times are plain Strings with no format check in this class, so any text,
	 * including an empty string, is stored as given; they are not derived from or tied to the
	 * Timestamp fields.
	 */
	private String hacizSaatiBaslangic;
	private String hacizSaatiBitis;
	private Timestamp hacizBitisTarihi;
	private String hacizAciklama;
	private String rehinYevmiyeNo;
	/**
	 * The amount and its rehinMiktariTutarTur string are stored apart, so setting one leaves the
	 * other unchanged and nothing here keeps them consistent.
	 */
	private BigDecimal rehinMiktari;
	private String rehinMiktariTutarTur;
	/**
	 * Kept as a String rather than a Boolean; this class neither restricts nor converts the text
	 * it is given.
	 */
	private String sablon103Gonderilsinmi;
	private String taksiPlakasi;

	@Override
	public int checkFields(ArrayList list) {
		return 0;
	}

	public BigDecimal getAdresID() {
		return adresID;
	}

	public Integer getHacizSekli() {
		return hacizSekli;
	}

	public Timestamp getHacizTarihi() {
		return hacizTarihi;
	}

	public BigDecimal getMalID() {
		return malID;
	}

	public String getPersonelID() {
		return personelID;
	}

	public DVOList getTarafListe() {
		return tarafListe;
	}

	public void setAdresID(BigDecimal adresID) {
		this.adresID = adresID;
	}

	public void setHacizSekli(Integer hacizSekli) {
		this.hacizSekli = hacizSekli;
	}

	public void setHacizTarihi(Timestamp hacizTarihi) {
		this.hacizTarihi = hacizTarihi;
	}

	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}

	public void setPersonelID(String personelID) {
		this.personelID = personelID;
	}

	public void setTarafListe(DVOList tarafListe) {
		this.tarafListe = tarafListe;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public String getBirimID() {
		return birimID;
	}

	public void setBirimID(String birimID) {
		this.birimID = birimID;
	}

	public BigDecimal getHacizTarafID() {
		return hacizTarafID;
	}

	public void setHacizTarafID(BigDecimal hacizTarafID) {
		this.hacizTarafID = hacizTarafID;
	}

	public String getDusmeSebebi() {
		return dusmeSebebi;
	}

	public void setDusmeSebebi(String dusmeSebebi) {
		this.dusmeSebebi = dusmeSebebi;
	}

	public String getMalAciklama() {
		return malAciklama;
	}

	public void setMalAciklama(String malAciklama) {
		this.malAciklama = malAciklama;
	}

	public Integer getDusmeSebebiKod() {
		return dusmeSebebiKod;
	}

	public void setDusmeSebebiKod(Integer dusmeSebebiKod) {
		this.dusmeSebebiKod = dusmeSebebiKod;
	}

	public DVOList getMalListe() {
		return malListe;
	}

	public void setMalListe(DVOList malListe) {
		this.malListe = malListe;
	}

	public BigDecimal getEvrakID() {
		return evrakID;
	}

	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

	public Integer getHacizMalTuru() {
		return hacizMalTuru;
	}

	public void setHacizMalTuru(Integer hacizMalTuru) {
		this.hacizMalTuru = hacizMalTuru;
	}

	public BigDecimal getBilirkisiID() {
		return bilirkisiID;
	}

	public void setBilirkisiID(BigDecimal bilirkisiID) {
		this.bilirkisiID = bilirkisiID;
	}

	public BigDecimal getTalimatKayitID() {
		return talimatKayitID;
	}

	public void setTalimatKayitID(BigDecimal talimatKayitID) {
		this.talimatKayitID = talimatKayitID;
	}

	public DVOList getRehinAlacakKalemList() {
		return rehinAlacakKalemList;
	}

	public DVOList getRehinAlacakliList() {
		return rehinAlacakliList;
	}

	public DVOList getRehinBorcluList() {
		return rehinBorcluList;
	}

	public void setRehinAlacakKalemList(DVOList rehinAlacakKalemList) {
		this.rehinAlacakKalemList = rehinAlacakKalemList;
	}

	public void setRehinAlacakliList(DVOList rehinAlacakliList) {
		this.rehinAlacakliList = rehinAlacakliList;
	}

	public void setRehinBorcluList(DVOList rehinBorcluList) {
		this.rehinBorcluList = rehinBorcluList;
	}

	public Integer getIslemTipi() {
		return islemTipi;
	}

	public void setIslemTipi(Integer islemTipi) {
		this.islemTipi = islemTipi;
	}

	public String getHacizSaatiBaslangic() {
		return hacizSaatiBaslangic;
	}

	public String getHacizSaatiBitis() {
		return hacizSaatiBitis;
	}

	public void setHacizSaatiBaslangic(String hacizSaatiBaslangic) {
		this.hacizSaatiBaslangic = hacizSaatiBaslangic;
	}

	public void setHacizSaatiBitis(String hacizSaatiBitis) {
		this.hacizSaatiBitis = hacizSaatiBitis;
	}

	public String getTalimatBirimID() {
		return talimatBirimID;
	}

	public void setTalimatBirimID(String talimatBirimID) {
		this.talimatBirimID = talimatBirimID;
	}

	public Timestamp getHacizBitisTarihi() {
		return hacizBitisTarihi;
	}

	/**
	 * The parameter name differs from the field, but the value lands in hacizBitisTarihi, the
	 * field getHacizBitisTarihi returns.
	 */
	public void setHacizBitisTarihi(Timestamp hacizBitisSaati) {
		this.hacizBitisTarihi = hacizBitisSaati;
	}

	public String getHacizAciklama() {
		return hacizAciklama;
	}

	public void setHacizAciklama(String hacizAciklama) {
		this.hacizAciklama = hacizAciklama;
	}



	public BigDecimal getRehinMiktari() {
		return rehinMiktari;
	}

	public String getRehinMiktariTutarTur() {
		return rehinMiktariTutarTur;
	}

	public String getRehinYevmiyeNo() {
		return rehinYevmiyeNo;
	}

	public void setRehinMiktari(BigDecimal rehinMiktari) {
		this.rehinMiktari = rehinMiktari;
	}

	public void setRehinMiktariTutarTur(String rehinMiktariTutarTur) {
		this.rehinMiktariTutarTur = rehinMiktariTutarTur;
	}

	public void setRehinYevmiyeNo(String rehinYevmiyeNo) {
		this.rehinYevmiyeNo = rehinYevmiyeNo;
	}

	public String getSablon103Gonderilsinmi() {
		return sablon103Gonderilsinmi;
	}

	public void setSablon103Gonderilsinmi(String sablon103Gonderilsinmi) {
		this.sablon103Gonderilsinmi = sablon103Gonderilsinmi;
	}

	public String getTaksiPlakasi() {
		return taksiPlakasi;
	}

	public void setTaksiPlakasi(String taksiPlakasi) {
		this.taksiPlakasi = taksiPlakasi;
	}


	
}
