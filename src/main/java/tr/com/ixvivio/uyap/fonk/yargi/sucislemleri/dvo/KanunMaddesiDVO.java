package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;

import tr.com.ixvivio.uyap.fonk.yargi.tkt.dvo.KanunTipiDVO;

@SuppressWarnings("rawtypes")
public class KanunMaddesiDVO extends KanunTipiDVO implements Cloneable
{
	private String kanunMaddesi = null;
	private BigDecimal sucTuruId = null;
	private BigDecimal kanunDestekMaddeId = null;
	private Integer siraNo = null;
	
	/** 
	 * Returns the kanunMaddesi.
	 * @return String 
	 */
	public String getKanunMaddesi()
	{
		return kanunMaddesi;
	}

	/** 
	 * Sets the kanunMaddesi.
	 * @param kanunMaddesi The kanunMaddesi to set 
	 */
	public void setKanunMaddesi(String kanunMaddesi)
	{
		this.kanunMaddesi = kanunMaddesi;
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
	 * Sets the sucTuruId.
	 * @param sucTuruId The sucTuruId to set
	 */
	public void setSucTuruId(BigDecimal sucTuruId)
	{
		this.sucTuruId = sucTuruId;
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
	 * Sets the kanunDestekMaddeId.
	 * @param kanunDestekMaddeId The kanunDestekMaddeId to set
	 */
	public void setKanunDestekMaddeId(BigDecimal kanunDestekMaddeId)
	{
		this.kanunDestekMaddeId = kanunDestekMaddeId;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// StringBuffer appends a null String as the text "null", so an unset article shows up that
		// way in the result.
		return new StringBuffer().append(this.getKanunTipi()).append(" ").append(this.getKanunMaddesi()).toString();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		// The argument must be a KanunMaddesiDVO, or this cast throws ClassCastException. Once
		// super.equals holds, this object's kanunMaddesi must be non-null.
		KanunMaddesiDVO dvo = (KanunMaddesiDVO)obj;
		if(super.equals(dvo)){
			// Only the law type and article text are compared.
			if(getKanunMaddesi().equals(dvo.getKanunMaddesi())){
				return true;
			}
		}
		return false;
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

	public Object clone() throws CloneNotSupportedException{
		// The copy is built by hand rather than through super.clone. Only these five values carry
		// over, and CloneNotSupportedException is never thrown from here.
		KanunMaddesiDVO dvo = new KanunMaddesiDVO();
		dvo.setKanunDestekMaddeId(this.kanunDestekMaddeId);
		dvo.setKanunMaddesi(this.kanunMaddesi);
		dvo.setSiraNo(this.siraNo);
		// The BigDecimal, Integer and String values are immutable, so the copy and the original
		// can share them.
		dvo.setSucTuruId(this.sucTuruId);
		dvo.setKanunTipi(this.getKanunTipi());
		return dvo;
	}
}
