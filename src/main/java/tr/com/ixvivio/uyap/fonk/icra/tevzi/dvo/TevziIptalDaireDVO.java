/*
 * Holds one record's values with getter and setter pairs, plus a checkFields that reports missing
 * required keys. Only kayitID, adliyeBirimID and icraDairesiID are required; kurumID, avukatID and
 * gecerlimi may stay null.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TevziIptalDaireDVO extends BaseDVO
{
	private BigDecimal kayitID;
	private String adliyeBirimID;
	private String icraDairesiID;
	private BigDecimal kurumID;
	private Integer avukatID;
	/**
	 * Kept as a String, not a boolean, and its value is never checked here.
	 */
	private String gecerlimi;

	public TevziIptalDaireDVO()
	{
		super();
	}

	@Override
	public int checkFields(ArrayList arrFields)
	{
		int valCount = 0;
		if (kayitID == null) {
			arrFields.add("KayitID");
			valCount++;
		}
		if (adliyeBirimID == null) {
			arrFields.add("AdliyeBirimID");
			valCount++;
		}
		if (icraDairesiID == null) {
			arrFields.add("IcraDairesiID");
			valCount++;
		}
		return valCount;
	}

	public BigDecimal getKayitID()
	{
		return kayitID;
	}

	public void setKayitID(BigDecimal kayitID)
	{
		this.kayitID = kayitID;
	}

	public String getAdliyeBirimID()
	{
		return adliyeBirimID;
	}

	public void setAdliyeBirimID(String adliyeBirimID)
	{
		this.adliyeBirimID = adliyeBirimID;
	}

	public String getIcraDairesiID()
	{
		return icraDairesiID;
	}

	public void setIcraDairesiID(String icraDairesiID)
	{
		this.icraDairesiID = icraDairesiID;
	}

	public BigDecimal getKurumID()
	{
		return kurumID;
	}

	public void setKurumID(BigDecimal kurumID)
	{
		this.kurumID = kurumID;
	}

	public Integer getAvukatID()
	{
		return avukatID;
	}

	public void setAvukatID(Integer avukatID)
	{
		this.avukatID = avukatID;
	}

	public String getGecerlimi()
	{
		return gecerlimi;
	}

	public void setGecerlimi(String gecerlimi)
	{
		this.gecerlimi = gecerlimi;
	}

}
