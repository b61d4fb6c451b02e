/*
 * Holds five BigDecimal values and the Integer karsilikDavaMi as a BaseDVO. Each setter stores its
 * argument as given and each getter returns it, with no validation and no arithmetic between the
 * amounts.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AlacakBilgisiDVO extends BaseDVO
{
	private BigDecimal dosyaID;	//dosya ID
	private BigDecimal alacakMiktari	; //alacak miktarı.
	private BigDecimal evrakID	;
	/**
	 * Kept apart from alacakMiktari: no code here copies the current amount into it, so a caller
	 * that needs the earlier value must set it itself.
	 */
	private BigDecimal oncekiAlacakMiktari; //bir önceki alacak miktarı.
	private BigDecimal karsilikDavaMiktari;
	private Integer	karsilikDavaMi	;

	/**
	 * Reports nothing: the list is left untouched and the count is 0, so any combination of
	 * values, nulls included, passes this check.
	 */
	public int checkFields(ArrayList list)
	{
		int alanSayisi = 0;
			return alanSayisi;
	}
	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}
	public void setDosyaID(BigDecimal dosyaID)
	{
		this.dosyaID = dosyaID;
	}
	public BigDecimal getAlacakMiktari()
	{
		return alacakMiktari;
	}
	public void setAlacakMiktari(BigDecimal alacakMiktari)
	{
		this.alacakMiktari = alacakMiktari;
	}
	public BigDecimal getEvrakID()
	{
		return evrakID;
	}
	public void setEvrakID(BigDecimal evrakID)
	{
		this.evrakID = evrakID;
	}
	
	public BigDecimal getOncekiAlacakMiktari()
	{
		return oncekiAlacakMiktari;
	}
	public void setOncekiAlacakMiktari(BigDecimal oncekiAlacakMiktari)
	{
		this.oncekiAlacakMiktari = oncekiAlacakMiktari;
	}
	public BigDecimal getKarsilikDavaMiktari()
	{
		return karsilikDavaMiktari;
	}
	public void setKarsilikDavaMiktari(BigDecimal karsilikDavaMiktari)
	{
		this.karsilikDavaMiktari = karsilikDavaMiktari;
	}
	/**
	 * @return Returns the karsilikDavaMi.
	 */
	public Integer getKarsilikDavaMi()
	{
		return karsilikDavaMi;
	}
	/**
	 * @param karsilikDavaMi The karsilikDavaMi to set.
	 */
	public void setKarsilikDavaMi(Integer karsilikDavaMi)
	{
		this.karsilikDavaMi = karsilikDavaMi;
	}
	
}
