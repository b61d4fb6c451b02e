package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GnlDosyaSilDVO extends BaseDVO
{
	private BigDecimal dosyaID;
	/**
	 * birimID and islemTuru start null.
	 */
	private String birimID = null;
	private Integer islemTuru = null;

	/**
	 * mahkemeTurKod starts at 0, not null, so its getter returns 0 until a setter replaces it.
	 */
	private Integer mahkemeTurKod = new Integer(0);
	
	/**
	 * The dosya year and sequence are held separately, as Integer and BigDecimal, and both are
	 * null until set.
	 */
	private Integer dosyaYil;
	private BigDecimal dosyaSiraNo; 
	/**
	 * isSiraNoIptal starts true and changes only through setSiraNoIptal.
	 */
	private boolean isSiraNoIptal = true;

	
	/**
	 * Always returns 0 and adds nothing to the error list.
	 */
	public int checkFields(ArrayList errorList)
    {
       return 0;
    }

	public String getBirimID()
	{
		return birimID;
	}

	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	public Integer getIslemTuru()
	{
		return islemTuru;
	}

	
	/**
	 * @return Returns the mahkemeTurKod.
	 */
	public Integer getMahkemeTurKod()
	{
		return mahkemeTurKod;
	}

	/**
	 * @param birimID The birimID to set.
	 */
	public void setBirimID(String birimID)
	{
		this.birimID = birimID;
	}

	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}

	/**
	 * @param islemTuru The islemTuru to set.
	 */
	public void setIslemTuru(Integer islemTuru)
	{
		this.islemTuru = islemTuru;
	}

	/**
	 * @param mahkemeTurKod The mahkemeTurKod to set.
	 */
	public void setMahkemeTurKod(Integer mahkemeTurKod)
	{
		this.mahkemeTurKod = mahkemeTurKod;
	}
	
	/**
	 * @return Returns the dosyaSiraNo.
	 */
	public BigDecimal getDosyaSiraNo()
	{
		return dosyaSiraNo;
	}
	
	/**
	 * @return Returns the dosyaYil.
	 */
	public Integer getDosyaYil()
	{
		return dosyaYil;
	}
	
	/**
	 * @param dosyaSiraNo The dosyaSiraNo to set.
	 */
	public void setDosyaSiraNo(BigDecimal dosyaSiraNo)
	{
		this.dosyaSiraNo = dosyaSiraNo;
	}
	
	/**
	 * @param dosyaYil The dosyaYil to set.
	 */
	public void setDosyaYil(Integer dosyaYil)
	{
		this.dosyaYil = dosyaYil;
	}

	/**
	 * @return Returns the isSiraNoIptal.
	 */
	public boolean isSiraNoIptal()
	{
		return isSiraNoIptal;
	}

	/**
	 * @param isSiraNoIptal The isSiraNoIptal to set.
	 */
	public void setSiraNoIptal(boolean isSiraNoIptal)
	{
		this.isSiraNoIptal = isSiraNoIptal;
	}
}
