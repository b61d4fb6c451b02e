package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DavaTurBirimTurDVO extends BaseDVO
{
	private BigDecimal davaTurBirimTurId;
	private BigDecimal davaTurId;
	private String tablo;
	private String kod;
	private BigDecimal id;
	private String aciklama;
	
	/**
	 * Always returns 0 and adds nothing to the list.
	 */
	public int checkFields(ArrayList list)
	{
		int alanSayisi = 0;
		return alanSayisi;
	}
	/**
	 * @return Returns the davaTurBirimTurId.
	 */
	public BigDecimal getDavaTurBirimTurId()
	{
		return davaTurBirimTurId;
	}
	/**
	 * @return Returns the davaTurId.
	 */
	public BigDecimal getDavaTurId()
	{
		return davaTurId;
	}
	/**
	 * @return Returns the id.
	 */
	public BigDecimal getId()
	{
		return id;
	}
	/**
	 * @return Returns the kod.
	 */
	public String getKod()
	{
		return kod;
	}
	/**
	 * @return Returns the tablo.
	 */
	public String getTablo()
	{
		return tablo;
	}
	/**
	 * @param davaTurBirimTurId The davaTurBirimTurId to set.
	 */
	public void setDavaTurBirimTurId(BigDecimal davaTurBirimTurId)
	{
		this.davaTurBirimTurId = davaTurBirimTurId;
	}
	/**
	 * @param davaTurId The davaTurId to set.
	 */
	public void setDavaTurId(BigDecimal davaTurId)
	{
		this.davaTurId = davaTurId;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(BigDecimal id)
	{
		this.id = id;
	}
	/**
	 * @param kod The kod to set.
	 */
	public void setKod(String kod)
	{
		this.kod = kod;
	}
	/**
	 * @param tablo The tablo to set.
	 */
	public void setTablo(String tablo)
	{
		this.tablo = tablo;
	}
	/**
	 * Returns aciklama unchanged, so it gives null while aciklama is unset. Any text shown for
	 * this object is whatever aciklama holds.
	 */
	public String toString()
	{
		return aciklama;
	}
	
	
	/**
	 * @return Returns the aciklama.
	 */
	public String getAciklama()
	{
		return aciklama;
	}
	/**
	 * @param aciklama The aciklama to set.
	 */
	public void setAciklama(String aciklama)
	{
		this.aciklama = aciklama;
	}

}
