/*
 * Holds one savci entry (name, surname and two identifiers) and renders it through toString as "ad
 * soyad".
 */
package tr.com.ixvivio.uyap.fonk.cbs.sorusturma.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SavciComboDVO extends BaseDVO
{
	private String ad;
	private String soyad;
	private BigDecimal personelGorevlendirmeId;
	/**
	 * personelId is kept as a String while personelGorevlendirmeId is a BigDecimal.
	 */
	private String personelId;

	public SavciComboDVO()
	{
		super();
	}

	public int checkFields(ArrayList errorList)
	{
		return 0;
	}

	/**
	 * Joins ad and soyad with a single space. StringBuffer appends null as the text "null", so
	 * with ad "Ali" and soyad unset this returns "Ali null".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append(ad);
		sb.append(" ");
		sb.append(soyad);

		return sb.toString();
	}

	public String getAd()
	{
		return ad;
	}

	public BigDecimal getPersonelGorevlendirmeId()
	{
		return personelGorevlendirmeId;
	}

	public String getPersonelId()
	{
		return personelId;
	}

	public String getSoyad()
	{
		return soyad;
	}


	public void setAd(String string)
	{
		ad = string;
	}


	public void setPersonelGorevlendirmeId(BigDecimal decimal)
	{
		personelGorevlendirmeId = decimal;
	}

	public void setPersonelId(String string)
	{
		personelId = string;
	}

	public void setSoyad(String string)
	{
		soyad = string;
	}
}
