package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.util.ArrayList;

/**
 * Min,max suç işleme yaş aralığı yıl ay
 */
@SuppressWarnings("rawtypes")
public class MinMaxYasAraligiYilAyDVO  extends YilAyDVO
{
	/**
	 * Both bounds start null, and nothing here checks that minYas does not exceed maxYas.
	 */
	private Integer minYas = null;
	private Integer maxYas = null;
	@Override
	public int checkFields(ArrayList savedDVOList)
	{
		// No field checks are made, so this always returns 0.
		return 0;
	}

	/**
	 * Returns the maxYas.
	 * @return Integer
	 */
	public Integer getMaxYas()
	{
		return maxYas;
	}
	
	/**
	 * Returns the minYas.
	 * @return Integer
	 */
	public Integer getMinYas()
	{
		return minYas;
	}
	
	/**
	 * Sets the maxYas.
	 * @param maxYas The maxYas to set
	 */
	public void setMaxYas(Integer maxYas)
	{
		this.maxYas = maxYas;
	}
	
	/**
	 * Sets the minYas.
	 * @param minYas The minYas to set
	 */
	public void setMinYas(Integer minYas)
	{
		this.minYas = minYas;
	}
}
