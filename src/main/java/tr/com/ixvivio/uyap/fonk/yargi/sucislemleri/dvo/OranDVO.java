package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

@SuppressWarnings("rawtypes")
public class OranDVO extends BaseDVO
{
	private Integer pay=null;
	private Integer payda = null;
	public OranDVO(){
		super();
	}
	/**
	 * Stores both values as given. Nothing here rejects null or a zero payda, and the no-argument
	 * constructor leaves both null.
	 */
	public OranDVO(Integer pay, Integer payda){
		super();
		this.pay =pay;
		this.payda=payda;
	}
	@Override
	public int checkFields(ArrayList savedDVOList)
	{
		return 0;
	}

	/**
	 * Returns the pay.
	 * @return Integer
	 */
	public Integer getPay()
	{
		return pay;
	}
	
	/**
	 * Returns the payda.
	 * @return Integer
	 */
	public Integer getPayda()
	{
		return payda;
	}
	
	/**
	 * Sets the pay.
	 * @param pay The pay to set
	 */
	public void setPay(Integer pay)
	{
		this.pay = pay;
	}
	
	/**
	 * Sets the payda.
	 * @param payda The payda to set
	 */
	public void setPayda(Integer payda)
	{
		this.payda = payda;
	}

}
