package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.satis.dvo.SiraCetveliSatiriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * HacizDVO class
 * 
 * 
 */
public class HacizDVO extends BaseDVO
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
	 * This free-text address is kept apart from hacizAdresiID and adresDVO. No setter updates the
	 * others, so a caller filling one keeps the rest in step itself.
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
	 * talimatKayitID
	 * 
	 */
	private BigDecimal talimatKayitID;
	/** 
	 * evrakID
	 * 
	 */
	private BigDecimal evrakID;
	/** 
	 * hacizAciklama
	 * 
	 */
	private String hacizAciklama;
	/** 
	 * hacizBitisTarihi
	 * 
	 */
	private Timestamp hacizBitisTarihi;
	/**
	 * The wrapper fields below stay null until set. kayitDegisti starts false, and no setter here
	 * changes it as a side effect, so it only holds what a caller set explicitly.
	 */
	private Integer islemTipi;
	private boolean kayitDegisti;
	private String iptalAciklama;
	private Integer iptalTipi;
	private String rehinYevmiyeNo;
	/**
	 * The amount and its tutar type are separate fields with no check tying them together. A
	 * non-null rehinMiktari with a null rehinMiktariTutarTur is accepted as is.
	 */
	private BigDecimal rehinMiktari;
	private String rehinMiktariTutarTur;
	
	/**
	 * This is a String, like haciziTarafBirdenCokmu and gecerlimi. No value is checked or
	 * normalised here, and null is stored unchanged.
	 */
	private String sablon103Gonderilsinmi;
	private String taksiPlakasi;


	/**
	 * Both lists are held by reference and are null until set. The getters return the same list
	 * object, so edits made through a getter change this object's contents.
	 */
	private DVOList hacizHrktStrDVOList; 
	private DVOList malDVOList; 
	
	/**
	 * Held by reference and null until set. The getter returns that same instance.
	 */
	private SiraCetveliSatiriDVO siraCetveliSatiriDVO;

	/**
	 * Does no validation. It returns 0 for any state and leaves messages untouched, so no field is
	 * enforced as required at this level.
	 */
	public int checkFields(ArrayList messages)
	{
		return 0;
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
	 * setter method for hacizSaati
	 * 
	 * 
	 * @param aHacizSaati set edilecek hacizSaati
	 * 
	 */
	public void setHacizSaati(String aHacizSaati)
	{
		// Stored as given, with no format check and no link to hacizTarihi. hacizBitisSaati is
		// likewise independent of hacizBitisTarihi.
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

	public String getAdres() {
		return adres;
	}

	public void setAdres(String adres) {
		this.adres = adres;
	}

	public String getHaciziTarafBirdenCokmu() {
		return haciziTarafBirdenCokmu;
	}

	public void setHaciziTarafBirdenCokmu(String haciziTarafBirdenCokmu) {
		this.haciziTarafBirdenCokmu = haciziTarafBirdenCokmu;
	}

	public String getGecerlimi() {
		return gecerlimi;
	}
	
	public Integer getHacizMalTuru() {
		return hacizMalTuru;
	}

	
	public void setGecerlimi(String gecerlimi) {
		this.gecerlimi = gecerlimi;
	}


	public void setHacizMalTuru(Integer hacizMalTuru) {
		this.hacizMalTuru = hacizMalTuru;
	}

	public BigDecimal getDosyaID() {
		return dosyaID;
	}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
    
	public AdresDVO getAdresDVO() {
		return adresDVO;
	}

	public void setAdresDVO(AdresDVO adresDVO) {
		this.adresDVO = adresDVO;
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
	 * getter method for talimatKayitID
	 * 
	 * 
	 * @return talimatKayitID  
	 * 
	 */
	public BigDecimal getTalimatKayitID()
	{
		return talimatKayitID;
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
	 * setter method for talimatKayitID
	 * 
	 * 
	 * @param aTalimatKayitID set edilecek talimatKayitID
	 * 
	 */
	public void setTalimatKayitID(BigDecimal aTalimatKayitID)
	{
		talimatKayitID = aTalimatKayitID;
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
	 * setter method for hacizBitisTarihi
	 * 
	 * 
	 * @param aHacizBitisTarihi set edilecek hacizBitisTarihi
	 * 
	 */
	public void setHacizBitisTarihi(Timestamp aHacizBitisTarihi)
	{
		// Not compared with hacizTarihi, so an end value earlier than the start is stored as
		// given.
		hacizBitisTarihi = aHacizBitisTarihi;
	}

    /**
     * @return Returns the islemTipi.
     */
    public Integer getIslemTipi() {
        return islemTipi;
    }
    /**
     * @param islemTipi The islemTipi to set.
     */
    public void setIslemTipi(Integer islemTipi) {
        this.islemTipi = islemTipi;
    }

	public boolean isKayitDegisti() {
		return kayitDegisti;
	}

	public void setKayitDegisti(boolean kayitDegisti) {
		this.kayitDegisti = kayitDegisti;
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

	public DVOList getHacizHrktStrDVOList() {
		return hacizHrktStrDVOList;
	}

	public DVOList getMalDVOList() {
		return malDVOList;
	}

	public void setHacizHrktStrDVOList(DVOList hacizHrktStrDVOList) {
		this.hacizHrktStrDVOList = hacizHrktStrDVOList;
	}

	public void setMalDVOList(DVOList malDVOList) {
		this.malDVOList = malDVOList;
	}

	public SiraCetveliSatiriDVO getSiraCetveliSatiriDVO() {
		return siraCetveliSatiriDVO;
	}

	public void setSiraCetveliSatiriDVO(SiraCetveliSatiriDVO siraCetveliSatiriDVO) {
		this.siraCetveliSatiriDVO = siraCetveliSatiriDVO;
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
