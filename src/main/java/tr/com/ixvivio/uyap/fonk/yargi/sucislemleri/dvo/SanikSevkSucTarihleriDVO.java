/*
 * Holds one offence date for a sevk record as text: sucTarihiStr with an optional sucSaati, keyed
 * by sanikSevkSucTarihleriId and linked by sanikSevkId. toString renders the pair for display,
 * equals matches records by id alone, and clone gives a field-by-field copy.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SanikSevkSucTarihleriDVO extends BaseDVO implements Cloneable  {

	private BigDecimal sanikSevkSucTarihleriId;
	private BigDecimal sanikSevkId;
	
	private String sucTarihiStr = null;	
	private String sucSaati = null;

	
	public int checkFields(ArrayList siraList) {
		return 0;
	}

	
	public BigDecimal getSanikSevkId() {
		return sanikSevkId;
	}
	public BigDecimal getSanikSevkSucTarihleriId() {
		return sanikSevkSucTarihleriId;
	}
	public void setSanikSevkId(BigDecimal sanikSevkId) {
		this.sanikSevkId = sanikSevkId;
	}
	public void setSanikSevkSucTarihleriId(BigDecimal sanikSevkSucTarihleriId) {
		this.sanikSevkSucTarihleriId = sanikSevkSucTarihleriId;
	}
	
	/**
	 * With no sucSaati the date string is returned as is, even when it is null; otherwise date and
	 * time are joined by one space, so X and Y give "X Y".
	 */
	public String toString() {		
	    String result = null;

	    if (getSucSaati() == null)
	        return getSucTarihiStr();
	    else {
	        StringBuffer strBuf = new StringBuffer();
	        strBuf.append(getSucTarihiStr());
	        strBuf.append(" ");
	        strBuf.append(getSucSaati());
	        result = strBuf.toString();
	    }
	    return result;
	}

	public Object clone() throws CloneNotSupportedException {
	    return super.clone();
	}


	public String getSucSaati() {
		return sucSaati;
	}


	public String getSucTarihiStr() {
		return sucTarihiStr;
	}


	public void setSucSaati(String sucSaati) {
		this.sucSaati = sucSaati;
	}


	public void setSucTarihiStr(String sucTarihiStr) {
		this.sucTarihiStr = sucTarihiStr;
	}
	
	/**
	 * Only the ids count: both must be non-null and equal under BigDecimal.equals, which also
	 * compares scale, so 1 and 1.0 differ.
	 */
	public boolean equals(Object sevkTrh){
		SanikSevkSucTarihleriDVO dvo = (SanikSevkSucTarihleriDVO)sevkTrh;
	
		if (this.sanikSevkSucTarihleriId != null && dvo.sanikSevkSucTarihleriId != null){
			return this.sanikSevkSucTarihleriId.equals(dvo.sanikSevkSucTarihleriId);
		}
		return false;
	}


}
