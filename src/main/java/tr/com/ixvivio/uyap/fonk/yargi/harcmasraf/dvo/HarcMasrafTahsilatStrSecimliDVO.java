package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Equality is keyed on harcMasrafKodStr, plus kayitID when this object has one; all other fields
 * are ignored by equals.
 */
public class HarcMasrafTahsilatStrSecimliDVO extends BaseDVO 
{
	/**
	 * When false, equals returns false for every argument, even this same instance, so lookups
	 * such as contains or indexOf never find the object.
	 */
	private	boolean equalsKontrol = true;
	private Integer harcTip = null;
	private String harcmiMasrafmi = null;
	private String harcMasrafAdi = null;
	/**
	 * When non-null, it must match the other object's kayitID for equals to return true.
	 */
	private BigDecimal kayitID;
	private BigDecimal harcMasrafTahsilatiKayitID;
	private BigDecimal yatirilanMiktar;
	private BigDecimal harcMasrafKodStr;
	private Integer adet;		
	private	boolean secili;
	private Integer durum;
	private String harcmasrafBedelmiOranmi;
	private BigDecimal harcMasrafOran; 
	private Timestamp enSonYatirilmaTarih; 
	private BigDecimal iliskiliKayitID;
	private BigDecimal altTutarSiniri;
	private String aciklama = null;
	private BigDecimal kapatanKayitID;
	/**
	 * This is separate from enSonYatirilmaTarih above. Each has its own getter and setter, and
	 * setting one leaves the other unchanged.
	 */
	private Timestamp enSonYatirilmaTarihi ;

    public HarcMasrafTahsilatStrSecimliDVO ()
    {
        super();
    }

    /**
     * Passing false turns off matching in equals; the no-arg constructor keeps it on.
     */
    public HarcMasrafTahsilatStrSecimliDVO(boolean equalsKontrol)
    {
        super();
        this.equalsKontrol = equalsKontrol;
    }   
       
	public int checkFields (ArrayList errorList)
	{
		return 0;
	} // end:checkFields
	/**
	 * @return Returns the adet.
	 */
	public Integer getAdet() {
		return adet;
	}
	/**
	 * @param adet The adet to set.
	 */
	public void setAdet(Integer adet) {
		this.adet = adet;
	}
	/**
	 * @return Returns the harcMasrafKodStr.
	 */
	public BigDecimal getHarcMasrafKodStr() {
		return harcMasrafKodStr;
	}
	/**
	 * @param harcMasrafKodStr The harcMasrafKodStr to set.
	 */
	public void setHarcMasrafKodStr(BigDecimal harcMasrafKodStr) {
		this.harcMasrafKodStr = harcMasrafKodStr;
	}
	/**
	 * @return Returns the harcMasrafTahsilatiKayitID.
	 */
	public BigDecimal getHarcMasrafTahsilatiKayitID() {
		return harcMasrafTahsilatiKayitID;
	}
	/**
	 * @param harcMasrafTahsilatiKayitID The harcMasrafTahsilatiKayitID to set.
	 */
	public void setHarcMasrafTahsilatiKayitID(BigDecimal harcMasrafTahsilatiKayitID) {
		this.harcMasrafTahsilatiKayitID = harcMasrafTahsilatiKayitID;
	}
	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID() {
		return kayitID;
	}
	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	/**
	 * @return Returns the yatirilanMiktar.
	 */
	public BigDecimal getYatirilanMiktar() {
		return yatirilanMiktar;
	}
	/**
	 * @param yatirilanMiktar The yatirilanMiktar to set.
	 */
	public void setYatirilanMiktar(BigDecimal yatirilanMiktar) {
		this.yatirilanMiktar = yatirilanMiktar;
	}
	/**
	 * @return the harcMasrafAdi
	 */
	public String getHarcMasrafAdi() {
		return harcMasrafAdi;
	}
	/**
	 * @return the harcmiMasrafmi
	 */
	public String getHarcmiMasrafmi() {
		return harcmiMasrafmi;
	}
	/**
	 * @param harcMasrafAdi the harcMasrafAdi to set
	 */
	public void setHarcMasrafAdi(String harcMasrafAdi) {
		this.harcMasrafAdi = harcMasrafAdi;
	}
	/**
	 * @param harcmiMasrafmi the harcmiMasrafmi to set
	 */
	public void setHarcmiMasrafmi(String harcmiMasrafmi) {
		this.harcmiMasrafmi = harcmiMasrafmi;
	}

	/**
	 * @return the harcTip
	 */
	public Integer getHarcTip() {
		return harcTip;
	}

	/**
	 * @param harcTip the harcTip to set
	 */
	public void setHarcTip(Integer harcTip) {
		this.harcTip = harcTip;
	}	
    
    public boolean getSecili() 
    {
        return secili;
    }
    
    public void setSecili(boolean secili) 
    {
        this.secili = secili;
    }
	/**
	 * @return the durum
	 */
	public Integer getDurum() {
		return durum;
	}
	/**
	 * @param durum the durum to set
	 */
	public void setDurum(Integer durum) {
		this.durum = durum;
	}
	/**
	 * @return the harcmasrafBedelmiOranmi
	 */
	public String getHarcmasrafBedelmiOranmi() {
		return harcmasrafBedelmiOranmi;
	}
	/**
	 * @return the harcMasrafOran
	 */
	public BigDecimal getHarcMasrafOran() {
		return harcMasrafOran;
	}
	/**
	 * @param harcmasrafBedelmiOranmi the harcmasrafBedelmiOranmi to set
	 */
	public void setHarcmasrafBedelmiOranmi(String harcmasrafBedelmiOranmi) {
		this.harcmasrafBedelmiOranmi = harcmasrafBedelmiOranmi;
	}
	/**
	 * @param harcMasrafOran the harcMasrafOran to set
	 */
	public void setHarcMasrafOran(BigDecimal harcMasrafOran) {
		this.harcMasrafOran = harcMasrafOran;
	}
	
	
	/**
	 * @return the enSonYatirilmaTarih
	 */
	public Timestamp getEnSonYatirilmaTarih() {
		return enSonYatirilmaTarih;
	}
	/**
	 * @param enSonYatirilmaTarih the enSonYatirilmaTarih to set
	 */
	public void setEnSonYatirilmaTarih(Timestamp enSonYatirilmaTarih) {
		this.enSonYatirilmaTarih = enSonYatirilmaTarih;
	}
	/**
	 * @return the iliskiliKayitID
	 */
	public BigDecimal getIliskiliKayitID() {
		return iliskiliKayitID;
	}
	/**
	 * @param iliskiliKayitID the iliskiliKayitID to set
	 */
	public void setIliskiliKayitID(BigDecimal iliskiliKayitID) {
		this.iliskiliKayitID = iliskiliKayitID;
	}
	
	public BigDecimal getAltTutarSiniri() {
		return altTutarSiniri;
	}

	public void setAltTutarSiniri(BigDecimal altTutarSiniri) {
		this.altTutarSiniri = altTutarSiniri;
	}

	/**
	 * Esitlik harcMasrafKodStr ile (kayitID doluysa onunla da) belirlenir;
	 * equalsKontrol kapaliysa ya da karsilastirma hata verirse false doner.
	 */
	public boolean equals(Object veriNesnesi) 
	{
		try
		{
			// A null argument or another type ends in the catch below. Other types fail this cast,
			// and null fails on the first getter call on it.
			HarcMasrafTahsilatStrSecimliDVO karsilastirNesnesi = (HarcMasrafTahsilatStrSecimliDVO)veriNesnesi;
			
			if (this.equalsKontrol)
			{
			   // Only this object's kayitID picks the branch. With a null kayitID here and a set
			   // one on the other side, the objects match on harcMasrafKodStr alone.
			   if (this.getKayitID() != null)
			   {   	
			      // BigDecimal.equals also compares scale, so 5 and 5.00 do not match. A null
			      // harcMasrafKodStr on this side throws and yields false.
			      if ((this.getHarcMasrafKodStr().equals(karsilastirNesnesi.getHarcMasrafKodStr())) &&
				 	  (this.getKayitID().equals(karsilastirNesnesi.getKayitID())))	
				     return true;
			      else
			         return false;
			   }
			   else
			   {
				  if ((this.getHarcMasrafKodStr().equals(karsilastirNesnesi.getHarcMasrafKodStr())))
					  return true;
				  else
					  return false;
			   }
			}
			else
			{
				return false;
			}
		}
		catch (Exception e) 
		{
			return false;
		}
	}

	public String getAciklama() {
		return aciklama;
	}

	public void setAciklama(String aciklama) {
		this.aciklama = aciklama;
	}

	public Timestamp getEnSonYatirilmaTarihi() {
		return enSonYatirilmaTarihi;
	}

	public BigDecimal getKapatanKayitID() {
		return kapatanKayitID;
	}

	public void setEnSonYatirilmaTarihi(Timestamp enSonYatirilmaTarihi) {
		this.enSonYatirilmaTarihi = enSonYatirilmaTarihi;
	}

	public void setKapatanKayitID(BigDecimal kapatanKayitID) {
		this.kapatanKayitID = kapatanKayitID;
	}
}
