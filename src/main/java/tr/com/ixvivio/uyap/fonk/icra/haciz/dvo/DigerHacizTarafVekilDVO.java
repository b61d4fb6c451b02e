/*
 * Links two records by holding only their BigDecimal identifiers, digerHczAlckBrclKayitID and
 * digerHczVekilKayitID, with plain getters and setters and no checks between them.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.dvo;

import java.math.BigDecimal;
import java.util.ArrayList;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class DigerHacizTarafVekilDVO extends BaseDVO {
	
	/**
	 * Both IDs start null, and nothing here requires either to be set before use.
	 */
	private BigDecimal digerHczAlckBrclKayitID;
	private BigDecimal digerHczVekilKayitID;

	public int checkFields(ArrayList digerColumns) {
		return 0;
	}
	public BigDecimal getDigerHczAlckBrclKayitID() {
		return digerHczAlckBrclKayitID;
	}
	public BigDecimal getDigerHczVekilKayitID() {
		return digerHczVekilKayitID;
	}
	public void setDigerHczAlckBrclKayitID(BigDecimal digerHczAlckBrclKayitID) {
		this.digerHczAlckBrclKayitID = digerHczAlckBrclKayitID;
	}
	public void setDigerHczVekilKayitID(BigDecimal digerHczVekilKayitID) {
		this.digerHczVekilKayitID = digerHczVekilKayitID;
	}
}
