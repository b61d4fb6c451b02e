/*
 * Holds two String names and three BigDecimal ids, with getters and setters over BaseDVO.
 * checkFields reports which of the two names is unset, and toString joins the names.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TahkikatHakimiBilgileriDVO extends BaseDVO
{
  private String ad;
  private String soyad;
  private BigDecimal personelGorevlendirmeID;
  private BigDecimal dosyaID;
  private BigDecimal evrakID;

	public TahkikatHakimiBilgileriDVO() 
	{
	}
  
	/**
	 * Counts null names and adds a label to errorList for each one: ad null with soyad "Y" adds
	 * "Ad" and returns 1, and both null adds "Ad" then "Soyad" and returns 2. An empty string is
	 * not null and passes, and the ids are not checked.
	 */
	public int checkFields(ArrayList errorList) 
	{
		int i = 0;
		if (this.ad == null) {
			errorList.add("Ad");
			i++;
		}
		if (this.soyad == null) {
			errorList.add("Soyad");
			i++;
		}        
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
	 * A null name prints as the text null, so ad unset with soyad "Y" gives "null Y".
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
}
