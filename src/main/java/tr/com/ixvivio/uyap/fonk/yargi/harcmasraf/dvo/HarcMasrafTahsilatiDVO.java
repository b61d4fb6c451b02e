/*
 * Carries the values of one collection record between the code that fills it and the code that
 * reads it. It is a mutable bean with a getter and a setter for each field and no other logic.
 * Every field starts as null, false or 0, except makbuzKesilecekmi, which starts true. List and
 * nested-object fields keep the exact reference a setter receives, so the caller and this object
 * share that list or object afterwards. No method reads one field to compute another, so each
 * value is exactly what its setter last stored.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.PersonelBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo.IDRTasraDosyasiDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Unlike HarcMasrafTahsilatStrSecimliDVO, no equals is declared here. Comparisons such as contains
 * on a list of these use whatever BaseDVO or Object provides.
 */
public class HarcMasrafTahsilatiDVO  extends BaseDVO {
	
	/**
	 * Record identifiers such as this one are BigDecimal, while harcmasrafiKesenBirimID,
	 * harcmasrafinSahibiBirimID and harcmasrafMakbuzdaCikacakBirimId are String. The two kinds
	 * cannot be assigned to each other without conversion.
	 */
	private BigDecimal kayitID = null; 
    private String tarafAdi = null; 
    private Integer durum = null; 
    private String seriNo = null; 
    private BigDecimal siraNo = null; 
    private Integer ozelNo = null; 
    private Timestamp harcMasrafTahsilatTarih = null; 
    /**
     * As BigDecimal, this amount and yatanMiktar and kalanMiktar keep their scale. For example,
     * 10.0 and 10.00 are unequal under equals but equal under compareTo, so compare amounts with
     * compareTo.
     */
    private BigDecimal yatirilanToplamMiktar = null; 
    private String hazirlikMakbuzNo = null; 
    private String aciklama = null; 
    private String bankaDekontNo = null; 
    private Integer makbuzTipi = null; 
    private BigDecimal bankaKayitID = null; 
    private String harcmasrafiKesenBirimID = null; 
    private String harcmasrafinSahibiBirimID = null; 
    private BigDecimal tarafID = null; 
    private Integer gecerlimi = null;
    /**
     * No empty list is created, so getHarcMasrafTahsilatDetay returns null until a list is set.
     * The same holds for tarafList, sahibiBirimList and terekeKasaTuruList.
     */
    private DVOList harcMasrafTahsilatDetay = null;
    private BigDecimal yatanMiktar;
    private BigDecimal kalanMiktar;
    private Integer tarafIDTip = null;
    /**
     * This is the only field whose default is true: a new instance answers isMakbuzKesilecekmi()
     * with true until setMakbuzKesilecekmi(false) is called.
     */
    private boolean makbuzKesilecekmi = true;
    /**
     * This is a raw ArrayList with no element type, so nothing checks what is added, and readers
     * must cast each element they take out.
     */
    private ArrayList tarafList;
    /**
     * These are primitive ints, so they read 0 rather than null before being set and cannot
     * express "not given". The same applies to secili, which starts false.
     */
    private int GelirVergisi_TABI;
    private int DamgaVergisi_TABI;
    private	boolean secili;
    private BigDecimal ggEvrakID = null; 
    private String dosyaSira = null; 
    private String dosyaNoYil = null; 
    private BigDecimal dosyaID = null;
    private Integer dosyaTurKod = null;
    /**
     * This is held independently of islemiYapanPersonelID; setting one does not update the other,
     * so the two can differ.
     */
    private PersonelBilgileriDVO islemiYapanPersonelDVO = null;
    private String islemiYapanPersonelID = null;
    private Timestamp aramaBitisTarihi = null;
    private String harcmasrafinSahibiBirimAdi = null;
    private String fizikselMakbuzNo = null;
    private IDRTasraDosyasiDVO tasraDosyasiDVO = null;
    private DVOList sahibiBirimList = null;
    private String harcmasrafMakbuzdaCikacakBirimId = null;
    private BirimDVO tevziBirimi = null;
    private String sistemMakbuzNo = null;
    private String dosyaNo = null;
    private boolean isOdenmisVarsaGelsinmi = false;
    private BigDecimal safahatId = null;
    
    private BigDecimal bankaID = null;
    
    private DVOList terekeKasaTuruList = null;
    
    /**
     * This starts false, while harcIademi and muhabereDosyasinami below are Strings. Any text, or
     * null, may be stored in them, and nothing here checks the value.
     */
    private boolean pesinHarcKontroluYapilsinmi = false;
    private String harcIademi = null;
    private String muhabereDosyasinami = null;
    
	/**
	 * It neither reads nor changes errorList and returns 0 for every field state; since the
	 * argument is never touched, null is accepted too.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	public BigDecimal getKayitID() {
		return kayitID;
	}

	public String getSeriNo() {
		return seriNo;
	}

	public BigDecimal getSiraNo() {
		return siraNo;
	}

	public Integer getOzelNo() {
		return ozelNo;
	}

	public Timestamp getHarcMasrafTahsilatTarih() {
		return harcMasrafTahsilatTarih;
	}

	public BigDecimal getYatirilanToplamMiktar() {
		return yatirilanToplamMiktar;
	}

	public String getHazirlikMakbuzNo() {
		return hazirlikMakbuzNo;
	}

	public String getAciklama() {
		return aciklama;
	}

	public String getBankaDekontNo() {
		return bankaDekontNo;
	}

	public Integer getMakbuzTipi() {
		return makbuzTipi;
	}

	public BigDecimal getBankaKayitID() {
		return bankaKayitID;
	}

	public String getHarcmasrafiKesenBirimID() {
		return harcmasrafiKesenBirimID;
	}

	public String getHarcmasrafinSahibiBirimID() {
		return harcmasrafinSahibiBirimID;
	}

	public BigDecimal getTarafID() {
		return tarafID;
	}

	public Integer getGecerlimi() {
		return gecerlimi;
	}

	/**
	 * Integer rather than int, so null can be stored and is distinct from every number.
	 */
	public void setGecerlimi(Integer integer) {
		gecerlimi = integer;
	}

	public void setTarafID(BigDecimal integer) {
		tarafID = integer;
	}

	public void setHarcmasrafinSahibiBirimID(String string) {
		harcmasrafinSahibiBirimID = string;
	}

	public void setHarcmasrafiKesenBirimID(String string) {
		harcmasrafiKesenBirimID = string;
	}

	public void setBankaKayitID(BigDecimal integer) {
		bankaKayitID = integer;
	}

	public void setMakbuzTipi(Integer integer) {
		makbuzTipi = integer;
	}

	public void setBankaDekontNo(String string) {
		bankaDekontNo = string;
	}

	public void setAciklama(String string) {
		aciklama = string;
	}

	public void setHazirlikMakbuzNo(String string) {
		hazirlikMakbuzNo = string;
	}

	public void setYatirilanToplamMiktar(BigDecimal mon) {
		yatirilanToplamMiktar = mon;
	}

	/**
	 * Timestamp is mutable and the reference is stored as given, so a later setTime on the
	 * caller's instance also changes the value held here. aramaBitisTarihi behaves the same way.
	 */
	public void setHarcMasrafTahsilatTarih(Timestamp s) {
		harcMasrafTahsilatTarih = s;
	}

	public void setOzelNo(Integer ozelNo) {
		this.ozelNo = ozelNo;
	}

	public void setSiraNo(BigDecimal i) {
		siraNo = i;
	}

	public void setSeriNo(String string) {
		seriNo = string;
	}

	public void setKayitID(BigDecimal i) {
		kayitID = i;
	}

	public String getTarafAdi() {
		return tarafAdi;
	}

	public void setTarafAdi(String string) {
		tarafAdi = string;
	}

	/**
	 * This returns the same DVOList reference that was passed to setHarcMasrafTahsilatDetay, not a
	 * copy, so changes made through either handle are seen by both.
	 */
	public DVOList getHarcMasrafTahsilatDetay() {
		return harcMasrafTahsilatDetay;
	}

	public void setHarcMasrafTahsilatDetay(DVOList list) {
		harcMasrafTahsilatDetay = list;
	}

	public Integer getDurum() {
		return durum;
	}

	public void setDurum(Integer integer) {
		durum = integer;
	}

	public void setYatanMiktar(BigDecimal mon) {
		yatanMiktar = mon;
	}

	public BigDecimal getYatanMiktar() {
		return yatanMiktar;
	}

	/**
	 * kalanMiktar is not derived from yatirilanToplamMiktar or yatanMiktar anywhere here; it holds
	 * only the value last passed in.
	 */
	public void setKalanMiktar(BigDecimal mon) {
		kalanMiktar = mon;
	}

	public BigDecimal getKalanMiktar() {
		return kalanMiktar;
	}

	public ArrayList getTarafList() {
		return tarafList;
	}

	/**
	 * The list is stored by reference, so later adds through the caller's reference appear in
	 * getTarafList.
	 */
	public void setTarafList(ArrayList list) {
		tarafList = list;
	}

	public int getDamgaVergisi_TABI() {
		return DamgaVergisi_TABI;
	}

	public int getGelirVergisi_TABI() {
		return GelirVergisi_TABI;
	}

	public boolean isSecili() {
		return secili;
	}

	public void setDamgaVergisi_TABI(int i) {
		DamgaVergisi_TABI = i;
	}

	public void setGelirVergisi_TABI(int i) {
		GelirVergisi_TABI = i;
	}

	public void setSecili(boolean b) {
		secili = b;
	}

	/**
	 * @return Returns the ggEvrakID.
	 */
	public BigDecimal getGgEvrakID() {
		return ggEvrakID;
	}
	/**
	 * @param ggEvrakID The ggEvrakID to set.
	 */
	public void setGgEvrakID(BigDecimal ggEvrakID) {
		this.ggEvrakID = ggEvrakID;
	}

	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public void setDosyaNoYil(String string) {
		dosyaNoYil = string;
	}

	public void setDosyaSira(String string) {
		dosyaSira = string;
	}
	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID() {
		return dosyaID;
	}
	/**
	 * @param kayitID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal kayitID) {
		// The parameter is named kayitID, but only dosyaID is written; the kayitID field keeps its
		// previous value.
		this.dosyaID = kayitID;
	}

	public PersonelBilgileriDVO getIslemiYapanPersonelDVO() {
		return islemiYapanPersonelDVO;
	}

	public void setIslemiYapanPersonelDVO(PersonelBilgileriDVO personelBilgileriDVO) {
		islemiYapanPersonelDVO = personelBilgileriDVO;
	}

	public String getIslemiYapanPersonelID() {
		return islemiYapanPersonelID;
	}

	public void setIslemiYapanPersonelID(String string) {
		islemiYapanPersonelID = string;
	}

	public Timestamp getAramaBitisTarihi() {
		return aramaBitisTarihi;
	}

	public void setAramaBitisTarihi(Timestamp timestamp) {
		aramaBitisTarihi = timestamp;
	}

	public String getHarcmasrafinSahibiBirimAdi() {
		return harcmasrafinSahibiBirimAdi;
	}

	public void setHarcmasrafinSahibiBirimAdi(String string) {
		harcmasrafinSahibiBirimAdi = string;
	}

	/**
	 * @return the fizikselMakbuzNo
	 */
	public String getFizikselMakbuzNo() {
		return fizikselMakbuzNo;
	}

	/**
	 * @param fizikselMakbuzNo the fizikselMakbuzNo to set
	 */
	public void setFizikselMakbuzNo(String fizikselMakbuzNo) {
		this.fizikselMakbuzNo = fizikselMakbuzNo;
	}
    /**
     * @return the tasraDosyasiDVO
     */
    public IDRTasraDosyasiDVO getTasraDosyasiDVO() {
        return tasraDosyasiDVO;
    }
    /**
     * @param tasraDosyasiDVO the tasraDosyasiDVO to set
     */
    public void setTasraDosyasiDVO(IDRTasraDosyasiDVO tasraDosyasiDVO) {
        this.tasraDosyasiDVO = tasraDosyasiDVO;
    }

	/**
	 * @return the dosyaTurKod
	 */
	public Integer getDosyaTurKod() {
		return dosyaTurKod;
	}

	/**
	 * @param dosyaTurKod the dosyaTurKod to set
	 */
	public void setDosyaTurKod(Integer dosyaTurKod) {
		this.dosyaTurKod = dosyaTurKod;
	}

	/**
	 * @return the sahibiBirimList
	 */
	public DVOList getSahibiBirimList() {
		return sahibiBirimList;
	}

	/**
	 * @param sahibiBirimList the sahibiBirimList to set
	 */
	public void setSahibiBirimList(DVOList sahibiBirimList) {
		this.sahibiBirimList = sahibiBirimList;
	}

	/**
	 * @return the tarafIDTip
	 */
	public Integer getTarafIDTip() {
		return tarafIDTip;
	}

	/**
	 * @param tarafIDTip the tarafIDTip to set
	 */
	public void setTarafIDTip(Integer tarafIDTip) {
		this.tarafIDTip = tarafIDTip;
	}

	/**
	 * @return the makbuzKesilecekmi
	 */
	public boolean isMakbuzKesilecekmi() {
		return makbuzKesilecekmi;
	}

	/**
	 * @param makbuzKesilecekmi the makbuzKesilecekmi to set
	 */
	public void setMakbuzKesilecekmi(boolean makbuzKesilecekmi) {
		this.makbuzKesilecekmi = makbuzKesilecekmi;
	}

	/**
	 * @return the harcmasrafMakbuzdaCikacakBirimId
	 */
	public String getHarcmasrafMakbuzdaCikacakBirimId() {
		return harcmasrafMakbuzdaCikacakBirimId;
	}

	/**
	 * @param harcmasrafMakbuzdaCikacakBirimId the harcmasrafMakbuzdaCikacakBirimId to set
	 */
	public void setHarcmasrafMakbuzdaCikacakBirimId(
			String harcmasrafMakbuzdaCikacakBirimId) {
		this.harcmasrafMakbuzdaCikacakBirimId = harcmasrafMakbuzdaCikacakBirimId;
	}

	/**
	 * @return the tevziBirimi
	 */
	public BirimDVO getTevziBirimi() {
		return tevziBirimi;
	}

	/**
	 * @param tevziBirimi the tevziBirimi to set
	 */
	public void setTevziBirimi(BirimDVO tevziBirimi) {
		this.tevziBirimi = tevziBirimi;
	}

	/**
	 * @return the sistemMakbuzNo
	 */
	public String getSistemMakbuzNo() {
		return sistemMakbuzNo;
	}

	/**
	 * @param sistemMakbuzNo the sistemMakbuzNo to set
	 */
	public void setSistemMakbuzNo(String sistemMakbuzNo) {
		this.sistemMakbuzNo = sistemMakbuzNo;
	}

	/**
	 * @return the dosyaNo
	 */
	public String getDosyaNo() {
		return dosyaNo;
	}

	/**
	 * @param dosyaNo the dosyaNo to set
	 */
	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	/**
	 * @return the isOdenmisVarsaGelsinmi
	 */
	public boolean isOdenmisVarsaGelsinmi() {
		return isOdenmisVarsaGelsinmi;
	}

	/**
	 * @param isOdenmisVarsaGelsinmi the isOdenmisVarsaGelsinmi to set
	 */
	public void setOdenmisVarsaGelsinmi(boolean isOdenmisVarsaGelsinmi) {
		// The accessors are isOdenmisVarsaGelsinmi and setOdenmisVarsaGelsinmi, so under JavaBeans
		// naming the property is odenmisVarsaGelsinmi, not the field name isOdenmisVarsaGelsinmi.
		this.isOdenmisVarsaGelsinmi = isOdenmisVarsaGelsinmi;
	}

	/**
	 * @return the pesinHarcKontroluYapilsinmi
	 */
	public boolean isPesinHarcKontroluYapilsinmi() {
		return pesinHarcKontroluYapilsinmi;
	}

	/**
	 * @param pesinHarcKontroluYapilsinmi the pesinHarcKontroluYapilsinmi to set
	 */
	public void setPesinHarcKontroluYapilsinmi(boolean pesinHarcKontroluYapilsinmi) {
		this.pesinHarcKontroluYapilsinmi = pesinHarcKontroluYapilsinmi;
	}

	/**
	 * @return the safahatId
	 */
	public BigDecimal getSafahatId() {
		return safahatId;
	}

	/**
	 * @param safahatId the safahatId to set
	 */
	public void setSafahatId(BigDecimal safahatId) {
		this.safahatId = safahatId;
	}

	/**
	 * @return the bankaID
	 */
	public BigDecimal getBankaID() {
		return bankaID;
	}

	/**
	 * @param bankaID the bankaID to set
	 */
	public void setBankaID(BigDecimal bankaID) {
		this.bankaID = bankaID;
	}

	/**
	 * @return the terekeKasaTuruList
	 */
	public DVOList getTerekeKasaTuruList() {
		return terekeKasaTuruList;
	}

	/**
	 * @param terekeKasaTuruList the terekeKasaTuruList to set
	 */
	public void setTerekeKasaTuruList(DVOList terekeKasaTuruList) {
		this.terekeKasaTuruList = terekeKasaTuruList;
	}

	/**
	 * @return the harcIademi
	 */
	public String getHarcIademi() {
		return harcIademi;
	}

	/**
	 * @param harcIademi the harcIademi to set
	 */
	public void setHarcIademi(String harcIademi) {
		this.harcIademi = harcIademi;
	}

	public String getMuhabereDosyasinami()
	{
		return muhabereDosyasinami;
	}

	public void setMuhabereDosyasinami(String muhabereDosyasinami)
	{
		this.muhabereDosyasinami = muhabereDosyasinami;
	}

}
