/*
 * Carries a pair of BigDecimal identifiers, dosyaID and kayitID, through get and set access with
 * no other logic.
 */
package tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class IncelenenDosyaDVO extends BaseDVO {

	private BigDecimal dosyaID;
	private BigDecimal kayitID;

	/**
	 * Always returns 0 and leaves errorList untouched.
	 */
	public int checkFields(ArrayList errorList) {
		int errorCount = 0;

		return errorCount;
	}

	public BigDecimal getDosyaID() {
		return this.dosyaID;
	}

	public BigDecimal getKayitID() {
		return this.kayitID;
	}

	public void setDosyaID(BigDecimal value) {
		this.dosyaID = value;
	}

	public void setKayitID(BigDecimal value) {
		this.kayitID = value;
	}

}
