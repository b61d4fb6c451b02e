/*
 * Carries dosyaID, a kayitTuru text and several ids (kayitID, dosyaKisiID, ilkKisiKurumID, malID,
 * emanetID) through plain accessors. checkFields returns 0 without touching its list, so no value
 * is required and any combination, including all null, passes.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class FindKayitDVO extends BaseDVO 
{
	/**
	 * All ids are BigDecimal and start null, so an id that was never set is null rather than zero.
	 */
	private BigDecimal dosyaID;
	/**
	 * kayitTuru is free text; nothing here restricts its values.
	 */
	private String kayitTuru;
	private BigDecimal kayitID;
	private BigDecimal dosyaKisiID;
	private BigDecimal ilkKisiKurumID;
	private BigDecimal malID;
	private BigDecimal emanetID;
	
	public FindKayitDVO() 
	{
		super();
	}
	
	public int checkFields(ArrayList invalidFieldsList)
	{
		return 0;
	}
	
	
	public BigDecimal getDosyaID() 
	{
		return dosyaID;
	}
		
	public void setDosyaID(BigDecimal dosyaID) 
	{
		this.dosyaID = dosyaID;
	}
	
	public String getKayitTuru() 
	{
		return kayitTuru;
	}
		
	public void setKayitTuru(String kayitTuru) 
	{
		this.kayitTuru = kayitTuru;
	}
	
	public BigDecimal getDosyaKisiID() 
	{
		return dosyaKisiID;
	}
		
	public void setDosyaKisiID(BigDecimal dosyaKisiID) 
	{
		this.dosyaKisiID = dosyaKisiID;
	}
	
	
	public BigDecimal getMalID() 
	{
		return malID;
	}
		
	public void setMalID(BigDecimal malID) 
	{
		this.malID = malID;
	}
	
	
	public BigDecimal getEmanetID() 
	{
		return emanetID;
	}
		
	public void setEmanetID(BigDecimal emanetID) 
	{
		this.emanetID = emanetID;
	}
	
	
	public BigDecimal getIlkKisiKurumID() 
	{
		return ilkKisiKurumID;
	}
		
	public void setIlkKisiKurumID(BigDecimal ilkKisiKurumID) 
	{
		this.ilkKisiKurumID = ilkKisiKurumID;
	}

	/**
	 * @return Returns the kayitID.
	 */
	public BigDecimal getKayitID() {
		return kayitID;
	}
	/**
	 * @param kayitID The kayitID to set.
	 */
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
}
