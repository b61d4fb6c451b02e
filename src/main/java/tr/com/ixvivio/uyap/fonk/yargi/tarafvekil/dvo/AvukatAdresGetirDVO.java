/*
 * Holds a file identifier and a raw list of representative records so they travel together; no
 * field is validated.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class AvukatAdresGetirDVO extends BaseDVO {
	
	private BigDecimal dosyaId = null;
	/**
	 * Starts null; the getter returns this same list object, so a caller's edits change it.
	 */
	private ArrayList vekilKisiDVOList = null;
	
	public AvukatAdresGetirDVO() {
	}

	public int checkFields(ArrayList arrExceedLength) {
		return 0;
	}

	public ArrayList getVekilKisiDVOList() {
		return vekilKisiDVOList;
	}

	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	public void setVekilKisiDVOList(ArrayList vekilKisiDVOList) {
		this.vekilKisiDVOList = vekilKisiDVOList;
	}

	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
	}


}
