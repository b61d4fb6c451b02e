/*
 * Holds four values (geciciDosyaTurId, davaTurId, dosyaId, asilDava) through plain accessors.
 * There is no validation: checkFields returns 0 and leaves its list unchanged.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class GeciciDosyaTurDVO extends BaseDVO 
{
	
	private BigDecimal geciciDosyaTurId;                
	private BigDecimal davaTurId;
	private BigDecimal dosyaId;	
	/**
	 * asilDava is an Integer code rather than a boolean, so it can be null as well as any number.
	 */
	private Integer asilDava;
	
	public GeciciDosyaTurDVO() 
    {
		super();
	}
	
	public int checkFields(ArrayList invalidFieldsList) 
    {
		int invalidCount = 0;
		return invalidCount;
	}

	public Integer getAsilDava() {
		return asilDava;
	}

	public BigDecimal getDavaTurId() {
		return davaTurId;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public BigDecimal getGeciciDosyaTurId() {
		return geciciDosyaTurId;
	}

	public void setAsilDava(Integer integer) {
		asilDava = integer;
	}

	public void setDavaTurId(BigDecimal decimal) {
		davaTurId = decimal;
	}

	public void setDosyaId(BigDecimal decimal) {
		dosyaId = decimal;
	}

	public void setGeciciDosyaTurId(BigDecimal decimal) {
		geciciDosyaTurId = decimal;
	}

}
