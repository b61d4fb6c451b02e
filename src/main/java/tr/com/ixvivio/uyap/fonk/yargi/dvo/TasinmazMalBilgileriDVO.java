/*
 * Holds one immovable-property record as plain fields: its location codes and names, parcel
 * identifiers, value, sale and payment details, the receiving bank account, owner and buyer
 * identities, the previous location codes, and two nested records for expenses and possession. The
 * only logic is checkFields, which requires just the province and district codes. It adds a label
 * for each one that is missing to the caller's list and returns how many it added. Every other
 * method reads or replaces a single field with no conversion or checking, so a caller may leave
 * any other field null.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TasinmazMalBilgileriDVO extends BaseDVO {
	private BigDecimal kayitID;
	private BigDecimal dosyaID;
	private BigDecimal evrakID;
	private Integer il; /* Taþýnmaz Mal Ýli */
	private Integer ilce; /* Taþýnmaz Mal Ýlçesi */
	private String cinsi; /* Taþýnmaz Mal Cinsi */
	private String cinsiAciklama; /* Taþýnmaz Mal Cinsi açýklamasý */
	private String mahalleKoy; /* Taþýnmaz Mal Mahalle/Köy */
	private Integer ada; /* Taþýnmaz Mal Ada */
	private Integer parsel; /* Taþýnmaz Mal Parsel */
	private BigDecimal no; /* Taþýnmaz Mal No */
	private BigDecimal degeri; /* Taþýnmaz Mal Deðeri */
	private Integer pafta; /* Taþýnmaz Mal Pafta */
	private String mevki; /* Taþýnmaz Mal Mevki */
	private String hudut; /* Taþýnmaz Mal Hudut */
	/**
	 * Integer keeps only whole numbers, so an area with a fractional part cannot be stored here
	 * without being rounded by the caller.
	 */
	private Integer yuzolcumu; /* Taþýnmaz Mal Yüzölçümü */
	private String aciklama; /* Taþýnmaz Mal Açýklama bilgisi */
	private String dayanak; /* Taþýnmaz Mal Dayanak bilgisi */
	private String kroki; /* Taþýnmaz Mal Kroki bilgisi */
	/**
	 * Sale price, deposited amount and appraised value (degeri) are independent fields, and
	 * nothing in this class computes one from another or checks that they agree.
	 */
	private BigDecimal satisBedeli;
	private String satinAlan;
	private BigDecimal yatirilanMiktar;
	private String ilAdi;
	private String ilceAdi;
	private BigDecimal kurumId;
	private String kurumAd;
	/**
	 * Holds the expense record by reference; the getter and setter pass the same object in and
	 * out, so changes made through either side are seen by both.
	 */
	private TasinmazMalMasraflarDVO tasinmazMalMasraflarDVO;
	/**
	 * Raw ArrayList, so the element type is not enforced here; callers must agree on what the list
	 * contains, and the setter keeps the caller's list itself rather than a copy.
	 */
	private ArrayList suyuTevziArrayList;
	private Integer isEkleGuncelleSil;
	private Timestamp satisTarihi;
	/* Hesaba Yatýrýlan bankaya ait bilgiler... */
    private BigDecimal bankaId;
    private String hesapNo;
    private String bankaAdi;
    
    private String bagimsizBolumNo;
    private String sahibiAd;
    private String sahibiSoyad;
    /**
     * The combined name is stored on its own; setting sahibiAd or sahibiSoyad does not update it,
     * and setting it does not split it back into the two parts.
     */
    private String sahibiAdSoyad;
    private BigDecimal sahibiIlkKisiKurumId;
    private BigDecimal sahibiDosyaKisiId;
    
    private Timestamp kiymetTakdiriTrh;
	private BigDecimal satinAlanKisiKurumId;
	private BigDecimal satisNo;
	
	/**
	 * The previous province and district are only set through their own setters; changing il or
	 * ilce never copies the old value here, and checkFields does not require them.
	 */
	private Integer oncekiIl; /* Taþýnmaz Mal Ýli */
	private Integer oncekiIlce; /* Taþýnmaz Mal Ýlçesi */
	
	//Taþýnmaz ile irtibatlandýrýlan olaya ait zilyetlik bilgileri
	private ZilyetDVO zilyetDVO;

	/**
	 * Appends to typeList without clearing it, so the list may already hold labels from earlier
	 * checks, while the returned count covers only this call. For example, with il = null and ilce
	 * = 34, the list gains "Il" and the method returns 1. With both null it gains "Il" then "Ilce"
	 * and returns 2. The list is only touched when a field is missing, so a null list fails only
	 * in that case.
	 */
	public int checkFields(ArrayList typeList) {
		int errorCount = 0;
		// The province is checked before the district, so when both are missing their labels
		// appear in that order.
		if (il == null) {
			typeList.add("Il");
			errorCount++;
		}
		
		if (ilce == null) {
			typeList.add("Ilce");
			errorCount++;
		}
		return errorCount;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}

	public Integer getIl() {
		return il;
	}

	public void setIl(Integer il) {
		this.il = il;
	}

	public Integer getIlce() {
		return ilce;
	}

	public void setIlce(Integer ilce) {
		this.ilce = ilce;
	}

	public String getCinsi() {
		return cinsi;
	}

	public void setCinsi(String cinsi) {
		this.cinsi = cinsi;
	}

	public String getCinsiAciklama() {
		return cinsiAciklama;
	}

	public void setCinsiAciklama(String cinsiAciklama) {
		this.cinsiAciklama = cinsiAciklama;
	}

	public String getMahalleKoy() {
		return mahalleKoy;
	}

	public void setMahalleKoy(String mahalleKoy) {
		this.mahalleKoy = mahalleKoy;
	}

	public Integer getAda() {
		return ada;
	}

	public void setAda(Integer ada) {
		this.ada = ada;
	}

	public Integer getParsel() {
		return parsel;
	}

	public void setParsel(Integer parsel) {
		this.parsel = parsel;
	}

	public BigDecimal getNo() {
		return no;
	}

	public void setNo(BigDecimal no) {
		this.no = no;
	}

	public BigDecimal getDegeri() {
		return degeri;
	}

	public void setDegeri(BigDecimal degeri) {
		this.degeri = degeri;
	}

	public Integer getPafta() {
		return pafta;
	}

	public void setPafta(Integer pafta) {
		this.pafta = pafta;
	}

	public String getMevki() {
		return mevki;
	}

	public void setMevki(String mevki) {
		this.mevki = mevki;
	}

	public String getHudut() {
		return hudut;
	}

	public void setHudut(String hudut) {
		this.hudut = hudut;
	}

	public Integer getYuzolcumu() {
		return yuzolcumu;
	}

	public void setYuzolcumu(Integer yuzolcumu) {
		this.yuzolcumu = yuzolcumu;
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}

	public String getDayanak() {
		return dayanak;
	}

	public void setDayanak(String dayanak) {
		this.dayanak = dayanak;
	}

	public String getKroki() {
		return kroki;
	}

	public void setKroki(String kroki) {
		this.kroki = kroki;
	}

	public BigDecimal getEvrakID() {
		return evrakID;
	}

	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

	public BigDecimal getSatisBedeli() {
		return satisBedeli;
	}

	public void setSatisBedeli(BigDecimal satisBedeli) {
		this.satisBedeli = satisBedeli;
	}

	public String getSatinAlan() {
		return satinAlan;
	}

	public void setSatinAlan(String satinAlan) {
		this.satinAlan = satinAlan;
	}

	public BigDecimal getYatirilanMiktar() {
		return yatirilanMiktar;
	}

	public void setYatirilanMiktar(BigDecimal yatirilanMiktar) {
		this.yatirilanMiktar = yatirilanMiktar;
	}

	public String getIlAdi() {
		return ilAdi;
	}

	public void setIlAdi(String ilAdi) {
		this.ilAdi = ilAdi;
	}

	/**
	 * Reads the same ilceAdi field as getIlceAdi; both return whatever setIlceAdi last stored, so
	 * a change there shows through either getter.
	 */
	public String getilceAdi() {
		return ilceAdi;
	}

	public void setIlceAdi(String ilceAdi) {
		this.ilceAdi = ilceAdi;
	}

	public TasinmazMalMasraflarDVO getTasinmazMalMasraflarDVO() {
		return tasinmazMalMasraflarDVO;
	}

	public void setTasinmazMalMasraflarDVO(
			TasinmazMalMasraflarDVO tasinmazMalMasraflarDVO) {
		this.tasinmazMalMasraflarDVO = tasinmazMalMasraflarDVO;
	}

	public ArrayList getSuyuTevziArrayList() {
		return suyuTevziArrayList;
	}

	/**
	 * Stores the caller's list itself, so later additions to that list by the caller also appear
	 * in this record.
	 */
	public void setSuyuTevziArrayList(ArrayList suyuTevziArrayList) {
		this.suyuTevziArrayList = suyuTevziArrayList;
	}

	public BigDecimal getKurumId() {
		return kurumId;
	}

	public void setKurumId(BigDecimal kurumId) {
		this.kurumId = kurumId;
	}

	public String getKurumAd() {
		return kurumAd;
	}

	public void setKurumAd(String kurumAd) {
		this.kurumAd = kurumAd;
	}

	/**
	 * Plain Integer with no range check; any value, including null, is accepted and returned
	 * unchanged.
	 */
	public Integer getIsEkleGuncelleSil() {
		return isEkleGuncelleSil;
	}

	public void setIsEkleGuncelleSil(Integer isEkleGuncelleSil) {
		this.isEkleGuncelleSil = isEkleGuncelleSil;
	}

	public Timestamp getSatisTarihi() {
		return satisTarihi;
	}

	public void setSatisTarihi(Timestamp satisTarihi) {
		this.satisTarihi = satisTarihi;
	}

	public BigDecimal getBankaId() {
		return bankaId;
	}

	public void setBankaId(BigDecimal bankaId) {
		this.bankaId = bankaId;
	}

	public String getHesapNo() {
		return hesapNo;
	}

	public void setHesapNo(String hesapNo) {
		this.hesapNo = hesapNo;
	}

	public String getBankaAdi() {
		return bankaAdi;
	}

	public void setBankaAdi(String bankaAdi) {
		this.bankaAdi = bankaAdi;
	}

	public String getBagimsizBolumNo() {
		return bagimsizBolumNo;
	}

	public void setBagimsizBolumNo(String bagimsizBolumNo) {
		this.bagimsizBolumNo = bagimsizBolumNo;
	}

	public String getSahibiAd() {
		return sahibiAd;
	}

	public void setSahibiAd(String sahibiAd) {
		this.sahibiAd = sahibiAd;
	}

	public String getSahibiSoyad() {
		return sahibiSoyad;
	}

	public void setSahibiSoyad(String sahibiSoyad) {
		this.sahibiSoyad = sahibiSoyad;
	}

	public BigDecimal getSahibiIlkKisiKurumId() {
		return sahibiIlkKisiKurumId;
	}

	public void setSahibiIlkKisiKurumId(BigDecimal sahibiIlkKisiKurumId) {
		this.sahibiIlkKisiKurumId = sahibiIlkKisiKurumId;
	}

	public BigDecimal getSahibiDosyaKisiId() {
		return sahibiDosyaKisiId;
	}

	public void setSahibiDosyaKisiId(BigDecimal sahibiDosyaKisiId) {
		this.sahibiDosyaKisiId = sahibiDosyaKisiId;
	}

	public Timestamp getKiymetTakdiriTrh() {
		return kiymetTakdiriTrh;
	}

	public void setKiymetTakdiriTrh(Timestamp kiymetTakdiriTrh) {
		this.kiymetTakdiriTrh = kiymetTakdiriTrh;
	}

	/**
	 * Second getter for ilceAdi with standard bean capitalisation; it returns the same value as
	 * getilceAdi.
	 */
	public String getIlceAdi() {
		return ilceAdi;
	}

	public BigDecimal getSatinAlanKisiKurumId() {
		return satinAlanKisiKurumId;
	}

	public void setSatinAlanKisiKurumId(BigDecimal satinAlanKisiKurumId) {
		this.satinAlanKisiKurumId = satinAlanKisiKurumId;
	}

	public String getSahibiAdSoyad() {
		return sahibiAdSoyad;
	}

	public void setSahibiAdSoyad(String sahibiAdSoyad) {
		this.sahibiAdSoyad = sahibiAdSoyad;
	}

	public Integer getOncekiIl() {
		return oncekiIl;
	}

	public void setOncekiIl(Integer oncekiIl) {
		this.oncekiIl = oncekiIl;
	}

	public Integer getOncekiIlce() {
		return oncekiIlce;
	}

	public void setOncekiIlce(Integer oncekiIlce) {
		this.oncekiIlce = oncekiIlce;
	}

	public ZilyetDVO getZilyetDVO() {
		return zilyetDVO;
	}

	/**
	 * The possession record is kept by reference and may be null; nothing here creates a default
	 * one.
	 */
	public void setZilyetDVO(ZilyetDVO zilyetDVO) {
		this.zilyetDVO = zilyetDVO;
	}

	public BigDecimal getSatisNo() {
		return satisNo;
	}

	/**
	 * The sale number is a BigDecimal separate from the sale date and price, and no method here
	 * links or validates them together.
	 */
	public void setSatisNo(BigDecimal satisNo) {
		this.satisNo = satisNo;
	}
}
