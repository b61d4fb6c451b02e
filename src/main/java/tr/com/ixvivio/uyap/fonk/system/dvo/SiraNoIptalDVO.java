package tr.com.ixvivio.uyap.fonk.system.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.IslemTuruNames;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SiraNoIptalDVO extends BaseDVO
{
	/**
	 * Each old* field pairs with birimId, islemTuru, yil or siraNo. mahkemeTurKod and birimAdi
	 * have no old counterpart.
	 */
	String birimId = null;
	Integer islemTuru = null;
	Integer mahkemeTurKod = null;
	Integer yil = null;
	Integer siraNo = null;
	String oldBirimId = null;
	Integer oldIslemTuru = null;
	Integer oldYil = null;
	Integer oldSiraNo = null;
	String birimAdi = null;

	/** 
	* @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(ArrayList)
	*/
	public int checkFields(ArrayList arrayList)
	{
		return 0;
	}

	/**
	 * Returns the birimAdi.
	 * @return String
	 */
	public String getBirimAdi()
	{
		return birimAdi;
	}

	/**
	 * Returns the birimId.
	 * @return String
	 */
	public String getBirimId()
	{
		return birimId;
	}

	/**
	 * Returns the islemTuru.
	 * @return Integer
	 */
	public Integer getIslemTuru()
	{
		// Here getIslemTuru returns the Integer and the text form is getIslemTuruStr, which is the
		// reverse of SiraNoDVO's naming.
		return islemTuru;
	}

	public String getIslemTuruStr()
	{
		// Builds the same text as SiraNoDVO.getIslemTuru: "code -name", or "code " when the names
		// lookup throws.
		String space = " ";

		try
		{
			space = new StringBuffer(String.valueOf(islemTuru.intValue())).append(" -").append(IslemTuruNames.names[islemTuru.intValue()]).toString();
		}
		catch (Exception e)
		{
			// islemTuru must be set. When it is null, this fallback calls intValue again and the
			// NullPointerException leaves the method.
			space = new StringBuffer(String.valueOf(islemTuru.intValue())).append(" ").toString();
		}

		return space;

	}

	/**
	 * Returns the mahkemeTurKod.
	 * @return Integer
	 */
	public Integer getMahkemeTurKod()
	{
		return mahkemeTurKod;
	}

	/**
	 * Returns the oldBirimId.
	 * @return String
	 */
	public String getOldBirimId()
	{
		return oldBirimId;
	}

	/**
	 * Returns the oldIslemTuru.
	 * @return Integer
	 */
	public Integer getOldIslemTuru()
	{
		return oldIslemTuru;
	}

	/**
	 * Returns the oldSiraNo.
	 * @return Integer
	 */
	public Integer getOldSiraNo()
	{
		return oldSiraNo;
	}

	/**
	 * Returns the oldYil.
	 * @return Integer
	 */
	public Integer getOldYil()
	{
		return oldYil;
	}

	/**
	 * Returns the siraNo.
	 * @return Integer
	 */
	public Integer getSiraNo()
	{
		return siraNo;
	}

	/**
	 * Returns the yil.
	 * @return Integer
	 */
	public Integer getYil()
	{
		return yil;
	}

	/**
	 * Sets the birimAdi.
	 * @param birimAdi The birimAdi to set
	 */
	public void setBirimAdi(String birimAdi)
	{
		this.birimAdi = birimAdi;
	}

	/**
	 * Sets the birimId.
	 * @param birimId The birimId to set
	 */
	public void setBirimId(String birimId)
	{
		this.birimId = birimId;
	}

	/**
	 * Sets the islemTuru.
	 * @param islemTuru The islemTuru to set
	 */
	public void setIslemTuru(Integer islemTuru)
	{
		this.islemTuru = islemTuru;
	}

	/**
	 * Sets the mahkemeTurKod.
	 * @param mahkemeTurKod The mahkemeTurKod to set
	 */
	public void setMahkemeTurKod(Integer mahkemeTurKod)
	{
		this.mahkemeTurKod = mahkemeTurKod;
	}

	/**
	 * Sets the oldBirimId.
	 * @param oldBirimId The oldBirimId to set
	 */
	public void setOldBirimId(String oldBirimId)
	{
		this.oldBirimId = oldBirimId;
	}

	/**
	 * Sets the oldIslemTuru.
	 * @param oldIslemTuru The oldIslemTuru to set
	 */
	public void setOldIslemTuru(Integer oldIslemTuru)
	{
		this.oldIslemTuru = oldIslemTuru;
	}

	/**
	 * Sets the oldSiraNo.
	 * @param oldSiraNo The oldSiraNo to set
	 */
	public void setOldSiraNo(Integer oldSiraNo)
	{
		this.oldSiraNo = oldSiraNo;
	}

	/**
	 * Sets the oldYil.
	 * @param oldYil The oldYil to set
	 */
	public void setOldYil(Integer oldYil)
	{
		this.oldYil = oldYil;
	}

	/**
	 * Sets the siraNo.
	 * @param siraNo The siraNo to set
	 */
	public void setSiraNo(Integer siraNo)
	{
		this.siraNo = siraNo;
	}

	/**
	 * Sets the yil.
	 * @param yil The yil to set
	 */
	public void setYil(Integer yil)
	{
		this.yil = yil;
	}

}
