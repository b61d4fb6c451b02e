/*
 * Holds a kayitId and two Integer codes, tarafTuru and hareketTuru, all null until set;
 * checkFields always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class TarafHareketDVO  extends BaseDVO 
{
	private BigDecimal kayitId;
	/**
	 * These are boxed, so unset codes read as null rather than 0.
	 */
	private Integer tarafTuru;
	private Integer hareketTuru;
	
	
	public int checkFields(ArrayList checkKeys) {
		return 0;
	}
	public BigDecimal getKayitId() {
		return kayitId;
	}

	/**
	 * The parameter is named id, but it sets kayitId.
	 */
	public void setKayitId(BigDecimal id) {
		this.kayitId = id;
	}

	public Integer getHareketTuru() {
		return hareketTuru;
	}

	public Integer getTarafTuru() {
		return tarafTuru;
	}

	public void setHareketTuru(Integer hareketTuru) {
		this.hareketTuru = hareketTuru;
	}

	public void setTarafTuru(Integer tarafTuru) {
		this.tarafTuru = tarafTuru;
	}

}
