/*
 * Holds dosyaId, a safahatTuru code, an ilkTarih/sonTarih timestamp pair, personelID and birimID.
 * checkFields requires only dosyaId and safahatTuru.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class FindSafahatDVO extends BaseDVO 
{
	private BigDecimal dosyaId = null;
	private Integer safahatTuru = null;
	/**
	 * Nothing here checks that ilkTarih is before sonTarih, or that either of them is set.
	 */
	private Timestamp ilkTarih = null;
	private Timestamp sonTarih = null;
	/**
	 * personelID and birimID are Strings, unlike the BigDecimal dosyaId, and checkFields checks
	 * neither of them.
	 */
	private String personelID;
	private String birimID = null;
	
	public FindSafahatDVO() 
	{
		super();
	}

	/**
	 * Adds "Dosya Id" (with a space) and/or "SafahatTuru" for each one that is null, and returns
	 * the count: 0, 1 or 2. The list must be non-null when either value is missing.
	 */
	public int checkFields(ArrayList invalidFieldsList) 
	{	
		int invalidCount = 0;

        if(dosyaId == null)
        {
            invalidFieldsList.add("Dosya Id");
            invalidCount++;
        }

		if(safahatTuru == null)
		{
		    invalidFieldsList.add("SafahatTuru");
		    invalidCount++;
		}

		return invalidCount;
	}
	
	public BigDecimal getDosyaId() 
	{
		return dosyaId;
	}
	
	public void setDosyaId(BigDecimal dosyaId) 
	{
		this.dosyaId = dosyaId;
	}
	
	public Integer getSafahatTuru() 
	{
		return safahatTuru;
	}
	
	public void setSafahatTuru(Integer safahatTuru) 
	{
		this.safahatTuru = safahatTuru;
	}

	public Timestamp getIlkTarih() 
	{
		return ilkTarih;
	}
	
	public void setIlkTarih(Timestamp ilkTarih) 
	{
		this.ilkTarih = ilkTarih;
	}

	public Timestamp getSonTarih() 
	{
		return sonTarih;
	}
	
	public void setSonTarih(Timestamp sonTarih) 
	{
		this.sonTarih = sonTarih;
	}

	public String getPersonelID()
	{
		return personelID;
	}

	public void setPersonelID(String personelID)
	{
		this.personelID = personelID;
	}

	public String getBirimID()
	{
		return birimID;
	}

	public void setBirimID(String birimID)
	{
		this.birimID = birimID;
	}

}
