/*
 * Holds a pair of BigDecimal values, dilimTutari and oran, set and read through plain accessors;
 * nothing here combines them, so any arithmetic on the pair happens in the caller.
 */
package tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class VergiDilimiDVO extends BaseDVO 
{
	private BigDecimal dilimTutari;
	private BigDecimal oran;
	
	public BigDecimal getDilimTutari() 
	{
		return dilimTutari;
	}
	public BigDecimal getOran() 
	{
		return oran;
	}
	public void setDilimTutari(BigDecimal dilimTutari) 
	{
		this.dilimTutari = dilimTutari;
	}
	public void setOran(BigDecimal oran) 
	{
		this.oran = oran;
	}
	public int checkFields(ArrayList valueObjects) 
	{
		
		return 0;
	}
}
