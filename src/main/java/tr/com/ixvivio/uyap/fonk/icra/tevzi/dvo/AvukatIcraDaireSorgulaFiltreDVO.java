/*
 * Collects the filter for a lawyer enforcement office query: a lawyer object, two Timestamps
 * bounding a date range, office and tevzi types as Integer codes, an institution id and an office
 * unit id. It also holds a validity flag and an Integer that selects an all-lawyers-or-institution
 * query. Every field starts null and stays null until set, so an unset criterion can be told apart
 * from a set one.
 */
package tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AvukatDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AvukatIcraDaireSorgulaFiltreDVO extends BaseDVO
{
    private AvukatDVO        avukat                  = null;
    /**
     * The two range ends are kept as separate values, and nothing here orders them or requires
     * both.
     */
    private Timestamp        tarihAraligi_1          = null;
    private Timestamp        tarihAraligi_2          = null;
	private Integer			 icraDaireTip            = null;
    private Integer          tevziTip                = null;
    private BigDecimal       kurumID                 = null;
    private String           icraDairesiBirimID      = null;
    private String           gecerlimi               = null;

	/**
	 * Stored as an Integer code whose values are not interpreted in this class.
	 */
	private Integer 		 tumAvukatYadaKurumSorgusu = null;

	public AvukatIcraDaireSorgulaFiltreDVO()
	{
	}

	/**
	 * Returns 0 and leaves messageList as is, so an entirely empty filter passes.
	 */
	public int checkFields(ArrayList messageList)
	{
		int nFieldCount = 0;

		return nFieldCount;
	}

	public AvukatDVO getAvukat()
	{
		return avukat;
	}

	public Timestamp getTarihAraligi_1()
	{
		return tarihAraligi_1;
	}

	public Timestamp getTarihAraligi_2()
	{
		return tarihAraligi_2;
	}

	public void setAvukat(AvukatDVO avukatDVO)
	{
		avukat = avukatDVO;
	}

	public void setTarihAraligi_1(Timestamp timestamp)
	{
		tarihAraligi_1 = timestamp;
	}

	public void setTarihAraligi_2(Timestamp timestamp)
	{
		tarihAraligi_2 = timestamp;
	}

	public Integer getIcraDaireTip()
	{
		return icraDaireTip;
	}

	public Integer getTevziTip()
	{
		return tevziTip;
	}

	public void setIcraDaireTip(Integer string)
	{
		icraDaireTip = string;
	}

	public void setTevziTip(Integer string)
	{
		tevziTip = string;
	}

	public BigDecimal getKurumID()
	{
		return kurumID;
	}

	public void setKurumID(BigDecimal i)
	{
		kurumID = i;
	}

	public String getIcraDairesiBirimID()
	{
		return icraDairesiBirimID;
	}

	public void setIcraDairesiBirimID(String string)
	{
		icraDairesiBirimID = string;
	}

	public Integer getTumAvukatYadaKurumSorgusu()
	{
		return tumAvukatYadaKurumSorgusu;
	}

	public void setTumAvukatYadaKurumSorgusu(Integer integer)
	{
		tumAvukatYadaKurumSorgusu = integer;
	}
	
	public String getGecerlimi()
	{
		return gecerlimi;
	}

	public void setGecerlimi(String string)
	{
		gecerlimi = string;
	}
}
