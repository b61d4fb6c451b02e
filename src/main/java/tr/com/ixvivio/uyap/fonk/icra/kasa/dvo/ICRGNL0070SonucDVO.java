/*
 * Holds three nullable BigDecimal ids, reddiyatGGEvrakID, tahsilGGEvrakID and cezaeviGGEvrakID,
 * each with one getter and one setter that pass the value through unchanged.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICRGNL0070SonucDVO extends BaseDVO {
	
	BigDecimal reddiyatGGEvrakID = null;
	BigDecimal tahsilGGEvrakID = null;
	BigDecimal cezaeviGGEvrakID = null;
	
	/**
	 * Always returns 0 and adds nothing to pError, so no mix of set and null ids is reported.
	 */
	public int checkFields(ArrayList pError)
	{
		return 0;
	}
	
	public BigDecimal getCezaeviGGEvrakID()
	{
	    return cezaeviGGEvrakID;
	}

	public BigDecimal getReddiyatGGEvrakID()
	{
	    return reddiyatGGEvrakID;
	}

	public BigDecimal getTahsilGGEvrakID()
	{
	    return tahsilGGEvrakID;
	}


	public void setCezaeviGGEvrakID(BigDecimal cezaeviGGEvrakID)
	{
	    this.cezaeviGGEvrakID = cezaeviGGEvrakID;
	}

	public void setReddiyatGGEvrakID(BigDecimal reddiyatGGEvrakID)
	{
	    this.reddiyatGGEvrakID = reddiyatGGEvrakID;
	}

	public void setTahsilGGEvrakID(BigDecimal tahsilGGEvrakID)
	{
	    this.tahsilGGEvrakID = tahsilGGEvrakID;
	}


}
