package tr.com.ixvivio.uyap.fonk.yargi.talimat.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * One instruction-type entry of a file, identified by davaTurId, with a code and a description.
 */
public class TalimatDosyaIsDVO extends BaseDVO
{
	private String asil;
	private BigDecimal dosyaId;
	private BigDecimal talimatIsId;
	private BigDecimal davaTurId;

	/** Kodu */
	private String kodu;
	
	/** Aciklamasi */
	private String aciklamasi;


	public TalimatDosyaIsDVO()
	{
		super();
	}

	public int checkFields(ArrayList arrayList)
	{
		int s = 0;

		if (this.davaTurId == null)
		{
			s += 1;
			arrayList.add("TalimatTuru");
		}

		return s;
	}

	/**
	 * Returns talimatIsId.
	 */
	public BigDecimal getTalimatIsId()
	{
		return talimatIsId;
	}

	/**
	 * Set talimatIsId.
	 */
	public void setTalimatIsId(BigDecimal id)
	{
		this.talimatIsId = id;
	}

	/**
	 * Returns davaTurId.
	 */
	public BigDecimal getDavaTurId()
	{
		return davaTurId;
	}

	/**
	 * Set davaTurId.
	 */
	public void setDavaTurId(BigDecimal dvtrid)
	{
		this.davaTurId = dvtrid;
	}
	/**
	 * Returns dosyaId.
	 */
	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}
	/**
	 * Set dosyaId.
	 */
	public void setDosyaId(BigDecimal id)
	{
		this.dosyaId = id;
	}

	/**
	 * @return Returns the asil.
	 */
	public String getAsil()
	{
		return asil;
	}
	/**
	 * @param asil The asil to set.
	 */
	public void setAsil(String asil)
	{
		this.asil = asil;
	}

	/**
     * @return Returns the aciklamasi.
     */
    public String getAciklamasi()
    {
        return this.aciklamasi;
    }

    /**
     * @return Returns the kodu.
     */
    public String getKodu()
    {
        return this.kodu;
    }

    /**
     * @param aciklama The aciklamasi to set.
     */
    public void setAciklamasi(String aciklama)
    {
        this.aciklamasi = aciklama;
    }

    /**
     * @param kodu The kodu to set.
     */
    public void setKodu(String kodu)
    {
        this.kodu = kodu;
    }
    
    
    /**
     * Uses the description as the display text, so it yields null when aciklamasi was never set.
     */
    public String toString(){
    	return this.getAciklamasi();
    }
    
    /**
     * Two entries count as equal when their davaTurId values match under BigDecimal.equals. That
     * compares scale too, so 1 and 1.0 differ. Other fields are ignored. Any other case falls back
     * to BaseDVO's equals.
     */
    public boolean equals(Object obj){
        if(obj instanceof TalimatDosyaIsDVO){
            TalimatDosyaIsDVO t = (TalimatDosyaIsDVO)obj;
            if(t.getDavaTurId() != null && t.getDavaTurId().equals(this.davaTurId))
            {
                return true;
            }
               
        }
        return super.equals(obj);
    }  
}
