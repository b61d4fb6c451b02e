/*
 * Data holder extending BaseDVO with three BigDecimal identifiers (kayitID, bilirkisiID, hacizID)
 * and an aciklama string, read and written through plain accessors with no checks.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class BilirkisiHacizAtamaDVO extends BaseDVO {
	// No field checks for this DVO
	public int checkFields(ArrayList checkList) {
		// Returns 0 without reading checkList or any field, so the result is the same for every
		// object of this class.
		return 0;
	}

	public String getAciklama() {
		return aciklama;
	}

	public BigDecimal getBilirkisiID() {
		return bilirkisiID;
	}

	public BigDecimal getHacizID() {
		return hacizID;
	}

	public BigDecimal getKayitID() {
		return kayitID;
	}

	public void setAciklama(String string) {
		aciklama = string;
	}

	public void setBilirkisiID(BigDecimal decimal) {
		bilirkisiID = decimal;
	}

	public void setHacizID(BigDecimal decimal) {
		hacizID = decimal;
	}

	public void setKayitID(BigDecimal decimal) {
		kayitID = decimal;
	}

	private BigDecimal kayitID;
	private BigDecimal bilirkisiID;
	private BigDecimal hacizID;
	private String aciklama;
	
}
