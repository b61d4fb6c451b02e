/*
 * Carries a result made of an exchangeDosyaID string, an ICRTVZ0060SonucDVO and an Integer
 * hataKodu. Each starts null and is changed only through its setter.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo.ICRTVZ0060SonucDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ExchangeTevziSonucDVO extends BaseDVO
{

	private String exchangeDosyaID = null;
	private ICRTVZ0060SonucDVO icrtvz0060SonucDVO = null;
	/**
	 * This is an Integer rather than an int, so null can mean that no code was set, separate from
	 * any numeric code such as 0.
	 */
	private Integer hataKodu = null; 

	public ExchangeTevziSonucDVO()
	{
		super();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	public int checkFields(ArrayList detailList)
	{
		// Returns 0 for any list, including null, because the argument is never read.
		return 0;
	}

	public String getExchangeDosyaID()
	{
		return exchangeDosyaID;
	}

	public void setExchangeDosyaID(String exchangeDosyaID)
	{
		this.exchangeDosyaID = exchangeDosyaID;
	}

	public ICRTVZ0060SonucDVO getIcrtvz0060SonucDVO()
	{
		return icrtvz0060SonucDVO;
	}

	public void setIcrtvz0060SonucDVO(ICRTVZ0060SonucDVO icrtvz0060SonucDVO)
	{
		this.icrtvz0060SonucDVO = icrtvz0060SonucDVO;
	}

	public Integer getHataKodu()
	{
		return hataKodu;
	}

	public void setHataKodu(Integer hataKodu)
	{
		this.hataKodu = hataKodu;
	}

}
