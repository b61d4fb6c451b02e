/*
 * Holds one party linked to a receivable item: its own record ID, the item's record ID, the party
 * ID, name, type and a status code. Each starts null and changes only through its setter. toString
 * returns the party name, so wherever the object is turned into text the name appears.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AlacakKalemTarafDVO extends BaseDVO
{
    private BigDecimal kayitID = null;
    private BigDecimal alacakKalemKayitID = null;
    private BigDecimal tarafID = null;
    private String tarafAdi = null;

    private Integer durum = null;
     private String tarafTip = null;
    public AlacakKalemTarafDVO()
    {

    }

    /**
     * Always returns 0 and adds nothing to nullFieldNames, so no field of this record is reported
     * as missing.
     */
    public int checkFields(ArrayList nullFieldNames)
    {
        return 0;
    }

    public BigDecimal getAlacakKalemKayitID()
    {
        return this.alacakKalemKayitID;
    }

    public Integer getDurum()
    {
        return this.durum;
    }

    public BigDecimal getKayitID()
    {
        return this.kayitID;
    }

    public BigDecimal getTarafID()
    {
        return this.tarafID;
    }

    public void setAlacakKalemKayitID(BigDecimal alacakKalemKayitIDIn)
    {
        this.alacakKalemKayitID = alacakKalemKayitIDIn;
    }

    public void setDurum(Integer durumIn)
    {
        this.durum = durumIn;
    }

    public void setKayitID(BigDecimal kayitIDIn)
    {
        this.kayitID = kayitIDIn;
    }

    public void setTarafID(BigDecimal tarafIDIn)
    {
        this.tarafID = tarafIDIn;
    }

    /**
     * @return Returns the tarafTip.
     */
    public String getTarafTip()
    {
        return tarafTip;
    }
    /**
     * @param tarafTip The tarafTip to set.
     */
    public void setTarafTip( String tarafTip )
    {
        this.tarafTip = tarafTip;
    }
	public String getTarafAdi() {
		return tarafAdi;
	}
	public void setTarafAdi(String tarafAdi) {
		this.tarafAdi = tarafAdi;
	}
	/**
	 * Returns an empty string rather than null when no name is set, so concatenation or display
	 * shows nothing instead of the text null.
	 */
	public String toString()
	{
		if (tarafAdi != null)
			return tarafAdi;
		return "";
	}
}
