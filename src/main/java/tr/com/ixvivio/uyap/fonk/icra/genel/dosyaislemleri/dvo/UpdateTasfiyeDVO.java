/*
 * Pairs a BigDecimal file ID with a DVOIntegerWrapper value, both stored and returned as the same
 * references with no checks; checkFields returns 0 for any list and reads neither field nor the
 * list.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.dosyaislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOIntegerWrapper;

public class UpdateTasfiyeDVO extends BaseDVO
{
	private BigDecimal dosyaID;
	private DVOIntegerWrapper intWRP;

	@SuppressWarnings("rawtypes")
	public int checkFields(ArrayList messages)
	{
		int result = 0;
		return result;
	}

	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	public DVOIntegerWrapper getIntWRP()
	{
		return intWRP;
	}

	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}

	public void setIntWRP(DVOIntegerWrapper intWRP)
	{
		this.intWRP = intWRP;
	}

}
