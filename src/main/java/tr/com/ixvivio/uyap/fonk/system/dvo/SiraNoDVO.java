package tr.com.ixvivio.uyap.fonk.system.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.library.IslemTuruNames;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SiraNoDVO extends BaseDVO
{
	/**
	 * Fields are package-private, so classes in this package can bypass the accessors.
	 */
	String birimID = null;
	Integer islemTuru = null;
	Integer mahkemeTurKod = null;
	Integer yil = null;
	Integer siraNo = null;
	Integer oldSiraNo = null;

	/** 
	* @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(ArrayList)
	*/
	public int checkFields(ArrayList arrayList)
	{
		return 0;
	}

	/**
	 * Returns the birimID.
	 * @return String
	 */
	public String getBirimID()
	{
		return birimID;
	}

	/**
	 * Returns the islemTuru with its name.
	 * @return String
	 */
	public String getIslemTuru()
	{
		// Returns display text, not the code. Code 3 with names[3] set gives "3 -" followed by
		// that name, with no space after the dash. Any exception in the lookup, such as an index
		// outside names, falls back to "3 ".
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
	 * Raw code accessor, because getIslemTuru here returns a String.
	 */
	public Integer getIslemTuruInteger()
	{
		return islemTuru;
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
	 * Returns the oldSiraNo.
	 * @return Integer
	 */
	public Integer getOldSiraNo()
	{
		return oldSiraNo;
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
	 * Sets the birimID.
	 * @param birimID The birimID to set
	 */
	public void setBirimID(String birimID)
	{
		this.birimID = birimID;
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
	 * Sets the oldSiraNo.
	 * @param oldSiraNo The oldSiraNo to set
	 */
	public void setOldSiraNo(Integer oldSiraNo)
	{
		this.oldSiraNo = oldSiraNo;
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
