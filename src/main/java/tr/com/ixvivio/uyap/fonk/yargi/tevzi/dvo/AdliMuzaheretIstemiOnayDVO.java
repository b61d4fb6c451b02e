/*
 * Holds three values as a BaseDVO (the Integer kabulEdildimi and the BigDecimal IDs kayitID and
 * dosyaID), each stored and returned unchanged by its setter and getter.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AdliMuzaheretIstemiOnayDVO extends BaseDVO
{
	private Integer kabulEdildimi;
	private BigDecimal kayitID;
	private BigDecimal dosyaID;

	/**
	 * Adds nothing to the list and returns 0, so no field of this object is ever reported.
	 */
	public int checkFields(ArrayList list)
	{
		int alanSayisi = 0;
		return alanSayisi;
	}
	public Integer getKabulEdildimi()
	{
		return kabulEdildimi;
	}
	public void setKabulEdildimi(Integer kabulEdildimi)
	{
		this.kabulEdildimi = kabulEdildimi;
	}
	public BigDecimal getKayitID()
	{
		return kayitID;
	}
	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}
}
