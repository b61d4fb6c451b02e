/*
 * Holds one record carrying two BigDecimal file ids, dosyaId and iliskiliDosyaId, four boxed
 * Integer codes and several String fields, each through a getter and setter over BaseDVO. The
 * fields are independent: nothing fills birimAdi from birimId or checks any code, and checkFields
 * returns 0 without using errorList.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IlgiliDavaDVO extends BaseDVO
{

  /**
   * The two ids are separate fields, and nothing here stops them from holding the same value.
   */
  private BigDecimal iliskiliDosyaId;
  /**
   * ilgiTuru, dosyaTuru, gelisYeri and karar are boxed Integers, so each reads as null until it is
   * set, and unboxing an unset one throws NullPointerException.
   */
  private Integer ilgiTuru;
  private Integer dosyaTuru;
  private String  birimAdi;
  private Integer gelisYeri;
  private BigDecimal dosyaId;
  /**
   * dosyaNoYil and dosyaSiraNo are Strings, so a sequence such as "007" keeps its leading zeros
   * and sorts as text.
   */
  private String dosyaNoYil;
  private String dosyaSiraNo;
  private String birimId;
  private String mahkemeAdi;
  private Integer karar;
  
	public IlgiliDavaDVO() 
	{
	}
  
	public int checkFields(ArrayList errorList) 
	{
		int i = 0;
        
		return i; 
	}


    public String getBirimId()
    {
        return birimId;
    }

    public String getDosyaNoYil()
    {
        return dosyaNoYil;
    }

    public String getDosyaSiraNo()
    {
        return dosyaSiraNo;
    }

    public void setBirimId(String birimId)
    {
        this.birimId = birimId;
    }
    

    public void setDosyaNoYil(String dosyaNoYil)
    {
        this.dosyaNoYil = dosyaNoYil;
    }

    public void setDosyaSiraNo(String dosyaSiraNo)
    {
        this.dosyaSiraNo = dosyaSiraNo;
    }
	public BigDecimal getDosyaId() 
	{
		return dosyaId;
	}

	public void setDosyaId(BigDecimal dosyaId)
	{
		this.dosyaId = dosyaId;
	}
	public Integer getIlgiTuru() 
	{
		return ilgiTuru;
	}
  
	public void setIlgiTuru(Integer ilgiTuru) 
	{
		this.ilgiTuru = ilgiTuru;
	}
  
	public BigDecimal getIliskiliDosyaId() 
	{
		return iliskiliDosyaId;
	}
  
	public void setIliskiliDosyaId(BigDecimal iliskiliDosyaId) 
	{
		this.iliskiliDosyaId = iliskiliDosyaId;
	}
	
	public String getMahkemeAdi()
	{
		return mahkemeAdi;
	}
	public void setMahkemeAdi(String mahkemeAdi)
	{
		this.mahkemeAdi = mahkemeAdi;
	}

	public Integer getKarar() 
	{
		return karar;
	}
	public void setKarar(Integer karar)
	{
		this.karar = karar;
	}

    public String getBirimAdi()
    {
        return birimAdi;
    }


    public Integer getDosyaTuru()
    {
        return dosyaTuru;
    }


    public Integer getGelisYeri()
    {
        return gelisYeri;
    }


    public void setBirimAdi(String birimAdi)
    {
        this.birimAdi = birimAdi;
    }


    public void setDosyaTuru(Integer dosyaTuru)
    {
        this.dosyaTuru = dosyaTuru;
    }


    public void setGelisYeri(Integer gelisYeri)
    {
        this.gelisYeri = gelisYeri;
    }
}
