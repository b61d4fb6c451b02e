/*
 * Holds six BigDecimal ids, an Integer dosyaTur code and two Strings, cezaeviID and
 * cezaevineAlindi, for one record. Every field starts null, and each setter stores its argument
 * unchanged with no check against the other fields.
 */
package tr.com.ixvivio.uyap.fonk.yargi.cte.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class CBSGelenDVO extends BaseDVO
{
	private BigDecimal anaEvrakID;
	/**
	 * This is a boxed Integer that stays null until set, so unboxing it to int, as in a switch or
	 * arithmetic, throws NullPointerException.
	 */
	private Integer dosyaTur;
	private BigDecimal dosyaID;
	private String cezaevineAlindi;
	private BigDecimal ekEvrakID;
	private BigDecimal ilgiliKisiID;
	private BigDecimal cbsGelenID;
	/**
	 * Unlike the BigDecimal ids it is a String, so it compares by exact text, and "07" and "7" are
	 * different values.
	 */
	private String cezaeviID;
	private BigDecimal muddetnameEvrakID;

	public CBSGelenDVO()
	{
	}

	/**
	 * Returns 0 without adding anything to the result list.
	 */
	public int checkFields(java.util.ArrayList result)
	{
		return 0;
	}

	public BigDecimal getAnaEvrakID()
	{
		return anaEvrakID;
	}

	public BigDecimal getCbsGelenID()
	{
		return cbsGelenID;
	}

	public String getCezaeviID()
	{
		return cezaeviID;
	}

	public String getCezaevineAlindi()
	{
		return cezaevineAlindi;
	}

	public BigDecimal getDosyaID()
	{
		return dosyaID;
	}

	public Integer getDosyaTur()
	{
		return dosyaTur;
	}

	public BigDecimal getEkEvrakID()
	{
		return ekEvrakID;
	}

	public BigDecimal getIlgiliKisiID()
	{
		return ilgiliKisiID;
	}

	public void setAnaEvrakID(BigDecimal decimal)
	{
		anaEvrakID = decimal;
	}

	public void setCbsGelenID(BigDecimal decimal)
	{
		cbsGelenID = decimal;
	}

	public void setCezaeviID(String string)
	{
		cezaeviID = string;
	}

	public void setCezaevineAlindi(String string)
	{
		cezaevineAlindi = string;
	}

	public void setDosyaID(BigDecimal decimal)
	{
		dosyaID = decimal;
	}

	public void setDosyaTur(Integer integer)
	{
		dosyaTur = integer;
	}

	public void setEkEvrakID(BigDecimal decimal)
	{
		ekEvrakID = decimal;
	}

	public void setIlgiliKisiID(BigDecimal decimal)
	{
		ilgiliKisiID = decimal;
	}

	public BigDecimal getMuddetnameEvrakID()
	{
		return muddetnameEvrakID;
	}

	public void setMuddetnameEvrakID(BigDecimal decimal)
	{
		muddetnameEvrakID = decimal;
	}

}
