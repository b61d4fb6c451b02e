package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Class Name: SanikSucTarihleriDVO
 * 
 */
public class SanikSucTarihleriDVO extends BaseDVO implements java.lang.Cloneable
{
	
	/**
	 * sanikSucTarihleriId
	 */
	private java.math.BigDecimal sanikSucTarihleriId;
	
	/**
	 * sanikSucBilgisiId
	 */
	private java.math.BigDecimal sanikSucBilgisiId;
	
	/**
	 * sucTarihiStr
	 */
	private String sucTarihiStr=null;
	
	/**
	 * sucSaati
	 */
	private String sucSaati=null;
	
	/**
	 * @see tr.com.ixvivio.uyap.system.commons.BaseDVO#checkFields(java.util.ArrayList)
	 */
	@Override
	public int checkFields(ArrayList fieldsToBeChecked) {
		return 0;
	}
	/**
	 * @return Returns the sanikSucBilgisiId.
	 */
	public BigDecimal getSanikSucBilgisiId() {
		return sanikSucBilgisiId;
	}
	
	/**
	 * @return Returns the sanikSucTarihleriId.
	 */
	public BigDecimal getSanikSucTarihleriId() {
		return sanikSucTarihleriId;
	}
	
	
	/**
	 * @param sanikSucBilgisiId The sanikSucBilgisiId to set.
	 */
	public void setSanikSucBilgisiId(BigDecimal sanikSucBilgisiId) {
		this.sanikSucBilgisiId = sanikSucBilgisiId;
	}
	/**
	 * @param sanikSucTarihleriId The sanikSucTarihleriId to set.
	 */
	public void setSanikSucTarihleriId(BigDecimal sanikSucTarihleriId) {
		this.sanikSucTarihleriId = sanikSucTarihleriId;
	}
	
	
	/**
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		String str_;
		
		// Gives the date alone when no time is set, otherwise date and time joined by one space,
		// e.g. "01.01.2005" and "14:30" give "01.01.2005 14:30". A missing date prints as "null"
		// before a time, and the result is null when both are null.
		if (this.getSucSaati()== null)
			str_= this.getSucTarihiStr();
		else
			str_= this.getSucTarihiStr() + " " + this.getSucSaati();
		
		return str_;
	}
	
	public Object clone() throws CloneNotSupportedException
	{
		// Delegates to the superclass clone.
		return super.clone();
	}
	
	/**
	 * @return Returns the sucSaati.
	 */
	public String getSucSaati() {
		return sucSaati;
	}
	/**
	 * @return Returns the sucTarihiStr.
	 */
	public String getSucTarihiStr() {
		return sucTarihiStr;
	}
	/**
	 * @param sucSaati The sucSaati to set.
	 */
	public void setSucSaati(String sucSaati) {
		this.sucSaati = sucSaati;
	}
	/**
	 * @param sucTarihiStr The sucTarihiStr to set.
	 */
	public void setSucTarihiStr(String sucTarihiStr) {
		this.sucTarihiStr = sucTarihiStr;
	}
	
	public boolean equals(Object obj_)
	{
		SanikSucTarihleriDVO dvo_ = (SanikSucTarihleriDVO)obj_;
		// Equal only when both ids are set and equal. An entry without an id equals nothing,
		// itself included, so list lookups such as contains or remove never match it.
		if(this.sanikSucTarihleriId != null && dvo_.sanikSucTarihleriId != null)
			return this.sanikSucTarihleriId.equals(dvo_.sanikSucTarihleriId);
		else
			return false;
	}
}
