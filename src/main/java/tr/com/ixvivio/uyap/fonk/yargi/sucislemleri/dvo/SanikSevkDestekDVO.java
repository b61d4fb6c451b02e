/*
 * Holds one record that ties sanikSevkId to kanunDestekMaddeId under its own sanikSevkDestekId. It
 * also carries an Integer sira and an optional KanunMaddesiDVO for the article itself. Each getter
 * returns exactly what its setter stored, with no copying or derivation.
 */
package tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class SanikSevkDestekDVO extends BaseDVO {
    private BigDecimal sanikSevkDestekId;
    private BigDecimal sanikSevkId;
    private BigDecimal kanunDestekMaddeId;
    private Integer sira;
    
    private KanunMaddesiDVO kanunMaddesiDVO;
    
	/**
	 * Ignores siraList and always returns 0, so no field check is made for this record.
	 */
	public int checkFields(ArrayList siraList) {
		return 0;
	}

	
	public KanunMaddesiDVO getKanunMaddesiDVO() {
		return kanunMaddesiDVO;
	}
	public BigDecimal getSanikSevkDestekId() {
		return sanikSevkDestekId;
	}
	public BigDecimal getSanikSevkId() {
		return sanikSevkId;
	}
	public BigDecimal getKanunDestekMaddeId() {
		return kanunDestekMaddeId;
	}
	public void setKanunMaddesiDVO(KanunMaddesiDVO kanunMaddesiDVO) {
		this.kanunMaddesiDVO = kanunMaddesiDVO;
	}
	public void setSanikSevkDestekId(BigDecimal sanikSevkDestekId) {
		this.sanikSevkDestekId = sanikSevkDestekId;
	}
	public void setSanikSevkId(BigDecimal sanikSevkId) {
		this.sanikSevkId = sanikSevkId;
	}
	public void setKanunDestekMaddeId(BigDecimal kanunDestekMaddeId) {
		this.kanunDestekMaddeId = kanunDestekMaddeId;
	}
	public Integer getSira() {
		return sira;
	}
	public void setSira(Integer sira) {
		this.sira = sira;
	}
	
}
