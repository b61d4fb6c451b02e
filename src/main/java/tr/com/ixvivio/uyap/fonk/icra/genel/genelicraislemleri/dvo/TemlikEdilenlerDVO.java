/*
 * Mutable data holder extending BaseDVO with seven private fields, four of them BigDecimal, each
 * stored and returned unchanged by its getter and setter; unset fields read as null.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TemlikEdilenlerDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private BigDecimal temlikHareketKayitID;
	private BigDecimal temlikEdilenKisiID;
	/**
	 * As a BigDecimal, equals also compares scale: 10.0 and 10.00 are not equal under equals but
	 * compareTo gives 0 for them, so compare amounts with compareTo.
	 */
	private BigDecimal temlikTutar;
	private String tutarTur;
	private Integer temlikTipi;
	private String temlikEdilenKisiAdi;
    
	/**
	 * Returns 0 without using the list, so no field is ever reported as missing and a null list
	 * causes no error.
	 */
	public int checkFields(ArrayList arrayList) 
	{
		return 0;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}
	
	public BigDecimal getTemlikHareketKayitID()
	{
		return temlikHareketKayitID;
	}

	public void setTemlikHareketKayitID(BigDecimal temlikHareketKayitID)
	{
		this.temlikHareketKayitID = temlikHareketKayitID;
	}
	public BigDecimal getTemlikEdilenKisiID()
	{
		return temlikEdilenKisiID;
	}

	public void setTemlikEdilenKisiID(BigDecimal temlikEdilenKisiID)
	{
		this.temlikEdilenKisiID = temlikEdilenKisiID;
	}

	public BigDecimal getTemlikTutar()
	{
		return temlikTutar;
	}

	public void setTemlikTutar(BigDecimal temlikTutar)
	{
		this.temlikTutar = temlikTutar;
	}
	public String getTutarTur()
	{
		return tutarTur;
	}

	public void setTutarTur(String tutarTur)
	{
		this.tutarTur = tutarTur;
	}
	public Integer getTemlikTipi()
	{
		return temlikTipi;
	}

	public void setTemlikTipi(Integer temlikTipi)
	{
		this.temlikTipi = temlikTipi;
	}
	public String getTemlikEdilenKisiAdi() 
	{
		return temlikEdilenKisiAdi;
	}
	public void setTemlikEdilenKisiAdi(String temlikEdilenKisiAdi)
	{
		this.temlikEdilenKisiAdi = temlikEdilenKisiAdi;
	}
}
