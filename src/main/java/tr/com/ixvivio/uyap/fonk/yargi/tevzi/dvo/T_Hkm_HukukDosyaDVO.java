/*
 * Holds two String names, three BigDecimal ids and a boxed Integer heyet, with getters and setters
 * over BaseDVO. It renders itself as the two names joined by a space, and checkFields returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class T_Hkm_HukukDosyaDVO extends BaseDVO
{
  private String ad;
  private String soyad;
  private BigDecimal personelGorevlendirmeID;
  private BigDecimal dosyaID;
  private BigDecimal evrakID;
  private Integer heyet;

	public T_Hkm_HukukDosyaDVO() 
	{
	}
  
	public int checkFields(ArrayList errorList) 
	{
		int i = 0;
        
		return i; 
	}
  
	public String getAd() 
	{
		return ad;
	}
  
	public void setAd(String ad) 
	{
		this.ad = ad;
	}
  
	public String getSoyad() 
	{
		return soyad;
	}
  
	public void setSoyad(String soyad) 
	{
		this.soyad = soyad;
	}
  
	public BigDecimal getPersonelGorevlendirmeID() 
	{
		return personelGorevlendirmeID;
	}
  
	public void setPersonelGorevlendirmeID(BigDecimal personelGorevlendirmeID) 
	{
		this.personelGorevlendirmeID = personelGorevlendirmeID;
	}
  
	public BigDecimal getDosyaID() 
	{
		return dosyaID;
	}
  
	public void setDosyaID(BigDecimal dosyaID) 
	{
		this.dosyaID = dosyaID;
	}
    
	/**
	 * Joins ad and soyad with one space; Java string concatenation writes a null field as the text
	 * null, so ad "X" with soyad unset gives "X null".
	 */
	public String toString()
	{
		return (ad + " " + soyad);
	}
    
	public BigDecimal getEvrakID() 
	{
		return evrakID;
	}

	public void setEvrakID(BigDecimal evrakID) 
	{
		this.evrakID = evrakID;
	}

	public Integer getHeyet() 
	{
		return heyet;
	}

	public void setHeyet(Integer heyet) 
	{
		this.heyet = heyet;
	}
}
