package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Value Object class for FaizDosyaDVO
 * 
 * 
 */
public class FaizDosyaDVO extends BaseDVO
{
	private BigDecimal kayitID;
    /**
     * baslangicTarihi and bitisTarihi are stored as given. Either may be null, and nothing checks
     * that the start comes before the end.
     */
    private Timestamp baslangicTarihi;
    private Timestamp bitisTarihi;
    private BigDecimal faizOran;
    private BigDecimal alacakKalemKayitID;
    /**
     * faizTipKod and faizTipKodAciklama are separate fields, as are faizTutarTur and
     * faizTutarTurAdi. Setting one never updates its partner.
     */
    private String faizTipKod;
    private String faizTipKodAciklama;
    /**
     * faizTutar and hesapFaizTutari are independent, and nothing here keeps them in step.
     */
    private BigDecimal faizTutar;
    private String faizTutarTur;
    private String faizTutarTurAdi;
    /**
     * faizSureTip and gecerlimi are boxed Integers, so they may be null and must be checked before
     * unboxing.
     */
    private Integer faizSureTip;
	private BigDecimal hesapFaizTutari = null;
	private Integer gecerlimi;
    
    public FaizDosyaDVO()
    {
    	// This is the only constructor, so every instance starts with all fields null.
    	super();
    }
    
    /**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errors)
	{
		// Always returns 0 and adds nothing to errors.
		return 0;
	}
	
	/**
	 * Returns the kayitID.
	 * @return BigDecimal
	 */
	public BigDecimal getKayitID()
	{
		return kayitID;
	}
	/**
	 * Sets the kayitID.
	 * @param kayitID The kayitID to set
	 */
	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}
	
	public BigDecimal getFaizOran()
	{
		return faizOran;
	}

	public void setFaizOran(BigDecimal faizOran)
	{
		this.faizOran = faizOran;
	}

	/**
	 * Returns the alacakKalemKayitID.
	 * @return BigDecimal
	 */
	public BigDecimal getAlacakKalemKayitID()
	{
		return this.alacakKalemKayitID;
	}
	/**
	 * Sets the alacakKalemKayitID.
	 * @param alacakKalemKayitID The alacakKalemKayitID to set
	 */
	public void setAlacakKalemKayitID(BigDecimal alacakKalemKayitID)
	{
		this.alacakKalemKayitID = alacakKalemKayitID;
	}

	/**
	 * Returns the baslangicTarihi.
	 * @return Timestamp
	 */
	public Timestamp getBaslangicTarihi()
	{
		return baslangicTarihi;
	}
	
    public Timestamp getBitisTarihi()
    {
        return bitisTarihi;
    }
    
	/**
	 * Returns the faizSureTip.
	 * @return Integer
	 */
	public Integer getFaizSureTip()
	{
		return faizSureTip;
	}
	/**
	 * Returns the faizTipKod.
	 * @return String
	 */
	public String getFaizTipKod()
	{
		return faizTipKod;
	}
	/**
	 * Returns the faizTutar.
	 * @return BigDecimal
	 */
	public BigDecimal getFaizTutar()
	{
		return faizTutar;
	}
	/**
	 * Returns the faizTutarTur.
	 * @return String
	 */
	public String getFaizTutarTur()
	{
		return faizTutarTur;
	}
	
	/**
	 * Sets the baslangicTarihi.
	 * @param baslangicTarihi The baslangicTarihi to set
	 */
	public void setBaslangicTarihi(Timestamp baslangicTarihi)
	{
		this.baslangicTarihi = baslangicTarihi;
	}

    public void setBitisTarihi(Timestamp bitisTarihi)
    {
        this.bitisTarihi = bitisTarihi;
    }
    
	/**
	 * Sets the faizSureTip.
	 * @param faizSureTip The faizSureTip to set
	 */
	public void setFaizSureTip(Integer faizSureTip)
	{
		this.faizSureTip = faizSureTip;
	}
	/**
	 * Sets the faizTipKod.
	 * @param faizTipKod The faizTipKod to set
	 */
	public void setFaizTipKod(String faizTipKod)
	{
		this.faizTipKod = faizTipKod;
	}
	/**
	 * Sets the faizTutar.
	 * @param faizTutar The faizTutar to set
	 */
	public void setFaizTutar(BigDecimal faizTutar)
	{
		this.faizTutar = faizTutar;
	}
	/**
	 * Sets the faizTutarTur.
	 * @param faizTutarTur The faizTutarTur to set
	 */
	public void setFaizTutarTur(String faizTutarTur)
	{
		this.faizTutarTur = faizTutarTur;
	}
    public String getFaizTipKodAciklama()
    {
        return faizTipKodAciklama;
    }

    public void setFaizTipKodAciklama(String string)
    {
        faizTipKodAciklama = string;
    }
    public String getFaizTutarTurAdi()
    {
        return faizTutarTurAdi;
    }

    public void setFaizTutarTurAdi(String string)
    {
        faizTutarTurAdi = string;
    }
	/**
	 * @return the hesapFaizTutari
	 */
	public BigDecimal getHesapFaizTutari()
	{
		return hesapFaizTutari;
	}
	/**
	 * @param hesapFaizTutari the hesapFaizTutari to set
	 */
	public void setHesapFaizTutari(BigDecimal hesapFaizTutari)
	{
		this.hesapFaizTutari = hesapFaizTutari;
	}
	/**
	 * @return the gecerlimi
	 */
	public Integer getGecerlimi()
	{
		return gecerlimi;
	}
	/**
	 * @param gecerlimi the gecerlimi to set
	 */
	public void setGecerlimi(Integer gecerlimi)
	{
		this.gecerlimi = gecerlimi;
	}
}
