/*
 * Holds three BigDecimal identifiers (kayitID, acizBelgesiKayitID and tarafID) as a BaseDVO with
 * plain accessors. checkFields returns 0 without checking any of them, so null or repeated ids
 * pass unnoticed here.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.yazihazirlama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AcizBelgesiTarafDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private BigDecimal acizBelgesiKayitID;
	private BigDecimal tarafID;

	public int checkFields(ArrayList errorList)
	{
		return 0;
	}

	public java.math.BigDecimal getAcizBelgesiKayitID()
	{
		return acizBelgesiKayitID;
	}

	public java.math.BigDecimal getKayitID()
	{
		return kayitID;
	}

	public java.math.BigDecimal getTarafID()
	{
		return tarafID;
	}

	public void setAcizBelgesiKayitID(java.math.BigDecimal acizBelgesiKayitID)
	{
		this.acizBelgesiKayitID = acizBelgesiKayitID;
	}

	public void setKayitID(java.math.BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	public void setTarafID(java.math.BigDecimal tarafID)
	{
		this.tarafID = tarafID;
	}
}
