/*
 * Carries the data of one reddiyat record between layers: the case identifiers, the receipt
 * numbering, amounts and tax totals, unit IDs, related person DVOs and lists, and a set of boolean
 * flags. Every method is a no-argument constructor, checkFields, or a getter or setter that reads
 * or assigns one field directly, with no validation and no derived values. Fields start null,
 * except the booleans (false), yg_tabi (0) and altDosyaReddiyatiBakilacakMi (true). No call order
 * is needed. Setters keep the reference they are given, so lists, DVOs and the mutable Timestamp
 * fields are shared with the caller.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.PersonelBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.PersonelDVO;
import tr.com.ixvivio.uyap.fonk.yargi.bilirkisi.dvo.BilirkisiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class ReddiyatKayitDVO extends BaseDVO
{
  /**
   * Instances start empty and are filled only through setters; nothing has to be supplied up
   * front.
   */
  public ReddiyatKayitDVO()
  {
  }
    /**
     * Returns 0 for any argument, including null or an empty list, and never reads or changes the
     * list, so every instance gives the same result here.
     */
    public int checkFields(ArrayList list)
    {
        return 0;
    }  
 /**
  * evrakID is one of several separate BigDecimal document IDs, with raporGGEVrakID, bankaGGEVrakID
  * and pulGGEVrakID; none of them is filled from the others or from kaydedilenEvrak.
  */
 private BigDecimal evrakID           = null;
 private PersonelBilgileriDVO islemiYapanPersonelDVO = null;
 /**
  * Kept apart from islemiYapanPersonelDVO; setting one does not update the other, so the two can
  * disagree.
  */
 private String islemiYapanPersonelID   = null;     
 private String dosyaNoYil            = null; 
 private String dosyaSira             = null;
 private Integer dosyaTurKod          = null; 
 /**
  * Has no initializer, but as an Integer it still starts null; unboxing the getter's result into
  * an int before it is set throws NullPointerException.
  */
 private Integer dosyaninDurumu       ;
 
 private String tarafAdi;
 /**
  * A primitive boolean, so unlike the Integer fields it can never be null; it stays false until
  * setSecili(true).
  */
 private boolean secili = false;
 
 
 /*ReddiyatKayit no*/
 private BigDecimal kayitID;
 /*ReddiyatKayıt Tarihi*/
 private Timestamp reddiyatTarihi;
 /*Toplam masraf miktarı*/
 private BigDecimal toplamMiktar;
 /**Reddiyat için en fazla yatırılabilecek miktar*/
 private BigDecimal enfazlaYatirilabilecekMiktar;
 private String hazirlikMakbuzNo;
 private String aciklama;
 private Integer makbuzTipi;
 private String harcmasrafiKesenBirimID;
private String harcmasrafinSahibiBirimID;
 private Integer gecerlimi;
 /**
  * The two tax totals are stored independently and are not summed from bilirkisiList or any other
  * list here, so the code that fills them keeps them in step with the detail rows.
  */
 private BigDecimal toplamGelirVergisi;
 private BigDecimal toplamDamgaVergisi;
 private Integer durum;
 
 /**
  * The three lists stay null until set, and the getters return null rather than an empty list, so
  * callers that iterate must check first.
  */
 private DVOList tarafList;
 private DVOList bilirkisiList;
 /**
  * The capitalised name differs from the setter parameter only in case, which is why
  * setReddiyatStrList can assign it without this.
  */
 private DVOList ReddiyatStrList;


/**
 * Returns the field declared further down; Java lets methods use fields declared after them, so
 * the field's position changes nothing.
 */
public BigDecimal getDosyaID() {
		return dosyaID;
}

	public void setDosyaID(BigDecimal dosyaID) {
		this.dosyaID = dosyaID;
	}
	public DVOList getTarafList() {
		return tarafList;
	}

	public void setTarafList(DVOList tarafList) {
		this.tarafList = tarafList;
	}

private BigDecimal dosyaID;
public DVOList getReddiyatStrList() {
		return ReddiyatStrList;
	}

	public void setReddiyatStrList(DVOList reddiyatStrList) {
		ReddiyatStrList = reddiyatStrList;
	}







	public String getTarafAdi() {
		return tarafAdi;
	}

	public void setTarafAdi(String tarafAdi) {
		this.tarafAdi = tarafAdi;
	}






	public String getAciklama() {
      return aciklama;
    }

    public Integer getDurum() {
      return durum;
    }

    public Integer getGecerlimi() {
      return gecerlimi;
    }

    public String getHarcmasrafiKesenBirimID() {
      return harcmasrafiKesenBirimID;
    }
    public String getHarcmasrafinSahibiBirimID() {
        return harcmasrafinSahibiBirimID;
      }

    public String getHazirlikMakbuzNo() {
      return hazirlikMakbuzNo;
    }

    public BigDecimal getKayitID() {
      return kayitID;
    }

    public Integer getMakbuzTipi() {
      return makbuzTipi;
    }

    public Timestamp getReddiyatTarihi() {
      return reddiyatTarihi;
    }

    public BigDecimal getToplamDamgaVergisi() {
      return toplamDamgaVergisi;
    }

    public BigDecimal getToplamGelirVergisi() {
      return toplamGelirVergisi;
    }

    public BigDecimal getToplamMiktar() {
      return toplamMiktar;
    }

    public void setAciklama(String aciklama) {
      this.aciklama = aciklama;
    }

    public void setDurum(Integer durum) {
      this.durum = durum;
    }

    public void setGecerlimi(Integer gecerlimi) {
      this.gecerlimi = gecerlimi;
    }

    public void setHarcmasrafiKesenBirimID(String harcmasrafiKesenBirimID) {
      this.harcmasrafiKesenBirimID = harcmasrafiKesenBirimID;
    }
    public void setHarcmasrafinSahibiBirimID(String harcmasrafinSahibiBirimID) {
        this.harcmasrafinSahibiBirimID = harcmasrafinSahibiBirimID;
      }

    public void setHazirlikMakbuzNo(String hazirlikMakbuzNo) {
      this.hazirlikMakbuzNo = hazirlikMakbuzNo;
    }

    public void setKayitID(BigDecimal kayitID) {
      this.kayitID = kayitID;
    }

    public void setMakbuzTipi(Integer makbuzTipi) {
      this.makbuzTipi = makbuzTipi;
    }

    public void setReddiyatTarihi(Timestamp reddiyatTarihi) {
      this.reddiyatTarihi = reddiyatTarihi;
    }

    public void setToplamDamgaVergisi(BigDecimal toplamDamgaVergisi) {
      this.toplamDamgaVergisi = toplamDamgaVergisi;
    }

    public void setToplamGelirVergisi(BigDecimal toplamGelirVergisi) {
      this.toplamGelirVergisi = toplamGelirVergisi;
    }

    public void setToplamMiktar(BigDecimal toplamMiktar) {
      this.toplamMiktar = toplamMiktar;
    }

    /**
     * The three receipt-number parts have different types (String, BigDecimal, Integer) and are
     * set separately; no combined number is built here.
     */
    private String seriNo    = null;
    private BigDecimal siraNo = null;
	private Integer ozelNo  = null;
public BigDecimal getEvrakID() {
		return evrakID;
	}

	public void setEvrakID(BigDecimal evrakID) {
		this.evrakID = evrakID;
	}

public Integer getOzelNo() {
		return ozelNo;
	}

	public String getSeriNo() {
		return seriNo;
	}

	public BigDecimal getSiraNo() {
		return siraNo;
	}

	public void setOzelNo(Integer ozelNo) {
		this.ozelNo = ozelNo;
	}

	public void setSeriNo(String seriNo) {
		this.seriNo = seriNo;
	}

	public void setSiraNo(BigDecimal siraNo) {
		this.siraNo = siraNo;
	}

	public PersonelBilgileriDVO getIslemiYapanPersonelDVO() {
		return islemiYapanPersonelDVO;
	}

	public String getIslemiYapanPersonelID() {
		return islemiYapanPersonelID;
	}

	public void setIslemiYapanPersonelDVO(PersonelBilgileriDVO islemiYapanPersonelDVO) {
		this.islemiYapanPersonelDVO = islemiYapanPersonelDVO;
	}

	/**
	 * The parameter name differs from the field; the value goes into islemiYapanPersonelID
	 * unchanged.
	 */
	public void setIslemiYapanPersonelID(String personelId) {
		this.islemiYapanPersonelID = personelId;
	}
	
	public String getDosyaNoYil() {
		return dosyaNoYil;
	}

	public String getDosyaSira() {
		return dosyaSira;
	}

	public void setDosyaNoYil(String dosyaNoYil) {
		this.dosyaNoYil = dosyaNoYil;
	}

	public void setDosyaSira(String dosyaSira) {
		this.dosyaSira = dosyaSira;
	}

	public boolean isSecili() {
		return secili;
	}

	public void setSecili(boolean secili) {
		this.secili = secili;
	}


    /**
     * Timestamp is mutable and the reference is kept, so a caller that later calls setTime on the
     * same object also changes the value held here.
     */
    private Timestamp aramaBitisTarihi  = null;
    /**
     * A display name stored apart from harcmasrafinSahibiBirimID; setting the ID does not look up
     * or update this name.
     */
    private String harcmasrafinSahibiBirimAdi = null;	
	public Timestamp getAramaBitisTarihi() {
		return aramaBitisTarihi;
	}
	public String getHarcmasrafinSahibiBirimAdi() {
		return harcmasrafinSahibiBirimAdi;
	}

	public void setAramaBitisTarihi(Timestamp aramaBitisTarihi) {
		this.aramaBitisTarihi = aramaBitisTarihi;
	}

	public void setHarcmasrafinSahibiBirimAdi(String harcmasrafinSahibiBirimAdi) {
		this.harcmasrafinSahibiBirimAdi = harcmasrafinSahibiBirimAdi;
	}
    

/**
 * Held as an Integer, so it may be null; no tax amount in this class is computed from it.
 */
private Integer gvOrani = null;

	public Integer getGvOrani() {
		return gvOrani;
	}

	public void setGvOrani(Integer gvOrani) {
		this.gvOrani = gvOrani;
	}

	public DVOList getBilirkisiList() {
		return bilirkisiList;
	}

	public void setBilirkisiList(DVOList bilirkisiList) {
		this.bilirkisiList = bilirkisiList;
	}

	/**
	 * These single DVOs are independent of bilirkisiList and tarafList; filling a list does not
	 * set them, and the reverse is also true.
	 */
	private BilirkisiBilgileriDVO bilirkisiBilgileriDVO = null;

	 private DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO = null;

	 
	/*
	 * @return Returns the bilirkisiBilgileriDVO
	 */
	public BilirkisiBilgileriDVO getBilirkisiBilgileriDVO()
	{
		return bilirkisiBilgileriDVO;
	}

	/*
	 * @param bilirkisiBilgileriDVO The bilirkisiBilgileriDVO to set.
	 */
	public void setBilirkisiBilgileriDVO(BilirkisiBilgileriDVO bilirkisiBilgileriDVO)
	{
		this.bilirkisiBilgileriDVO = bilirkisiBilgileriDVO;
	}
	
	
	

  /*
   * @return Returns the dosyaSucVekilBilgiliTarafDVO
   */
  public DosyaSucVekilBilgiliTarafDVO getDosyaSucVekilBilgiliTarafDVO()
  {
    return dosyaSucVekilBilgiliTarafDVO;
  }

  /*
   * @param dosyaSucVekilBilgiliTarafDVO The dosyaSucVekilBilgiliTarafDVO to set.
   */
  public void setDosyaSucVekilBilgiliTarafDVO(DosyaSucVekilBilgiliTarafDVO dosyaSucVekilBilgiliTarafDVO)
  {
    this.dosyaSucVekilBilgiliTarafDVO = dosyaSucVekilBilgiliTarafDVO;
  }

	/**
	 * Only stored here; toplamGelirVergisi is not computed from this bracket object.
	 */
	private VergiDilimiDVO vergiDilimiDVO = null;

	/**
	 * @return the vergiDilimiDVO
	 */
	public VergiDilimiDVO getVergiDilimiDVO()
	{
		return vergiDilimiDVO;
	}

	/**
	 * @param vergiDilimiDVO the vergiDilimiDVO to set
	 */
	public void setVergiDilimiDVO(VergiDilimiDVO vergiDilimiDVO)
	{
		this.vergiDilimiDVO = vergiDilimiDVO;
	}

	/**
	 * A PersonelDVO, a different type from islemiYapanPersonelDVO (PersonelBilgileriDVO), and
	 * nothing links the two.
	 */
	private PersonelDVO personelDVO = null;

	/**
	 * @return the personelDVO
	 */
	public PersonelDVO getPersonelDVO()
	{
		return personelDVO;
	}

	/**
	 * @param personelDVO the personelDVO to set
	 */
	public void setPersonelDVO(PersonelDVO personelDVO)
	{
		this.personelDVO = personelDVO;
	}
	
  /**
   * @return the dosyaTurKod
   */
  public Integer getDosyaTurKod()
  {
    return dosyaTurKod;
  }

  /**
   * @param dosyaTurKod the dosyaTurKod to set
   */
  public void setDosyaTurKod(Integer dosyaTurKod)
  {
    this.dosyaTurKod = dosyaTurKod;
  }

public BigDecimal getEnfazlaYatirilabilecekMiktar() {
    return enfazlaYatirilabilecekMiktar;
}

public void setEnfazlaYatirilabilecekMiktar(BigDecimal enfazlaYatirilabilecekMiktar) {
    this.enfazlaYatirilabilecekMiktar = enfazlaYatirilabilecekMiktar;
}
private BigDecimal raporGGEVrakID = null;

public BigDecimal getRaporGGEVrakID() {
	return raporGGEVrakID;
}

public void setRaporGGEVrakID(BigDecimal raporGGEVrakID) {
	this.raporGGEVrakID = raporGGEVrakID;
}
/**
 * These five flags start false and are only stored here; no method in this class reads them to
 * decide what is loaded.
 */
private boolean taraflarGelecekmi = false;
private boolean bilirkisiGelecekmi = false;
private boolean islemiYapanPersonelGelecekmi = false;
private boolean kaydenGelecekmi = false;
private boolean beklemedemi = false;
public boolean isTaraflarGelecekmi() {
	return taraflarGelecekmi;
}

public void setTaraflarGelecekmi(boolean taraflarGelecekmi) {
	this.taraflarGelecekmi = taraflarGelecekmi;
}

public boolean isBilirkisiGelecekmi() {
	return bilirkisiGelecekmi;
}

public void setBilirkisiGelecekmi(boolean bilirkisiGelecekmi) {
	this.bilirkisiGelecekmi = bilirkisiGelecekmi;
}

public boolean isIslemiYapanPersonelGelecekmi() {
	return islemiYapanPersonelGelecekmi;
}

public void setIslemiYapanPersonelGelecekmi(
		boolean islemiYapanPersonelGelecekmi) {
	this.islemiYapanPersonelGelecekmi = islemiYapanPersonelGelecekmi;
}

public boolean isKaydenGelecekmi() {
	return kaydenGelecekmi;
}

public void setKaydenGelecekmi(boolean kaydenGelecekmi) {
	this.kaydenGelecekmi = kaydenGelecekmi;
}

public boolean isBeklemedemi() {
	return beklemedemi;
}

public void setBeklemedemi(boolean beklemedemi) {
	this.beklemedemi = beklemedemi;
}
private boolean iptalKontroluVarmi = false;

private DVOList sahibibirimList = null;


/**taraflari dosyadan almak icin*/
private DVOList dosyaninTaraflari = null;
private String gidecegiYer = null;

private BirimDVO tevziBirimi = null;

private BigDecimal bankaGGEVrakID = null;
private BigDecimal pulGGEVrakID = null;

private GGEvrakDVO kaydedilenEvrak = null;

/**
 * A primitive int that defaults to 0, so an unset value cannot be told apart from an explicit 0.
 */
private int yg_tabi;

public int getYg_tabi() {
	return yg_tabi;
}

public void setYg_tabi(int yg_tabi) {
	this.yg_tabi = yg_tabi;
}

public boolean isIptalKontroluVarmi() {
	return iptalKontroluVarmi;
}

public void setIptalKontroluVarmi(boolean iptalKontroluVarmi) {
	this.iptalKontroluVarmi = iptalKontroluVarmi;
}

public DVOList getSahibibirimList() {
	return sahibibirimList;
}

public void setSahibibirimList(DVOList sahibibirimList) {
	this.sahibibirimList = sahibibirimList;
}

	
	
	public DVOList getDosyaninTaraflari() {
		return dosyaninTaraflari;
	}

	public void setDosyaninTaraflari(DVOList dosyaninTaraflari) {
		this.dosyaninTaraflari = dosyaninTaraflari;
	}
	
	public String getGidecegiYer()
	{
		return gidecegiYer;
	}

	public void setGidecegiYer(String gidecegiYer)
	{
		this.gidecegiYer = gidecegiYer;
	}




/**
 * The transfer fee, amount and dispatch fee are stored as given; no total such as havaleMiktari
 * plus havaleUcreti is computed here.
 */
private BigDecimal havaleUcreti = null; 


private BigDecimal havaleMiktari = null; 
private BigDecimal sevkUcreti = null; 
private String muhatab = null; 

public BigDecimal getHavaleMiktari() {
	return havaleMiktari;
}

public BigDecimal getHavaleUcreti() {
	return havaleUcreti;
}

public  String getMuhatab(){
	return muhatab;
}

public String getRtNo() {
	return rtNo;
}

public BigDecimal getSevkUcreti() {
	return sevkUcreti;
}

public void setHavaleMiktari(BigDecimal havaleMiktari) {
	this.havaleMiktari = havaleMiktari;
}

public void setHavaleUcreti(BigDecimal havaleUcreti) {
	this.havaleUcreti = havaleUcreti;
}

public void setMuhatab(String muhatab) {
	this.muhatab = muhatab;
}

public void setRtNo(String rtNo) {
	this.rtNo = rtNo;
}

public void setSevkUcreti(BigDecimal sevkUcreti) {
	this.sevkUcreti = sevkUcreti;
}

/**
 * Declared after its accessors above; as with dosyaID, the order has no effect.
 */
private String rtNo = null;

public Integer getDosyaninDurumu()
{
	return dosyaninDurumu;
}

public void setDosyaninDurumu(Integer dosyaninDurumu)
{
	this.dosyaninDurumu = dosyaninDurumu;
}

public BirimDVO getTevziBirimi()
{
	return tevziBirimi;
}

public void setTevziBirimi(BirimDVO tevziBirimi)
{
	this.tevziBirimi = tevziBirimi;
}

/**
 * The name is used as it stands; the getter and setter follow it.
 */
private Integer tahslatTuru = null;
private DVOList terekeKasaTuruList = null;

public Integer getTahslatTuru()
{
	return tahslatTuru;
}

public void setTahslatTuru(Integer tahslatTuru)
{
	this.tahslatTuru = tahslatTuru;
}

 public DVOList getTerekeKasaTuruList()
{
	return terekeKasaTuruList;
}

public void setTerekeKasaTuruList(DVOList terekeKasaTuruList)
{
	this.terekeKasaTuruList = terekeKasaTuruList;
}

public BigDecimal getBankaID()
{
	return bankaID;
}

public void setBankaID(BigDecimal bankaID)
{
	this.bankaID = bankaID;
}
/**
 * Declared after getBankaID and setBankaID; forward use from methods is legal in Java.
 */
private BigDecimal bankaID = null;

public BigDecimal getBankaGGEVrakID()
{
	return bankaGGEVrakID;
}

public void setBankaGGEVrakID(BigDecimal bankaGGEVrakID)
{
	this.bankaGGEVrakID = bankaGGEVrakID;
}

public BigDecimal getPulGGEVrakID()
{
	return pulGGEVrakID;
}

public void setPulGGEVrakID(BigDecimal pulGGEVrakID)
{
	this.pulGGEVrakID = pulGGEVrakID;
}

public GGEvrakDVO getKaydedilenEvrak()
{
	return kaydedilenEvrak;
}

public void setKaydedilenEvrak(GGEvrakDVO kaydedilenEvrak)
{
	this.kaydedilenEvrak = kaydedilenEvrak;
}

/**
 * The only field that starts true, so a new instance reports true until
 * setAltDosyaReddiyatiBakilacakMi(false) is called.
 */
private boolean altDosyaReddiyatiBakilacakMi = true;

public boolean isAltDosyaReddiyatiBakilacakMi()
{
	return altDosyaReddiyatiBakilacakMi;
}

public void setAltDosyaReddiyatiBakilacakMi(boolean altDosyaReddiyatiBakilacakMi)
{
	this.altDosyaReddiyatiBakilacakMi = altDosyaReddiyatiBakilacakMi;
}
}
