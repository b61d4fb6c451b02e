package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * HacizDetayDVO class
 * 
 * 
 */

public class HacizDetayDVO extends BaseDVO
{
	/** 
	 * hacizKayitID
	 * 
	 */
	private BigDecimal hacizKayitID;
	/** 
	 * hacizTarihi
	 * 
	 */
	private Timestamp hacizTarihi;
	/** 
	 * haciziYapilanTarafID
	 * 
	 */
	private BigDecimal haciziYapilanTarafID;
	/** 
	 * hacizSaati
	 * 
	 */
	private String hacizSaati;
	/** 
	 * hacizAdresiID
	 * 
	 */
	private BigDecimal hacizAdresiID;
	/**
	 * This free-text address is independent of hacizAdresiID and adresDVO. None of their setters
	 * updates the others, so callers keep the three consistent themselves.
	 */
	private String adres;
	/** 
	 * bilirkisiID
	 * 
	 */
	private BigDecimal bilirkisiID;
	/** 
	 * hacizDurumu
	 * 
	 */
	private Integer hacizDurumu;
	/** 
	 * hacizTipi
	 * 
	 */
	private Integer hacizTipi;
	/** 
	 * hacizBitisSaati
	 * 
	 */
	private String hacizBitisSaati;
	/** 
	 * haciziTarafBirdenCokmu
	 * 
	 */
	private String haciziTarafBirdenCokmu;
	/** 
	 * gecerlimi
	 * 
	 */
	private String gecerlimi;
	/** 
	 * hacizMalTuru
	 * 
	 */
	private Integer hacizMalTuru;
	/** 
	 * dosyaID
	 * 
	 */
	private BigDecimal dosyaID;
	/** 
	 * adresDVO
	 * 
	 */
	private AdresDVO adresDVO;
	/** 
	 * personelID
	 * 
	 */
	private String personelID;
	/** 
	 * talimatBirimID
	 * 
	 */
	private String talimatBirimID;
	/** 
	 * TalimatKayitID
	 * 
	 */
	private BigDecimal talimatKayitID;
	/** 
	 * evrakID
	 * 
	 */
	private BigDecimal evrakID;
	/** 
	 * hacizBitisTarihi
	 * 
	 */
	private Timestamp hacizBitisTarihi;
	/** 
	 * hacizAciklama
	 * 
	 */
	private String hacizAciklama;
	/** 
	 * birimAdi
	 * 
	 */
	private String birimAdi;
	/** 
	 * dosyaNo
	 * 
	 */
	private String dosyaNo;
	/**
	 * Starts false, and no setter in this class changes it as a side effect. It reflects only what
	 * a caller set.
	 */
	private boolean kayitDegisti;
	
	
	/**
	 * hacizHrkKayitID has no counterpart in HacizDVO, so it is lost when only a HacizDVO is built
	 * from this object.
	 */
	private BigDecimal hacizHrkKayitID;
	/**
	 * This class uses isletmTipi where HacizDVO uses islemTipi. Code copying between the two
	 * classes has to map these fields by hand rather than by matching names.
	 */
	private Integer isletmTipi;
	private Integer iptalTipi;
	private String iptalAciklama;
	
	/**
	 * rehinSahibiID and rehinBorclulariDVOList exist only in this class. The list is kept by
	 * reference, is null until set, and its getter hands back the same instance.
	 */
	private BigDecimal rehinSahibiID;
	private DVOList rehinBorclulariDVOList;
	private String rehinYevmiyeNo;
	/**
	 * The amount and its tutar type are stored separately with no check between them. Either may
	 * be null while the other is set.
	 */
	private BigDecimal rehinMiktari;
	private String rehinMiktariTutarTur;
	
	private String sablon103Gonderilsinmi;
	/**
	 * Held apart from sablon103Gonderilsinmi. Neither setter touches the other field, so the
	 * caller decides when this one is updated and compared.
	 */
	private String sablon103GonderilsinmiOncekiDeger;
	

	private String taksiPlakasi;
	
	/** 
	 * This is the empty constructor of the class
	 * HacizDetayDVO
	 * 
	 */
	public HacizDetayDVO()
	{
	}

	/**
	 * Performs no validation. It always returns 0 and adds nothing to messages, so missing or
	 * inconsistent fields pass here.
	 */
	public int checkFields(ArrayList messages)
	{
		return 0;
	}

	/** 
	 * getter method for adres
	 * 
	 * 
	 * @return adres  
	 * 
	 */
	public String getAdres()
	{
		return adres;
	}

	/** 
	 * getter method for adresDVO
	 * 
	 * 
	 * @return adresDVO  
	 * 
	 */
	public AdresDVO getAdresDVO()
	{
		return adresDVO;
	}

	/** 
	 * getter method for bilirkisiID
	 * 
	 * 
	 * @return bilirkisiID  
	 * 
	 */
	public BigDecimal getBilirkisiID()
	{
		return bilirkisiID;
	}

	/** 
	 * getter method for birimAdi
	 * 
	 * 
	 * @return birimAdi  
	 * 
	 */
	public String getBirimAdi()
	{
		return birimAdi;
	}

	/** 
	 * getter method for dosyaID
	 * 
	 * 
	 * @return dosyaID  
	 * 
	 */
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	/** 
	 * getter method for dosyaNo
	 * 
	 * 
	 * @return dosyaNo  
	 * 
	 */
	public String getDosyaNo()
	{
		return dosyaNo;
	}

	/** 
	 * getter method for evrakID
	 * 
	 * 
	 * @return evrakID  
	 * 
	 */
	public BigDecimal getEvrakID()
	{
		return evrakID;
	}

	/** 
	 * getter method for gecerlimi
	 * 
	 * 
	 * @return gecerlimi  
	 * 
	 */
	public String getGecerlimi()
	{
		return gecerlimi;
	}

	/** 
	 * getter method for hacizAciklama
	 * 
	 * 
	 * @return hacizAciklama  
	 * 
	 */
	public String getHacizAciklama()
	{
		return hacizAciklama;
	}

	/** 
	 * getter method for hacizAdresiID
	 * 
	 * 
	 * @return hacizAdresiID  
	 * 
	 */
	public BigDecimal getHacizAdresiID()
	{
		return hacizAdresiID;
	}

	/** 
	 * getter method for hacizBitisSaati
	 * 
	 * 
	 * @return hacizBitisSaati  
	 * 
	 */
	public String getHacizBitisSaati()
	{
		return hacizBitisSaati;
	}

	/** 
	 * getter method for hacizBitisTarihi
	 * 
	 * 
	 * @return hacizBitisTarihi  
	 * 
	 */
	public Timestamp getHacizBitisTarihi()
	{
		return hacizBitisTarihi;
	}

	/** 
	 * getter method for hacizDurumu
	 * 
	 * 
	 * @return hacizDurumu  
	 * 
	 */
	public Integer getHacizDurumu()
	{
		return hacizDurumu;
	}

	/** 
	 * getter method for haciziTarafBirdenCokmu
	 * 
	 * 
	 * @return haciziTarafBirdenCokmu  
	 * 
	 */
	public String getHaciziTarafBirdenCokmu()
	{
		return haciziTarafBirdenCokmu;
	}

	/** 
	 * getter method for haciziYapilanTarafID
	 * 
	 * 
	 * @return haciziYapilanTarafID  
	 * 
	 */
	public BigDecimal getHaciziYapilanTarafID()
	{
		return haciziYapilanTarafID;
	}

	/** 
	 * getter method for hacizKayitID
	 * 
	 * 
	 * @return hacizKayitID  
	 * 
	 */
	public BigDecimal getHacizKayitID()
	{
		return hacizKayitID;
	}

	/** 
	 * getter method for hacizMalTuru
	 * 
	 * 
	 * @return hacizMalTuru  
	 * 
	 */
	public Integer getHacizMalTuru()
	{
		return hacizMalTuru;
	}

	/** 
	 * getter method for hacizSaati
	 * 
	 * 
	 * @return hacizSaati  
	 * 
	 */
	public String getHacizSaati()
	{
		return hacizSaati;
	}

	/** 
	 * getter method for hacizTarihi
	 * 
	 * 
	 * @return hacizTarihi  
	 * 
	 */
	public Timestamp getHacizTarihi()
	{
		return hacizTarihi;
	}

	/** 
	 * getter method for hacizTipi
	 * 
	 * 
	 * @return hacizTipi  
	 * 
	 */
	public Integer getHacizTipi()
	{
		return hacizTipi;
	}

	/** 
	 * getter method for personelID
	 * 
	 * 
	 * @return personelID  
	 * 
	 */
	public String getPersonelID()
	{
		return personelID;
	}

	/** 
	 * getter method for talimatBirimID
	 * 
	 * 
	 * @return talimatBirimID  
	 * 
	 */
	public String getTalimatBirimID()
	{
		return talimatBirimID;
	}

	/** 
	 * getter method for TalimatKayitID
	 * 
	 * 
	 * @return TalimatKayitID  
	 * 
	 */
	public BigDecimal getTalimatKayitID()
	{
		return talimatKayitID;
	}

	/** 
	 * setter method for adres
	 * 
	 * 
	 * @param aAdres set edilecek adres
	 * 
	 */
	public void setAdres(String aAdres)
	{
		adres = aAdres;
	}

	/** 
	 * setter method for adresDVO
	 * 
	 * 
	 * @param aAdresDVO set edilecek adresDVO
	 * 
	 */
	public void setAdresDVO(AdresDVO aAdresDVO)
	{
		adresDVO = aAdresDVO;
	}

	/** 
	 * setter method for bilirkisiID
	 * 
	 * 
	 * @param aBilirkisiID set edilecek bilirkisiID
	 * 
	 */
	public void setBilirkisiID(BigDecimal aBilirkisiID)
	{
		bilirkisiID = aBilirkisiID;
	}

	/** 
	 * setter method for birimAdi
	 * 
	 * 
	 * @param aBirimAdi set edilecek birimAdi
	 * 
	 */
	public void setBirimAdi(String aBirimAdi)
	{
		birimAdi = aBirimAdi;
	}

	/** 
	 * setter method for dosyaID
	 * 
	 * 
	 * @param aDosyaID set edilecek dosyaID
	 * 
	 */
	public void setDosyaID(BigDecimal aDosyaID)
	{
		dosyaID = aDosyaID;
	}

	/** 
	 * setter method for dosyaNo
	 * 
	 * 
	 * @param aDosyaNo set edilecek dosyaNo
	 * 
	 */
	public void setDosyaNo(String aDosyaNo)
	{
		// dosyaNo is a String kept apart from dosyaID. Setting one never fills or checks the
		// other.
		dosyaNo = aDosyaNo;
	}

	/** 
	 * setter method for evrakID
	 * 
	 * 
	 * @param aEvrakID set edilecek evrakID
	 * 
	 */
	public void setEvrakID(BigDecimal aEvrakID)
	{
		evrakID = aEvrakID;
	}

	/** 
	 * setter method for gecerlimi
	 * 
	 * 
	 * @param aGecerlimi set edilecek gecerlimi
	 * 
	 */
	public void setGecerlimi(String aGecerlimi)
	{
		gecerlimi = aGecerlimi;
	}

	/** 
	 * setter method for hacizAciklama
	 * 
	 * 
	 * @param aHacizAciklama set edilecek hacizAciklama
	 * 
	 */
	public void setHacizAciklama(String aHacizAciklama)
	{
		hacizAciklama = aHacizAciklama;
	}

	/** 
	 * setter method for hacizAdresiID
	 * 
	 * 
	 * @param aHacizAdresiID set edilecek hacizAdresiID
	 * 
	 */
	public void setHacizAdresiID(BigDecimal aHacizAdresiID)
	{
		hacizAdresiID = aHacizAdresiID;
	}

	/** 
	 * setter method for hacizBitisSaati
	 * 
	 * 
	 * @param aHacizBitisSaati set edilecek hacizBitisSaati
	 * 
	 */
	public void setHacizBitisSaati(String aHacizBitisSaati)
	{
		hacizBitisSaati = aHacizBitisSaati;
	}

	/** 
	 * setter method for hacizBitisTarihi
	 * 
	 * 
	 * @param aHacizBitisTarihi set edilecek hacizBitisTarihi
	 * 
	 */
	public void setHacizBitisTarihi(Timestamp aHacizBitisTarihi)
	{
		// Not compared with hacizTarihi, so an end earlier than the start is accepted.
		hacizBitisTarihi = aHacizBitisTarihi;
	}

	/** 
	 * setter method for hacizDurumu
	 * 
	 * 
	 * @param aHacizDurumu set edilecek hacizDurumu
	 * 
	 */
	public void setHacizDurumu(Integer aHacizDurumu)
	{
		hacizDurumu = aHacizDurumu;
	}

	/** 
	 * setter method for haciziTarafBirdenCokmu
	 * 
	 * 
	 * @param aHaciziTarafBirdenCokmu set edilecek haciziTarafBirdenCokmu
	 * 
	 */
	public void setHaciziTarafBirdenCokmu(String aHaciziTarafBirdenCokmu)
	{
		haciziTarafBirdenCokmu = aHaciziTarafBirdenCokmu;
	}

	/** 
	 * setter method for haciziYapilanTarafID
	 * 
	 * 
	 * @param aHaciziYapilanTarafID set edilecek haciziYapilanTarafID
	 * 
	 */
	public void setHaciziYapilanTarafID(BigDecimal aHaciziYapilanTarafID)
	{
		haciziYapilanTarafID = aHaciziYapilanTarafID;
	}

	/** 
	 * setter method for hacizKayitID
	 * 
	 * 
	 * @param aHacizKayitID set edilecek hacizKayitID
	 * 
	 */
	public void setHacizKayitID(BigDecimal aHacizKayitID)
	{
		hacizKayitID = aHacizKayitID;
	}

	/** 
	 * setter method for hacizMalTuru
	 * 
	 * 
	 * @param aHacizMalTuru set edilecek hacizMalTuru
	 * 
	 */
	public void setHacizMalTuru(Integer aHacizMalTuru)
	{
		hacizMalTuru = aHacizMalTuru;
	}

	/** 
	 * setter method for hacizSaati
	 * 
	 * 
	 * @param aHacizSaati set edilecek hacizSaati
	 * 
	 */
	public void setHacizSaati(String aHacizSaati)
	{
		// Stored as given, with no format check and no tie to hacizTarihi. The same holds for
		// hacizBitisSaati and hacizBitisTarihi.
		hacizSaati = aHacizSaati;
	}

	/** 
	 * setter method for hacizTarihi
	 * 
	 * 
	 * @param aHacizTarihi set edilecek hacizTarihi
	 * 
	 */
	public void setHacizTarihi(Timestamp aHacizTarihi)
	{
		hacizTarihi = aHacizTarihi;
	}

	/** 
	 * setter method for hacizTipi
	 * 
	 * 
	 * @param aHacizTipi set edilecek hacizTipi
	 * 
	 */
	public void setHacizTipi(Integer aHacizTipi)
	{
		hacizTipi = aHacizTipi;
	}

	/** 
	 * setter method for personelID
	 * 
	 * 
	 * @param aPersonelID set edilecek personelID
	 * 
	 */
	public void setPersonelID(String aPersonelID)
	{
		personelID = aPersonelID;
	}

	/** 
	 * setter method for talimatBirimID
	 * 
	 * 
	 * @param aTalimatBirimID set edilecek talimatBirimID
	 * 
	 */
	public void setTalimatBirimID(String aTalimatBirimID)
	{
		talimatBirimID = aTalimatBirimID;
	}

	/** 
	 * setter method for TalimatKayitID
	 * 
	 * 
	 * @param aTalimatKayitID set edilecek TalimatKayitID
	 * 
	 */
	public void setTalimatKayitID(BigDecimal aTalimatKayitID)
	{
		talimatKayitID = aTalimatKayitID;
	}

    /**
     * @return Returns the kayitDegisti.
     */
    public boolean isKayitDegisti() {
        return kayitDegisti;
    }
    /**
     * @param kayitDegisti The kayitDegisti to set.
     */
    public void setKayitDegisti(boolean kayitDegisti) {
        this.kayitDegisti = kayitDegisti;
    }

	/**
	 * @return Returns the hacizHrkKayitID.
	 */
	public BigDecimal getHacizHrkKayitID() {
		return hacizHrkKayitID;
	}
	/**
	 * @param hacizHrkKayitID The hacizHrkKayitID to set.
	 */
	public void setHacizHrkKayitID(BigDecimal hacizHrkKayitID) {
		this.hacizHrkKayitID = hacizHrkKayitID;
	}


	public String getIptalAciklama() {
		return iptalAciklama;
	}

	public Integer getIptalTipi() {
		return iptalTipi;
	}

	public void setIptalAciklama(String iptalAciklama) {
		this.iptalAciklama = iptalAciklama;
	}

	public void setIptalTipi(Integer iptalTipi) {
		this.iptalTipi = iptalTipi;
	}

	public BigDecimal getRehinSahibiID() {
		return rehinSahibiID;
	}

	public void setRehinSahibiID(BigDecimal rehinSahibiID) {
		this.rehinSahibiID = rehinSahibiID;
	}

	/**
	 * Returns the stored list itself, not a copy. Changes made through it alter this object, and
	 * the result is null if the list was never set.
	 */
	public DVOList getRehinBorclulariDVOList() {
		return rehinBorclulariDVOList;
	}

	public void setRehinBorclulariDVOList(DVOList rehinBorclulariDVOList) {
		this.rehinBorclulariDVOList = rehinBorclulariDVOList;
	}


	public Integer getIsletmTipi() {
		return isletmTipi;
	}

	public void setIsletmTipi(Integer isletmTipi) {
		this.isletmTipi = isletmTipi;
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

	public String getSablon103GonderilsinmiOncekiDeger() {
		return sablon103GonderilsinmiOncekiDeger;
	}

	public void setSablon103GonderilsinmiOncekiDeger(
			String sablon103GonderilsinmiOncekiDeger) {
		this.sablon103GonderilsinmiOncekiDeger = sablon103GonderilsinmiOncekiDeger;
	}

	public String getTaksiPlakasi() {
		return taksiPlakasi;
	}

	public void setTaksiPlakasi(String taksiPlakasi) {
		this.taksiPlakasi = taksiPlakasi;
	}


}
