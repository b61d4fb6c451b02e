/*
 * Holds four values as a BaseDVO with plain accessors: two BigDecimal ids, an Integer iadeSebebi
 * and a text aciklama.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.yazihazirlama.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TeminatIadeDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private BigDecimal teminatMektubuKayitID;
	/**
	 * An Integer rather than an int, so null means that no code has been set. The meaning of each
	 * code is not defined here.
	 */
	private Integer iadeSebebi;
	private String aciklama;

	public int checkFields(ArrayList errorList)
	{
		// result is never changed, so 0 is returned for every state.
		int result = 0;
		return result;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	public BigDecimal getTeminatMektubuKayitID()
	{
		return teminatMektubuKayitID;
	}

	public void setTeminatMektubuKayitID(BigDecimal teminatMektubuKayitID)
	{
		this.teminatMektubuKayitID = teminatMektubuKayitID;
	}

	public Integer getIadeSebebi()
	{
		return iadeSebebi;
	}

	public void setIadeSebebi(Integer iadeSebebi)
	{
		this.iadeSebebi = iadeSebebi;
	}

	public String getAciklama()
	{
		return aciklama;
	}

	public void setAciklama(String aciklama)
	{
		this.aciklama = aciklama;
	}

}
