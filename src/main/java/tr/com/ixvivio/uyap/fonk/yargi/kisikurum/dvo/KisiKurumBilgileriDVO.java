package tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Bu Sınıfta bir kurumun Örneğin BirimMüdürü'nün o kurum altındaki , kişi bilgileri V kurum bilgileri tutuluyor.
 * 
 */
public class KisiKurumBilgileriDVO extends BaseDVO implements Cloneable
{
	private KisiTumBilgileriDVO kisiTumDVO = null;
	private BigDecimal kisiKurumId = null;
	private KurumDVO kurumDVO = null;
	private Integer turu = null;
	private String ortakAd = null;
	/**
	 * Raw list with no fixed element type; null until setAdresList is called.
	 */
	private ArrayList adresList=null;

	/**
	 * Constructor
	 */
	public KisiKurumBilgileriDVO()
	{
	}

	public int checkFields(ArrayList validationErrors)
	{
		return 0;
	}

	/**
	 * getKisiTumDVO
	 */
	public KisiTumBilgileriDVO getKisiTumDVO()
	{
		return kisiTumDVO;
	}

	/**
	 * getKurumDVO
	 * @return  kurumDVO KurumDVO
	 */
	public KurumDVO getKurumDVO()
	{
		return kurumDVO;
	}

	/**
	 * getOrtakAd
	 * @return ortakAd String
	 */
	public String getOrtakAd()
	{
		return ortakAd;
	}

	/**
	 * getTuru
	 * @return  turu Integer

	 */
	public Integer getTuru()
	{
		return turu;
	}

	/**
	 * setKisiTumDVO
	 * @param kisiTumDVO KisiTumBilgileriDVO

	 */
	public void setKisiTumDVO(KisiTumBilgileriDVO kisiTumDVO)
	{
		this.kisiTumDVO = kisiTumDVO;
	}

	/**
	 * setKurumDVO
	 * @param kurumDVO KurumDVO
	 */
	public void setKurumDVO(KurumDVO kurumDVO)
	{
		this.kurumDVO = kurumDVO;
	}

	/**
	 * setOrtakAd
	 * @param ortakAd String
	 */
	public void setOrtakAd(String ortakAd)
	{
		this.ortakAd = ortakAd;
	}

	/**
	 * setTuru
	 * @param turu Integer
	 */
	public void setTuru(Integer turu)
	{
		this.turu = turu;
	}

	/**
	 * getKisiKurumId
	 */
	public BigDecimal getKisiKurumId()
	{
		return kisiKurumId;
	}

	/**
	 * setKisiKurumId
	 * @param kisiKurumId BigDecimal
	 */
	public void setKisiKurumId(BigDecimal kisiKurumId)
	{
		this.kisiKurumId = kisiKurumId;
	}

	/**
	 * Equality rests on kisiKurumId alone; kisiTumDVO, kurumDVO, turu, ortakAd and adresList are
	 * ignored. kisiKurumId must be set on this object, or the call throws NullPointerException.
	 */
	public boolean equals(Object obj)
	{
		if (obj == null || !(obj instanceof KisiKurumBilgileriDVO))
		{
			return false;
		}
		KisiKurumBilgileriDVO otherDVO = (KisiKurumBilgileriDVO)obj;
		
		return this.kisiKurumId.equals(otherDVO.kisiKurumId);
	}

	public int hashCode()
	{
		return kisiKurumId == null ? 0 : kisiKurumId.hashCode();
	}
	
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	public ArrayList getAdresList() {
		return adresList;
	}

	public void setAdresList(ArrayList adresList) {
		this.adresList = adresList;
	}
	
	/**
	 * Displays ortakAd, so this returns null while ortakAd is unset.
	 */
	public String toString() {
		return this.ortakAd;
	}
}
