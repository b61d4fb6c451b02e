package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * DVO for Suç-Destek Madde eşleştiren tablo.
 */
@SuppressWarnings("rawtypes")
public class KanunDestekMaddeDVO extends BaseDVO
{
	/**
	 * The three identifiers start null and are not checked here.
	 */
	private BigDecimal kanunDestekMaddeId = null;
	private BigDecimal sucTuruId = null;
	private BigDecimal destekSucTuruId = null;
	/**
	 * Defaults to 0, while siraNo in KanunMaddesiDVO starts null. Code that copies between the two
	 * must not assume either default.
	 */
	private Integer siraNo = new Integer(0);
	@Override
	public int checkFields(ArrayList savedDVOList)
	{
		// No field checks are made, so this always returns 0.
		return 0;
	}

	/** 
	 * Returns the destekSucTuruId.
	 * @return BigDecimal 
	 */
	public BigDecimal getDestekSucTuruId()
	{
		return destekSucTuruId;
	}

	/** 
	 * Returns the kanunDestekMaddeId.
	 * @return BigDecimal 
	 */
	public BigDecimal getKanunDestekMaddeId()
	{
		return kanunDestekMaddeId;
	}

	/** 
	 * Returns the sucTuruId.
	 * @return BigDecimal 
	 */
	public BigDecimal getSucTuruId()
	{
		return sucTuruId;
	}

	/** 
	 * Sets the destekSucTuruId.
	 * @param destekSucTuruId The destekSucTuruId to set 
	 */
	public void setDestekSucTuruId(BigDecimal destekSucTuruId)
	{
		this.destekSucTuruId = destekSucTuruId;
	}

	/** 
	 * Sets the kanunDestekMaddeId.
	 * @param kanunDestekMaddeId The kanunDestekMaddeId to set 
	 */
	public void setKanunDestekMaddeId(BigDecimal kanunDestekMaddeId)
	{
		this.kanunDestekMaddeId = kanunDestekMaddeId;
	}

	/** 
	 * Sets the sucTuruId.
	 * @param sucTuruId The sucTuruId to set 
	 */
	public void setSucTuruId(BigDecimal sucTuruId)
	{
		this.sucTuruId = sucTuruId;
	}

	/**
	 * Returns the siraNo.
	 * @return Integer
	 */
	public Integer getSiraNo()
	{
		return siraNo;
	}
	
	/**
	 * Sets the siraNo.
	 * @param siraNo The siraNo to set
	 */
	public void setSiraNo(Integer siraNo)
	{
		this.siraNo = siraNo;
	}
}
