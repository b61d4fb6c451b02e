/*
 * Data holder extending BaseDVO that carries only a malID, with a checkFields that returns 0
 * without reading its argument.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DenizTasitDVO extends BaseDVO {
	// No field checks for this DVO
	public int checkFields(ArrayList checkList) {
		return 0;
	}

	/** 
	 * @return malID
	 */
	public BigDecimal getMalID() {
		return malID;
	}

	public void setMalID(BigDecimal malID) {
		this.malID = malID;
	}

	private BigDecimal malID;
}
