package tr.com.ixvivio.uyap.fonk.cbs.sorusturma.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.evrak.onay.dvo.EvrakOnayPersonelDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Groups the ids and approver data passed along when a file is routed. Every field stays null
 * until its setter is called.
 */
public class DosyaYonlendirDVO extends BaseDVO
{	
	/**
	 * Compare these ids with compareTo, since BigDecimal.equals treats 7 and 7.00 as different.
	 */
	private BigDecimal dosyaId;
	private BigDecimal ggEvrakId;
	private EvrakOnayPersonelDVO evrakOnayPersonelDVO;
	
	public DosyaYonlendirDVO()
	{
    }

	/* (non-Javadoc)
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList errorList)
	{
		return 0;
	}
	/**
	 * @return Returns the dosyaId.
	 */
	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}
	/**
	 * @return Returns the ggEvrakId.
	 */
	public BigDecimal getGgEvrakId()
	{
		return ggEvrakId;
	}
	/**
	 * @param dosyaId The dosyaId to set.
	 */
	public void setDosyaId(BigDecimal dosyaId)
	{
		this.dosyaId = dosyaId;
	}
	/**
	 * @param ggEvrakId The ggEvrakId to set.
	 */
	public void setGgEvrakId(BigDecimal ggEvrakId)
	{
		this.ggEvrakId = ggEvrakId;
	}
	/**
	 * @return Returns the evrakOnayPersonelDVO.
	 */
	public EvrakOnayPersonelDVO getEvrakOnayPersonelDVO()
	{
		return evrakOnayPersonelDVO;
	}
	/**
	 * @param evrakOnayPersonelDVO The evrakOnayPersonelDVO to set.
	 */
	public void setEvrakOnayPersonelDVO(
			EvrakOnayPersonelDVO evrakOnayPersonelDVO)
	{
		// Keeps the given object itself, so later edits made through that object are seen here.
		this.evrakOnayPersonelDVO = evrakOnayPersonelDVO;
	}
}
