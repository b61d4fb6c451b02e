package tr.com.ixvivio.uyap.fonk.icra.satis.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Holds the chosen sale method for one file and person, together with the list of items it covers.
 */
public class SatisSekliDVO extends BaseDVO
{
	private BigDecimal dosyaID;
	private BigDecimal kisiDosyaID;
	private BigDecimal kisiIlkID;
	private BigDecimal evrakID;
    /**
     * This is boxed and null until set. Unboxing an unset value throws NullPointerException.
     */
    private Integer satisSekli;
	/**
	 * Stored by reference, so the getter returns the very list the setter received.
	 */
	private DVOList malList;	
   
	/**
	 * Ignores the given list and always returns 0.
	 */
	public int checkFields(ArrayList checks)
	{
		return 0;
	}


	/**
	 * @return Returns the dosyaID.
	 */
	public BigDecimal getDosyaID()
	{
		return this.dosyaID;
	}

	/**
	 * @return Returns the evrakID.
	 */
	public BigDecimal getEvrakID()
	{
		return this.evrakID;
	}

	/**
	 * @return Returns the kisiDosyaID.
	 */
	public BigDecimal getKisiDosyaID()
	{
		return this.kisiDosyaID;
	}

	/**
	 * @return Returns the kisiIlkID.
	 */
	public BigDecimal getKisiIlkID()
	{
		return this.kisiIlkID;
	}

	/**
	 * @return Returns the malList.
	 */
	public DVOList getMalList()
	{
		return this.malList;
	}

	/**
	 * @return Returns the satisSekli.
	 */
	public Integer getSatisSekli()
	{
		return this.satisSekli;
	}

	/**
	 * @param dosyaID The dosyaID to set.
	 */
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}

	/**
	 * @param evrakID The evrakID to set.
	 */
	public void setEvrakID(BigDecimal evrakID)
	{
		this.evrakID = evrakID;
	}

	/**
	 * @param kisiDosyaID The kisiDosyaID to set.
	 */
	public void setKisiDosyaID(BigDecimal kisiDosyaID)
	{
		this.kisiDosyaID = kisiDosyaID;
	}

	/**
	 * @param kisiIlkID The kisiIlkID to set.
	 */
	public void setKisiIlkID(BigDecimal kisiIlkID)
	{
		this.kisiIlkID = kisiIlkID;
	}

	/**
	 * @param malList The malList to set.
	 */
	public void setMalList(DVOList malList)
	{
		this.malList = malList;
	}

	/**
	 * @param satisSekli The satisSekli to set.
	 */
	public void setSatisSekli(Integer satisSekli)
	{
		this.satisSekli = satisSekli;
	}


}
