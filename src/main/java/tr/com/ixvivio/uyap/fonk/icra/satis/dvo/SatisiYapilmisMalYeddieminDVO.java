package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One sold item together with its yeddiemin and the auction it was sold in. Fields start null, and
 * setters store their input unchanged.
 */
public class SatisiYapilmisMalYeddieminDVO extends BaseDVO
{
	/** Yeddiemin kaydının ID'si */
	private BigDecimal yeddieminID;

	/**
	 * Yeddiemin adı
	 */
	private String yeddieminAdi;

	/**
	 * Yeddiemin türü (kişi/kurum)
	 */
	private Integer yeddieminTur;
	
	private BigDecimal malID;
	
	/**
	 * Malın açıklaması
	 */
	private String malAciklama;

	/**
	 * Mallar.Tip 
	 */
	private Integer malTipi;
	
	/**
	 * The record id and ihaleTarihi are set separately. Nothing here keeps the date consistent
	 * with the auction the id points to.
	 */
	private BigDecimal ihaleKayitID;
    
    /**
     * ihale tarihi
     */
    private Timestamp ihaleTarihi;    

	/**
	 * Ignores the given list and always returns 0.
	 */
	public int checkFields(ArrayList checks)
	{
		return 0;
	}

	/**
	 * @return Returns the malAciklama.
	 */
	public String getMalAciklama()
	{
		return this.malAciklama;
	}

	/**
	 * @return Returns the malID.
	 */
	public BigDecimal getMalID()
	{
		return this.malID;
	}

	/**
	 * @return Returns the malTipi.
	 */
	public Integer getMalTipi()
	{
		// The accessor is getMalTipi, not getMalTip as in the other sale DVOs. Code written
		// against those names will not find it here.
		return this.malTipi;
	}

	/**
	 * @return Returns the yeddieminAdi.
	 */
	public String getYeddieminAdi()
	{
		return this.yeddieminAdi;
	}

	/**
	 * @return Returns the yeddieminID.
	 */
	public BigDecimal getYeddieminID()
	{
		return this.yeddieminID;
	}

	/**
	 * @return Returns the yeddieminTur.
	 */
	public Integer getYeddieminTur()
	{
		return yeddieminTur;
	}

	/**
	 * @param malAciklama
	 *            The malAciklama to set.
	 */
	public void setMalAciklama(String malAciklama)
	{
		this.malAciklama = malAciklama;
	}

	/**
	 * @param malID
	 *            The malID to set.
	 */
	public void setMalID(BigDecimal malID)
	{
		this.malID = malID;
	}

	/**
	 * @param malTipi
	 *            The malTipi to set.
	 */
	public void setMalTipi(Integer malTipi)
	{
		this.malTipi = malTipi;
	}

	/**
	 * @param yeddieminAdi
	 *            The yeddieminAdi to set.
	 */
	public void setYeddieminAdi(String yeddieminAdi)
	{
		this.yeddieminAdi = yeddieminAdi;
	}

	/**
	 * @param yeddieminID
	 *            The yeddieminID to set.
	 */
	public void setYeddieminID(BigDecimal yeddieminID)
	{
		this.yeddieminID = yeddieminID;
	}

	/**
	 * @param yeddieminTur
	 *            The yeddieminTur to set.
	 */
	public void setYeddieminTur(Integer yeddieminTur)
	{
		this.yeddieminTur = yeddieminTur;
	}

	public BigDecimal getIhaleKayitID()
	{
		return ihaleKayitID;
	}

	public void setIhaleKayitID(BigDecimal ihaleKayitID)
	{
		this.ihaleKayitID = ihaleKayitID;
	}
    
    /**
     * ihale tarihini döndürür.
     */
    public Timestamp getIhaleTarihi() {
        // Returns the stored Timestamp instance, which is mutable, so a caller's change alters
        // this object.
        return ihaleTarihi;
    }
    
    /**
     * ihale tarihini set eder.
     * @param ihaleTarihi
     */
    public void setIhaleTarihi(Timestamp ihaleTarihi) {
        this.ihaleTarihi = ihaleTarihi;
    }

}
