/*
 * Holds the result of a cancellation as three BigDecimal values, two record IDs and one amount,
 * which start as null and are set and read through plain accessors.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ReddiyatTahsilIptalSonucDVO extends BaseDVO
{

	/**
	 * These fields have package access, so code in the same package can read or write them without
	 * the accessors.
	 */
	BigDecimal tahsilatDetayKayitID = null;
	BigDecimal tahsilatKayitID = null;
	BigDecimal iptalEdilenIliskiliReddiyatTutari = null;
	
	/**
	 * Returns 0 and leaves errors unchanged, so this object adds no validation.
	 */
	public int checkFields(ArrayList errors)
	{
		return 0;
	}
	
	public BigDecimal getIptalEdilenIliskiliReddiyatTutari()
	{
		return iptalEdilenIliskiliReddiyatTutari;
	}
	public BigDecimal getTahsilatDetayKayitID()
	{
		return tahsilatDetayKayitID;
	}
	public void setIptalEdilenIliskiliReddiyatTutari(BigDecimal iptalEdilenIliskiliReddiyatTutari)
	{
		this.iptalEdilenIliskiliReddiyatTutari = iptalEdilenIliskiliReddiyatTutari;
	}
	public void setTahsilatDetayKayitID(BigDecimal tahsilatDetayKayitID)
	{
		this.tahsilatDetayKayitID = tahsilatDetayKayitID;
	}
	/**
	 * @return Returns the tahsilatKayitID.
	 */
	public BigDecimal getTahsilatKayitID() {
		return tahsilatKayitID;
	}
	/**
	 * @param tahsilatKayitID The tahsilatKayitID to set.
	 */
	public void setTahsilatKayitID(BigDecimal tahsilatKayitID) {
		this.tahsilatKayitID = tahsilatKayitID;
	}
}
