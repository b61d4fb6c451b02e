/*
 * Holds one selectable entry: display text, a string id and any attached object. Ids given as
 * Integer or BigDecimal are stored as their string form and parsed back when read. Ordering and
 * toString both use only the text, so two entries with the same text but different ids compare as
 * equal.
 */
package tr.com.ixvivio.uyap.fonk.cbs.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public  class ComboBoxModelDVO extends BaseDVO implements Comparable
{
	private String text;
	private String id;
	private Object temsilEdilenNesne;
	public ComboBoxModelDVO()
	{
		
	}
	public ComboBoxModelDVO(String text, String id)
	{
		this.text=text;
		this.id= id;
	}
	
	/**
	 * A null intid throws NullPointerException from toString before anything is stored.
	 */
	public ComboBoxModelDVO(String text, Integer intid)
	{
		this.text=text;
		this.id=intid.toString();
	}
	
	/**
	 * Returns 0 without examining errorFields or any field.
	 */
	public int checkFields(ArrayList errorFields)
	{
		return 0;
	}

	/**
	 * @return Returns the text.
	 */
	public String getText()
	{
		return text;
	}
	/**
	 * @param text The text to set.
	 */
	public void setText(String text)
	{
		this.text = text;
	}

	public String getId()
	{
		return id;
	}
	public void setId(String id)
	{
		this.id = id;
	}
	
	/**
	 * Parses the stored string on each call, e.g. "42" gives 42. A non-integer id such as "4.5"
	 * throws NumberFormatException, and a null id throws as well.
	 */
	public Integer getIntId()
	{
		return new Integer(this.id);
	}
	public void setId(Integer intid)
	{
		this.id = intid.toString();
	}
	
	
	/**
	 * Accepts decimal forms, e.g. "12.50" gives 12.50 with scale 2.
	 */
	public BigDecimal getBigDecimalId()
	{
		return new BigDecimal(this.id);		
	}
	
	public void setId(BigDecimal bigDecimalId)
	{
		this.id = bigDecimalId.toString();
	}
	
	/**
	 * A null or non-ComboBoxModelDVO argument sorts first (-1). A null text on either side gives
	 * 1. Otherwise texts compare as Strings, e.g. "Adana" against "Bursa" is negative.
	 */
	public int compareTo(Object toBeAdded) 
	{
		if (toBeAdded == null)
			return -1;
		if (!(toBeAdded instanceof ComboBoxModelDVO))
			return -1;
		
		if (this.toString() == null || toBeAdded.toString() == null)
			return 1;
		
		return this.toString().compareTo(toBeAdded.toString());
	}
	/**
	 * @return Returns the temsilEdilenNesne.
	 */
	public Object getTemsilEdilenNesne()
	{
		return temsilEdilenNesne;
	}
	/**
	 * @param temsilEdilenNesne The temsilEdilenNesne to set.
	 */
	public void setTemsilEdilenNesne(Object temsilEdilenNesne)
	{
		this.temsilEdilenNesne = temsilEdilenNesne;
	}
	
	public String toString()
	{
		return text; 	
	}
}
