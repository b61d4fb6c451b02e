/*
 * Holds a kayitID, a yeddiEminKisiID and an ucretIstedimi value as a mutable bean; checkFields
 * always returns 0.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class YeddiEminKisiKaydiDVO extends BaseDVO {
	
	 private BigDecimal kayitID;
	 /**
	  * This is a String, not a boolean, so any text or null is stored exactly as given and no set
	  * of accepted values is checked.
	  */
	 private String ucretIstedimi;
	 private BigDecimal yeddiEminKisiID;

	public int checkFields(ArrayList errorList) {
		return 0;
	}
	
	public BigDecimal getKayitID() {
		return kayitID;
	}
	public String getUcretIstedimi() {
		return ucretIstedimi;
	}
	public BigDecimal getYeddiEminKisiID() {
		return yeddiEminKisiID;
	}
	
	public void setKayitID(BigDecimal kayitID) {
		this.kayitID = kayitID;
	}
	public void setUcretIstedimi(String ucretIstedimi) {
		this.ucretIstedimi = ucretIstedimi;
	}
	public void setYeddiEminKisiID(BigDecimal yeddiEminKisiID) {
		this.yeddiEminKisiID = yeddiEminKisiID;
	}
}
