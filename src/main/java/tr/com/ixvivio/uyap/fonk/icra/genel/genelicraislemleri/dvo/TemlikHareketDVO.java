/*
 * Mutable data holder extending BaseDVO with five private fields (two BigDecimal, two String, one
 * Integer), each passed in and out unchanged by its getter and setter; unset fields read as null.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TemlikHareketDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private String aciklama;
	private BigDecimal temlikEdenKisiID;
	private Integer rol;
	private String temlikEdenKisiAdi;
    
	/**
	 * Returns 0 and leaves the list untouched, so validation through this method never flags a
	 * field.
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
	public String getAciklama()
	{
		return aciklama;
	}

	public void setAciklama(String aciklama)
	{
		this.aciklama = aciklama;
	}
	public BigDecimal getTemlikEdenKisiID()
	{
		return temlikEdenKisiID;
	}

	public void setTemlikEdenKisiID(BigDecimal temlikEdenKisiID)
	{
		this.temlikEdenKisiID = temlikEdenKisiID;
	}
	/**
	 * rol is an Integer, so this returns null until setRol is called.
	 */
	public Integer getRol()
	{
	    	return rol;
	}
    
	public void setRol(Integer rol)
	{
	    	this.rol = rol;
	}
	public String getTemlikEdenKisiAdi() 
	{
		return temlikEdenKisiAdi;
	}
	public void setTemlikEdenKisiAdi(String temlikEdenKisiAdi)
	{
		this.temlikEdenKisiAdi = temlikEdenKisiAdi;
	}
}
